package es.gob.jalnevex.eeutil.bigDataTransfer.utils;

import es.gob.jalnevex.eeutil.bigDataTransfer.exception.BigDataTransferException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.stereotype.Component;

/**
 * Utilidades para partir un fichero en partes/chunks y reconstruirlo a partir de ellas.
 */
@Component
public class BigDataFileUtils {

	/**
	 * Tamaño en bytes de cada parte.
	 */
	private static final int TAMANO_PARTE = 1024 * 1024;

	/**
	 * Devuelve la carpeta temporal del sistema (java.io.tmpdir), donde se escriben y leen las
	 * partes, terminada en el separador de rutas.
	 */
	public String getTempPath() {
		String temp = System.getProperty("java.io.tmpdir");
		return temp.endsWith(File.separator) ? temp : temp + File.separator;
	}

	/**
	 * Parte un fichero en partes consecutivas de TAMANO_PARTE bytes, escritas en la carpeta
	 * temporal.
	 * 
	 * @param file:
	 *            String con la ruta del fichero.
	 * @return Devuelve los nombres de las partes, en orden; vacía si el fichero está vacío.
	 */
	public List<String> split(String file) throws IOException {
		List<String> partes = new ArrayList<String>();
		// Prefijo propio de esta llamada, para que dos ficheros partidos a la vez no se pisen.
		String prefijo = UUID.randomUUID().toString();
		byte[] buffer = new byte[TAMANO_PARTE];
		try (InputStream in = new FileInputStream(file)) {
			int leidos;
			while ((leidos = IOUtils.read(in, buffer)) > 0) {
				String nombre = prefijo + "_" + partes.size();
				try (OutputStream out = new FileOutputStream(getTempPath() + nombre)) {
					out.write(buffer, 0, leidos);
				}
				partes.add(nombre);
			}
		}
		return partes;
	}

	/**
	 * Une las partes indicadas, leídas de la carpeta temporal en el orden dado, en un fichero
	 * nuevo de esa carpeta.
	 * 
	 * @param idFiles:
	 *            nombres de las partes.
	 * @return Devuelve la ruta del fichero reconstruido.
	 */
	public String merge(List<String> idFiles) throws BigDataTransferException {
		File destino = new File(getTempPath() + UUID.randomUUID().toString());
		try (OutputStream out = new FileOutputStream(destino)) {
			for (String idFile : idFiles) {
				FileUtils.copyFile(new File(getTempPath() + idFile), out);
			}
		} catch (IOException e) {
			FileUtils.deleteQuietly(destino);
			throw new BigDataTransferException("Se ha producido un error al reconstruir el fichero a partir de sus partes", e);
		}
		return destino.getAbsolutePath();
	}
}
