/*
 * Tests the send and receive services exactly as a caller gets them from the Spring context,
 * against receivers published on localhost. The class setup publishes two receivers on free ports.
 * One saves parts into a folder the tests inspect. The other gets a plain file as its folder, so
 * it cannot save any part. Tests that expect a failed send snapshot the temporary folder first,
 * then find and delete the parts the failure left behind.
 */
package es.gob.jalnevex.eeutil.bigDataTransfer.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.jalnevex.eeutil.bigDataTransfer.config.BigDataTransferConfig;
import es.gob.jalnevex.eeutil.bigDataTransfer.exception.BigDataTransferException;
import es.gob.jalnevex.eeutil.bigDataTransfer.stubs.BigDataTransferWebServiceImpl;
import es.gob.jalnevex.eeutil.bigDataTransfer.utils.BigDataFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.xml.ws.Endpoint;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Pruebas de los servicios tal como los obtiene un llamante de un contexto Spring, contra el
 * sustituto del servidor receptor publicado en localhost.
 */
public class BigDataTransferTest {

	/**
	 * The rule creates this folder before the class and deletes it after, so every test shares it
	 * and files created in it need no cleanup.
	 */
	@ClassRule
	public static TemporaryFolder carpeta = new TemporaryFolder();

	static AnnotationConfigApplicationContext context;
	static BigDataTransferService service;
	static BigDataTransferAsyncService asyncService;
	static BigDataFileUtils utils;
	/**
	 * Each published receiver is kept here so that terminar can stop it; otherwise its server
	 * keeps running after the tests.
	 */
	static List<Endpoint> endpoints = new ArrayList<Endpoint>();
	// Carpeta del receptor, url de su wsdl y url de un receptor que no puede guardar las partes.
	static File recibidas;
	static String url;
	static String urlFallida;

	@BeforeClass
	public static void iniciar() throws IOException {
		context = new AnnotationConfigApplicationContext(BigDataTransferConfig.class);
		service = context.getBean(BigDataTransferService.class);
		asyncService = context.getBean(BigDataTransferAsyncService.class);
		utils = context.getBean(BigDataFileUtils.class);
		recibidas = carpeta.newFolder();
		url = publicar(recibidas);
		// The destination is a file rather than a folder, so each save in the receiver throws
		// IOException and it answers with codigo -1.
		urlFallida = publicar(carpeta.newFile());
	}

	@AfterClass
	public static void terminar() {
		for (Endpoint endpoint : endpoints) {
			endpoint.stop();
		}
		context.close();
	}

	/**
	 * The free port is found by binding port 0 and closing the socket, and the receiver is then
	 * published on that port.
	 */
	static String publicar(File destino) throws IOException {
		int puerto;
		try (ServerSocket socket = new ServerSocket(0)) {
			puerto = socket.getLocalPort();
		}
		endpoints.add(BigDataTransferWebServiceImpl.publicar(puerto, destino));
		return BigDataTransferWebServiceImpl.direccion(puerto) + "?wsdl";
	}

	/**
	 * Fichero con el contenido dado, rellenado al azar.
	 */
	static File ficheroAleatorio(byte[] contenido) throws IOException {
		// The fixed seed gives the same bytes on every run, and it fills the caller's array so the
		// caller keeps the expected content.
		new Random(7).nextBytes(contenido);
		File file = carpeta.newFile();
		FileUtils.writeByteArrayToFile(file, contenido);
		return file;
	}

	static Set<String> temporales() {
		Set<String> ficheros = new HashSet<String>();
		// Only plain files are kept, by name, so a later snapshot can be compared with this one by
		// set membership.
		for (File file : new File(utils.getTempPath()).listFiles()) {
			if (file.isFile()) {
				ficheros.add(file.getName());
			}
		}
		return ficheros;
	}

	/**
	 * Borra y devuelve las partes que un envío fallido ha dejado en la carpeta temporal.
	 */
	static List<byte[]> borrarPartesNuevas(Set<String> antes) throws IOException {
		List<byte[]> partes = new ArrayList<byte[]>();
		for (String nombre : temporales()) {
			// Any file absent from the earlier snapshot counts as a part of the failed send.
			if (!antes.contains(nombre)) {
				File parte = new File(utils.getTempPath() + nombre);
				partes.add(FileUtils.readFileToByteArray(parte));
				FileUtils.forceDelete(parte);
			}
		}
		return partes;
	}

	@Test
	public void reciveFileReconstruyeElFichero() throws Exception {
		// 2,621,440 bytes with 1 MiB parts gives 3 parts: 1,048,576 + 1,048,576 + 524,288.
		byte[] contenido = new byte[5 * 1024 * 1024 / 2];
		File file = ficheroAleatorio(contenido);
		List<String> partes = utils.split(file.getPath());
		assertTrue(partes.size() > 2);
		File reconstruido = new File(service.reciveFile(partes));
		assertArrayEquals(contenido, FileUtils.readFileToByteArray(reconstruido));
		// The service leaves both the rebuilt file and the parts in the temporary folder, so the
		// test removes them.
		FileUtils.forceDelete(reconstruido);
		for (String parte : partes) {
			FileUtils.forceDelete(new File(utils.getTempPath() + parte));
		}
	}

	@Test
	public void reciveFileSinParteYFicheroVacio() throws Exception {
		try {
			// merge fails copying the missing part, and the IOException comes back as the cause.
			service.reciveFile(Arrays.asList("parte-que-no-existe"));
			fail();
		} catch (BigDataTransferException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
		// An empty file yields no parts because the first read returns 0 bytes.
		assertTrue(utils.split(carpeta.newFile().getPath()).isEmpty());
	}

	@Test
	public void sendFileEnviaLasPartes() throws Exception {
		byte[] contenido = new byte[5 * 1024 * 1024 / 2];
		File file = ficheroAleatorio(contenido);
		List<String> partes = service.sendFile(file.getPath(), url);
		assertEquals(3, partes.size());
		ByteArrayOutputStream unidas = new ByteArrayOutputStream();
		for (String parte : partes) {
			// Sent parts are gone from the temporary folder, and joining the receiver's copies in
			// list order must restore the file.
			assertFalse(new File(utils.getTempPath() + parte).exists());
			unidas.write(FileUtils.readFileToByteArray(new File(recibidas, parte)));
		}
		assertArrayEquals(contenido, unidas.toByteArray());
	}

	@Test
	public void sendFileConErrorDelServidorOSinFichero() throws Exception {
		byte[] contenido = new byte[100];
		File file = ficheroAleatorio(contenido);
		Set<String> antes = temporales();
		try {
			// 100 bytes make one part, so exactly one part is expected to remain, holding the
			// whole content.
			service.sendFile(file.getPath(), urlFallida);
			fail();
		} catch (BigDataTransferException e) {
			// La parte no guardada sigue en la carpeta temporal.
			List<byte[]> quedan = borrarPartesNuevas(antes);
			assertEquals(1, quedan.size());
			assertArrayEquals(contenido, quedan.get(0));
		}
		try {
			service.sendFile(new File(carpeta.getRoot(), "no-existe").getPath(), url);
			fail();
		} catch (BigDataTransferException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
	}

	@Test
	public void sendFileAsincrono() throws Exception {
		File file = ficheroAleatorio(new byte[5 * 1024 * 1024 / 2]);
		Future<String> proceso = asyncService.sendFile(file.getPath(), url);
		// get blocks until the process ends and returns its id, which getIdFiles maps to the part
		// names.
		List<String> partes = asyncService.getIdFiles(proceso.get());
		assertEquals(3, partes.size());
		for (String parte : partes) {
			assertTrue(new File(recibidas, parte).exists());
		}
	}

	@Test
	public void sendFileAsincronoConErrorYProcesoDesconocido() throws Exception {
		File file = ficheroAleatorio(new byte[100]);
		Set<String> antes = temporales();
		Future<String> proceso = asyncService.sendFile(file.getPath(), urlFallida);
		try {
			proceso.get();
			fail();
		} catch (ExecutionException e) {
			// A failed asynchronous send reaches the caller wrapped in ExecutionException.
			assertTrue(e.getCause() instanceof BigDataTransferException);
		}
		borrarPartesNuevas(antes);
		// An id that no process produced gives null, not an empty list.
		assertNull(asyncService.getIdFiles("proceso-desconocido"));
	}
}
