package app.util2;

/**
 * CipherHolder waits for a cipher generator running in its own thread and returns the
 * generated cipher together with its salt and initialisation vector once it is done.
 */
public
class CipherHolder
{
    public final CipherStarter generator;

    public
    CipherHolder(CipherStarter generator)
    {
        this.generator = generator;
    }

    public final GeneratedCipher awaitCipher() {
        CipherStarter cg = generator;
        if (cg instanceof Thread && cg == Thread.currentThread()) {
            throw new RuntimeException("Trying to wait for cipher in cipher generator thread");
        }
        while (true) {
            CipherGenerator generator = (CipherGenerator) cg;
            if (!generator.running.get()) {
                return new GeneratedCipher(generator.cipher, generator.salt, generator.iv);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException unused) { }
        }
    }
}
