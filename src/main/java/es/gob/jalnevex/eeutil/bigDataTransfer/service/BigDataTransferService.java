package es.gob.jalnevex.eeutil.bigDataTransfer.service;

import es.gob.jalnevex.eeutil.bigDataTransfer.consumer.BigDataTransferWebService;
import es.gob.jalnevex.eeutil.bigDataTransfer.consumer.BigDataTransferWebServiceImplService;
import es.gob.jalnevex.eeutil.bigDataTransfer.consumer.Estado;
import es.gob.jalnevex.eeutil.bigDataTransfer.exception.BigDataTransferException;
import es.gob.jalnevex.eeutil.bigDataTransfer.utils.BigDataFileUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Servicio para el envio de ficheros grandes.
 */
@Service
public class BigDataTransferService {

	protected static final Log logger = LogFactory.getLog(BigDataTransferService.class);

	/**
	 * Clase que realiza la parte/chunks del fichero.
	 */
	@Autowired
	BigDataFileUtils bigDataFileUtils;
	

	/**
	 * Método que envia un fichero por partes a la url indicada.
	 * 
	 * @param file:
	 *            String con la ruta del fichero.
	 * @param url:
	 *            url del wsdl del servicio destino.
	 * @return Devuelve los identificadores de las partes enviadas.
	 */
	public List<String> sendFile(String file, String url) throws BigDataTransferException {

		// Names of the chunks the server confirmed, in the order they were sent.
		List<String> retorno = new ArrayList<String>();
		BigDataTransferWebService bigDataTransferWebService;
		try {
			BigDataTransferWebServiceImplService bigDataTransferWebServiceImplService = new BigDataTransferWebServiceImplService(new URL(url));
			bigDataTransferWebService = bigDataTransferWebServiceImplService.getBigDataTransferWebServiceImplPort();

			// Each chunk name is appended straight to getTempPath(); no path separator is added
			// here.
			List<String> fileChunks = bigDataFileUtils.split(file);
			File originFile;
			byte[] data;
			Estado estado;
			for (String chunk : fileChunks) {
				logger.debug("fichero a enviar:" + bigDataFileUtils.getTempPath() + chunk);
				originFile = new File(bigDataFileUtils.getTempPath() + chunk);
				data = FileUtils.readFileToByteArray(originFile);
				estado = bigDataTransferWebService.sendChunkedData(chunk, data);
				// Only code 1 counts as delivered, and only then is the chunk file deleted. On
				// failure, this chunk and the ones after it stay on disk.
				if (estado.getCodigo() == 1) {
					retorno.add(chunk);
					FileUtils.forceDelete(new File(bigDataFileUtils.getTempPath() + chunk));
				} else {
					// This is not an IOException, so it passes out without being rewrapped by the
					// catch below.
					throw new BigDataTransferException("Se ha producido un error en el envio del fichero: " + file + " a " + url);
				}
			}

		} catch (IOException e) {
			throw new BigDataTransferException("Se ha producido un error en el envio del fichero: " + file + " a " + url, e);
		}
		// Empty when split returns no parts; otherwise it holds every chunk name, since any
		// failure throws first.
		return retorno;
	}
	
	/**
	 * Reconstruye un fichero a partir de sus partes.
	 */
	public String reciveFile(List<String> idFiles) throws BigDataTransferException {
		// The ids are passed to merge unchanged, in the order given.
		return bigDataFileUtils.merge(idFiles);
	}

}
