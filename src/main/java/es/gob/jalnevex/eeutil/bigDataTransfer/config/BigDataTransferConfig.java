package es.gob.jalnevex.eeutil.bigDataTransfer.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Configuración de los componentes de la librería.
 *
 */
@Configuration
@EnableAsync
@ComponentScan(basePackages = {"es.gob.jalnevex.eeutil.bigDataTransfer"})
public class BigDataTransferConfig {
}
