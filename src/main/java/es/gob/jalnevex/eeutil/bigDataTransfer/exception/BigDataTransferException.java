/*
 * Checked exception thrown by the transfer services, with a message and, when wrapping an I/O
 * failure, its cause.
 */
package es.gob.jalnevex.eeutil.bigDataTransfer.exception;

/**
 * Excepción de la librería.
 */

public class BigDataTransferException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public BigDataTransferException(String mensaje) {
		super(mensaje);
	}
	
	public BigDataTransferException(String mensaje, Throwable e) {
		super(mensaje, e);
	}
}
