/*
 * Gives each thread its own RSA Cipher; if no provider offers RSA, the failure is logged and that
 * thread gets null.
 */
package app.securestore;

import logging.Logger2;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;


final public class RsaCipherHolder extends ThreadLocal<Cipher> {
    @Override
    public final Cipher initialValue() {
        try {
            return Cipher.getInstance("RSA");
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger2.logException("SecureStore", "iv", e);
            return null;
        }
    }
}
