package es.gob.jalnevex.eeutil.bigDataTransfer.consumer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * es.gob.jalnevex.eeutil.bigDataTransfer.consumer package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Root element names in the service namespace; they must match the localName values in the
	 * request and response wrappers of BigDataTransferWebService.
	 */
	private final static QName _SendChunkedData_QNAME = new QName("http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", "sendChunkedData");
	private final static QName _SendChunkedDataResponse_QNAME = new QName("http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", "sendChunkedDataResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * es.gob.jalnevex.eeutil.bigDataTransfer.consumer
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SendChunkedDataResponse }
	 * 
	 */
	public SendChunkedDataResponse createSendChunkedDataResponse() {
		return new SendChunkedDataResponse();
	}

	/**
	 * Create an instance of {@link SendChunkedData }
	 * 
	 */
	public SendChunkedData createSendChunkedData() {
		// Empty wrapper; set both nombre and bytesChunkPart before marshalling, since the schema
		// marks both as required.
		return new SendChunkedData();
	}

	/**
	 * Create an instance of {@link Estado }
	 * 
	 */
	public Estado createEstado() {
		return new Estado();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SendChunkedData }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", name = "sendChunkedData")
	public JAXBElement<SendChunkedData> createSendChunkedData(SendChunkedData value) {
		// A null scope makes JAXB treat this as a global element declaration rather than one local
		// to another type.
		return new JAXBElement<SendChunkedData>(_SendChunkedData_QNAME, SendChunkedData.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SendChunkedDataResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", name = "sendChunkedDataResponse")
	public JAXBElement<SendChunkedDataResponse> createSendChunkedDataResponse(SendChunkedDataResponse value) {
		return new JAXBElement<SendChunkedDataResponse>(_SendChunkedDataResponse_QNAME, SendChunkedDataResponse.class, null, value);
	}

}
