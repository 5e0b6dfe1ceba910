/*
 * Entry point that only prints a fixed greeting to standard output.
 */
package es.gob.jalnevex.eeutil.bigDataTransfer;

public class App {

	public static void main(String[] args) {
		System.out.println("Hello World!");
	}
}
