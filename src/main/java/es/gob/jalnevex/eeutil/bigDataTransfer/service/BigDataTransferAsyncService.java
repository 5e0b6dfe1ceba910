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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;

/**
 * Servicio para el envio de ficheros grandes.
 */
@Service
public class BigDataTransferAsyncService {

	protected static final Log logger = LogFactory.getLog(BigDataTransferAsyncService.class);

	/**
	 * Clase que realiza la parte/chunks del fichero.
	 */
	@Autowired
	BigDataFileUtils bigDataFileUtils;
	
	// Partes enviadas por identificador de proceso, guardadas en memoria.
	private Map<String, List<String>> idFilesByProcess = Collections.synchronizedMap(new HashMap<String, List<String>>());

	/**
	 * Método que envia un fichero por partes a la url indicada.
	 * 
	 * @param file:
	 *            String con la ruta del fichero.
	 * @param url:
	 *            url del wsdl del servicio destino.
	 * @return Devuelve el identificador del proceso de envio.
	 */
	@Async
	public Future<String> sendFile(String file, String url) throws BigDataTransferException {

		// Process id returned to the caller and used as the key in the idFilesByProcess map.
		String retorno = UUID.randomUUID().toString();
		
		// The map is created, synchronized, with the service, so sends at once share it and it is
		// never null here.
		if (idFilesByProcess == null) {
			idFilesByProcess = new HashMap<String, List<String>>();
		}
		List<String> idFiles = new ArrayList<String>();
		BigDataTransferWebService bigDataTransferWebService;
		try {
			BigDataTransferWebServiceImplService bigDataTransferWebServiceImplService = new BigDataTransferWebServiceImplService(new URL(url));
			bigDataTransferWebService = bigDataTransferWebServiceImplService.getBigDataTransferWebServiceImplPort();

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
					idFiles.add(chunk);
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
	
		// The entry is stored only after every chunk succeeds, so a failed send leaves no entry
		// for its id.
		idFilesByProcess.put(retorno, idFiles);
		return new AsyncResult<String>(retorno);
	}
	
	/**
	 * Returns null for an unknown id, for a send that failed, and before any send has started.
	 */
	public List<String> getIdFiles(String idProcess){
		if (idFilesByProcess != null){
			return idFilesByProcess.get(idProcess);
		}else{
			return null;
		}
	}

}
