/*
 * Sustituto (stand-in) del servidor receptor del servicio web de transferencia de ficheros por
 * partes, que es otro programa. Sólo para pruebas y ejemplos en localhost.
 */
package es.gob.jalnevex.eeutil.bigDataTransfer.stubs;

import es.gob.jalnevex.eeutil.bigDataTransfer.consumer.BigDataTransferWebService;
import es.gob.jalnevex.eeutil.bigDataTransfer.consumer.Estado;

import java.io.File;
import java.io.IOException;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.apache.commons.io.FileUtils;

/**
 * Receptor que guarda cada parte recibida en una carpeta, con el nombre enviado.
 */
@WebService(serviceName = "BigDataTransferWebServiceImplService", portName = "BigDataTransferWebServiceImplPort", targetNamespace = "http://ws.bigDataTransfer.eeutil.jalnevex.gob.es/", endpointInterface = "es.gob.jalnevex.eeutil.bigDataTransfer.consumer.BigDataTransferWebService")
public class BigDataTransferWebServiceImpl implements BigDataTransferWebService {

	/**
	 * Carpeta donde se guardan las partes.
	 */
	private final File carpeta;

	public BigDataTransferWebServiceImpl(File carpeta) {
		this.carpeta = carpeta;
	}

	/**
	 * Guarda la parte; codigo 1 si se ha guardado, -1 con el error en descripcion si no.
	 */
	@Override
	public Estado sendChunkedData(String nombre, byte[] bytesChunkPart) {
		Estado estado = new Estado();
		try {
			FileUtils.writeByteArrayToFile(new File(carpeta, nombre), bytesChunkPart);
			estado.setCodigo(1);
			estado.setDescripcion("Parte guardada: " + nombre);
		} catch (IOException e) {
			estado.setCodigo(-1);
			estado.setDescripcion(e.toString());
		}
		return estado;
	}

	/**
	 * Dirección del receptor en localhost; su wsdl es esta dirección seguida de ?wsdl.
	 */
	public static String direccion(int puerto) {
		return "http://localhost:" + puerto + "/eeutil-vis-docexp/ws/bigDataTransferWs";
	}

	/**
	 * Publica el receptor en su dirección.
	 */
	public static Endpoint publicar(int puerto, File carpeta) {
		return Endpoint.publish(direccion(puerto), new BigDataTransferWebServiceImpl(carpeta));
	}

	/**
	 * Arranca el receptor y sigue sirviendo: argumentos puerto y carpeta.
	 */
	public static void main(String[] args) {
		int puerto = Integer.parseInt(args[0]);
		publicar(puerto, new File(args[1]));
		System.out.println("Receptor en " + direccion(puerto) + "?wsdl, partes en " + args[1]);
	}
}
