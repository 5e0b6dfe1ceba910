package es.gob.jalnevex.eeutil.bigDataTransfer.example;

import es.gob.jalnevex.eeutil.bigDataTransfer.config.BigDataTransferConfig;
import es.gob.jalnevex.eeutil.bigDataTransfer.exception.BigDataTransferException;
import es.gob.jalnevex.eeutil.bigDataTransfer.service.BigDataTransferAsyncService;
import es.gob.jalnevex.eeutil.bigDataTransfer.service.BigDataTransferService;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Ejemplo de llamante de la librería:
 * <ul>
 * <li>send &lt;fichero&gt; &lt;wsdlUrl&gt;: envía el fichero por partes e imprime sus nombres.</li>
 * <li>sendAsync &lt;fichero&gt; &lt;wsdlUrl&gt;: lo envía en segundo plano e imprime el
 * identificador del proceso y los nombres de las partes.</li>
 * <li>receive &lt;parte&gt;...: reconstruye el fichero e imprime su ruta.</li>
 * </ul>
 */
public class BigDataTransferExample {

	public static void main(String[] args) throws InterruptedException {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(BigDataTransferConfig.class);
		BigDataTransferService service = context.getBean(BigDataTransferService.class);
		try {
			if ("send".equals(args[0])) {
				System.out.println(service.sendFile(args[1], args[2]));
			} else if ("sendAsync".equals(args[0])) {
				BigDataTransferAsyncService asyncService = context.getBean(BigDataTransferAsyncService.class);
				String id = asyncService.sendFile(args[1], args[2]).get();
				System.out.println(id + " " + asyncService.getIdFiles(id));
			} else if ("receive".equals(args[0])) {
				System.out.println(service.reciveFile(Arrays.asList(args).subList(1, args.length)));
			} else {
				fallar("Uso: send <fichero> <wsdlUrl> | sendAsync <fichero> <wsdlUrl> | receive <parte>...");
			}
		} catch (BigDataTransferException e) {
			fallar(e.getMessage());
		} catch (ExecutionException e) {
			fallar(e.getCause().getMessage());
		}
		context.close();
	}

	private static void fallar(String mensaje) {
		System.err.println(mensaje);
		System.exit(1);
	}
}
