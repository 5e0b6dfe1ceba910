/**
 * Default XML namespace for the JAXB types and root elements in this package.
 */
@XmlSchema(namespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/")
package es.gob.jalnevex.eeutil.bigDataTransfer.consumer;

import javax.xml.bind.annotation.XmlSchema;
