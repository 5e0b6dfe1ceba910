package es.gob.jalnevex.eeutil.bigDataTransfer.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Configuración de los componentes de la librería.
 *
 */
@Configuration
@ComponentScan(basePackages = {"es.gob.jalnevex.eeutil.bigDataTransfer"})
public class BigDataTransferConfig {
}
