package app.util2;

import logging.Logger2;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.crash.ErrorReporter;


/**
 * CipherGenerator derives a key from the password and initialises an AES cipher with it
 * in a background thread.
 */
public class CipherGenerator extends Thread implements CipherStarter {
    /**
     * The salt used for deriving the key from the password
     */
    public byte[] salt = null;
    /**
     * Set while the cipher is being generated.
     */
    public final AtomicBoolean running = new AtomicBoolean();
    /**
     * The cipher that we will generate in the background thread
     */
    public Cipher cipher = null;
    /**
     * The initialisation vector; used if longer than one byte, and replaced by the cipher's IV after generation
     */
    public byte[] iv = null;
    /**
     * Save the mode for later
     */
    public int mode;
    /**
     * Save the password for later
     */
    public String password;

    public final void generateCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException, NoSuchPaddingException {
        Logger2.debug("CG", "Generating B...");
        Key generateSecret = SecretKeyFactory.getInstance("PBEWITHSHAAND128BITAES-CBC-BC").generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1378, 128));
        SecretKeySpec secretKeySpec = new SecretKeySpec(generateSecret.getEncoded(), "AES");
        this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        if (this.iv.length > 1) {
            this.cipher.init(this.mode, secretKeySpec, new IvParameterSpec(this.iv));
        } else {
            this.cipher.init(this.mode, secretKeySpec);
        }
        AlgorithmParameters parameters = this.cipher.getParameters();
        this.iv = ((IvParameterSpec) parameters.getParameterSpec(IvParameterSpec.class)).getIV();
        Logger2.debug("CG", "B generation complete.");
    }

    @Override
    public final void run() {
        Logger2.verbose("CG", "run()");
        try {
            generateCipher();
        } catch (Exception e) {
            Logger2.error("CG", "CGE", e);
            ErrorReporter.report(e);
            (ErrorReporter.alternateEnabled ? ErrorReporter.alternate : ErrorReporter.primary).getClass();
        }
        this.running.set(false);
        Logger2.verbose("CG", "run() - done");
    }

    @Override
    public final synchronized void start() {
        Logger2.verbose("CG", "start()");
        this.running.set(true);
        super.start();
    }
}
