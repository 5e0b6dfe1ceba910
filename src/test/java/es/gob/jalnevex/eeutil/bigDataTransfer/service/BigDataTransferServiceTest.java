package es.gob.jalnevex.eeutil.bigDataTransfer.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.jalnevex.eeutil.bigDataTransfer.config.BigDataTransferConfig;
import es.gob.jalnevex.eeutil.bigDataTransfer.exception.BigDataTransferException;
import es.gob.jalnevex.eeutil.bigDataTransfer.utils.BigDataFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Pruebas de BigDataTransferService tal como lo obtiene un llamante de un contexto Spring.
 */
public class BigDataTransferServiceTest {

	@ClassRule
	public static TemporaryFolder carpeta = new TemporaryFolder();

	static AnnotationConfigApplicationContext context;
	static BigDataTransferService service;
	static BigDataFileUtils utils;

	@BeforeClass
	public static void iniciar() {
		context = new AnnotationConfigApplicationContext(BigDataTransferConfig.class);
		service = context.getBean(BigDataTransferService.class);
		utils = context.getBean(BigDataFileUtils.class);
	}

	@AfterClass
	public static void terminar() {
		context.close();
	}

	/**
	 * Fichero aleatorio de dos partes y media.
	 */
	static File ficheroDeVariasPartes(byte[] contenido) throws IOException {
		new Random(7).nextBytes(contenido);
		File file = carpeta.newFile();
		FileUtils.writeByteArrayToFile(file, contenido);
		return file;
	}

	@Test
	public void reciveFileReconstruyeElFichero() throws Exception {
		byte[] contenido = new byte[5 * 1024 * 1024 / 2];
		File file = ficheroDeVariasPartes(contenido);
		List<String> partes = utils.split(file.getPath());
		assertTrue(partes.size() > 2);
		File reconstruido = new File(service.reciveFile(partes));
		assertArrayEquals(contenido, FileUtils.readFileToByteArray(reconstruido));
		FileUtils.forceDelete(reconstruido);
		for (String parte : partes) {
			FileUtils.forceDelete(new File(utils.getTempPath() + parte));
		}
	}

	@Test
	public void reciveFileSinParteYFicheroVacio() throws Exception {
		try {
			service.reciveFile(Arrays.asList("parte-que-no-existe"));
			fail();
		} catch (BigDataTransferException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
		assertTrue(utils.split(carpeta.newFile().getPath()).isEmpty());
	}
}
