package es.gob.jalnevex.eeutil.bigDataTransfer.consumer;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Interfaz del servicio web de transferencia de ficheros por partes.
 * 
 */
@WebService(targetNamespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", name = "BigDataTransferWebService")
@XmlSeeAlso({ ObjectFactory.class })
public interface BigDataTransferWebService {

	/**
	 * 
	 * @param bytesChunkPart
	 * @param nombre
	 * @return returns es.gob.jalnevex.eeutil.bigDataTransfer.consumer.Estado
	 */
	@WebMethod(action = "urn:sendChunkedData")
	@WebResult(name = "estado", targetNamespace = "")
	@RequestWrapper(localName = "sendChunkedData", targetNamespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", className = "es.gob.jalnevex.eeutil.bigDataTransfer.consumer.SendChunkedData")
	@ResponseWrapper(localName = "sendChunkedDataResponse", targetNamespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", className = "es.gob.jalnevex.eeutil.bigDataTransfer.consumer.SendChunkedDataResponse")
	public Estado sendChunkedData(@WebParam(name = "nombre", targetNamespace = "") String nombre, @WebParam(name = "bytesChunkPart", targetNamespace = "") byte[] bytesChunkPart);

}
