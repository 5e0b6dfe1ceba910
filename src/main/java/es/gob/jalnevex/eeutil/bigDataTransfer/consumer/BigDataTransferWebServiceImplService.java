/*
 * Builds JAX-WS client proxies for the chunked file transfer endpoint. A caller passes a WSDL URL
 * to a constructor, which hands it with a service QName to javax.xml.ws.Service. A port getter
 * then returns a BigDataTransferWebService proxy whose sendChunkedData calls go to that endpoint.
 */
package es.gob.jalnevex.eeutil.bigDataTransfer.consumer;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Cliente del servicio web de transferencia de ficheros por partes.
 * 
 */
@WebServiceClient(name = "BigDataTransferWebServiceImplService", wsdlLocation = "http://127.0.0.1:8096/eeutil-vis-docexp/ws/bigDataTransferWs?wsdl", targetNamespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/")
public class BigDataTransferWebServiceImplService extends Service {

	/**
	 * Service QName used by the two constructors that take no name; it has to match a service
	 * declared in the WSDL read from the given URL, or creating the Service fails.
	 */
	public final static QName SERVICE = new QName("http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", "BigDataTransferWebServiceImplService");

	public final static QName BigDataTransferWebServiceImplPort = new QName("http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", "BigDataTransferWebServiceImplPort");

	public BigDataTransferWebServiceImplService(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public BigDataTransferWebServiceImplService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	/**
	 * Lets a caller pick a service name other than SERVICE for the same WSDL.
	 */
	public BigDataTransferWebServiceImplService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public BigDataTransferWebServiceImplService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns BigDataTransferWebService
	 */
	@WebEndpoint(name = "BigDataTransferWebServiceImplPort")
	public BigDataTransferWebService getBigDataTransferWebServiceImplPort() {
		// The port QName selects which port of the service the proxy binds to; the overload below
		// does the same while applying the given features.
		return super.getPort(BigDataTransferWebServiceImplPort, BigDataTransferWebService.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the <code>features
	 *            </code> parameter will have their default values.
	 * @return returns BigDataTransferWebService
	 */
	@WebEndpoint(name = "BigDataTransferWebServiceImplPort")
	public BigDataTransferWebService getBigDataTransferWebServiceImplPort(WebServiceFeature... features) {
		return super.getPort(BigDataTransferWebServiceImplPort, BigDataTransferWebService.class, features);
	}

}
