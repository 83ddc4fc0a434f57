/*
 * Single-method contract for starting a cipher generator; CipherGenerator implements it by
 * starting its thread.
 */
package app.util2;

public interface CipherStarter {
    void start();
}
