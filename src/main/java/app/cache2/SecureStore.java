/*
 * Gates storage of tagged strings on a one-time check whose outcome is cached in available.
 * checkAvailable reads a marker stored under the tag AndroidKeyStore, confirms or creates the key
 * through SecureCipher, wipes stored data when a marked key has vanished, and finishes with an
 * encrypt/decrypt round trip. encryptAndStore and decryptString, both synchronized on the class,
 * call it first and then go through SecureCipher and RsaKeyFactory.
 */
package app.cache2;

import logging.Logger2;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.crash.ErrorReporter;
import app.crash.ExactAlarmException;
import storage.secure.SecureStoreCreationException;

/**
 * Stores values under a tag, encrypted with an AES key from the AndroidKeyStore when that
 * key store passes a self check.
 */
public abstract class SecureStore {

    /**
     * Null until checkAvailable completes once without throwing; afterwards its value is returned
     * with no further checks.
     */
    public static AtomicBoolean available;

    public static synchronized void encryptAndStore(Context context, String tag, String value)
            throws SecureStoreCreationException {
        // When the store is unavailable, the value is put under the tag unencrypted.
        if (checkAvailable(context)) {
            try {
                value = SecureCipher.encrypt(tag, value);
            } catch (GeneralSecurityException | SecureStoreCreationException | IOException e) {
                Logger2.error("AndroidSecureManager", "stor", e);
                ErrorReporter.report(e);
                throw new SecureStoreCreationException();
            }
        }

        // Encrypted or not, the result is stored under the tag; encrypt has already filed the IV
        // under a digest of it.
        RsaKeyFactory.put(tag, value);
    }

    /**
     * Throws SecureStoreCreationException instead of returning stored text when the store is
     * unavailable.
     */
    public static synchronized String decryptString(Context context, String tag) throws SecureStoreCreationException {
        if (checkAvailable(context)) {
            try {
                return SecureCipher.decrypt(tag, RsaKeyFactory.get(tag));
            } catch (GeneralSecurityException | SecureStoreCreationException | IOException e) {
                Logger2.error("AndroidSecureManager", "get", e);
                ErrorReporter.report(e);
                throw new SecureStoreCreationException();
            }

        } else throw new SecureStoreCreationException();
    }

    /**
     * Creates the key if needed and checks it once with an encrypt/decrypt round trip; the result is cached.
     */
    public static boolean checkAvailable(Context context) throws SecureStoreCreationException {
        // A throw anywhere below leaves available null, so the next call repeats the whole check.
        if (available == null) {
            boolean ok = false;

            boolean exists = true;
            boolean keyExists = false;
            boolean generationFailed = false;

            try {
                // A marker equal to the cipher name means a key was generated here earlier.
                boolean alg = RsaKeyFactory.get("AndroidKeyStore").equals("AES/GCM/NoPadding");
                if (!alg) {
                    Logger2.info("AndroidKeyStore", "self:not_exists");
                    exists = false;
                } else {
                    Logger2.info("AndroidKeyStore", "self:maybe_exists");
                    keyExists = SecureCipher.keyExists();
                    if (keyExists)
                        Logger2.info("AndroidKeyStore", "self:exists");
                    else
                        Logger2.info("AndroidKeyStore", "self:os_key_missing");
                }
                if (!keyExists) {
                    // Without SecureCipher.initialized this case is fatal; with it, stored files
                    // and values are wiped and a new key replaces the lost one.
                    if (exists) {
                        // the marker is stored but the key itself is gone
                        if (!SecureCipher.initialized) {
                            Logger2.error("AndroidKeyStore", "self:unrecoverable", new ExactAlarmException("Hwkeys illegible"));
                            throw new SecureStoreCreationException();
                        }
                        Logger2.error("AndroidKeyStore", "self:destroy",
                                new ExactAlarmException("Hwkeys re-created on this device"));
                        SecureCipher.wipe(context);
                    }
                    // The marker is written only after generation succeeds.
                    SecureCipher.generateKey();
                    RsaKeyFactory.put("AndroidKeyStore", "AES/GCM/NoPadding");
                    Logger2.info("AndroidKeyStore", "self:generated");
                }
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                // Generation failure with no prior marker only disables the store; with a marker
                // present it becomes a RuntimeException.
                generationFailed = true;
                ErrorReporter.report(e);
                Logger2.error("AndroidKeyStore", "Could not generate an AES key via AndroidKeyStore, permanently disabled", e);
                if (exists) {
                    throw new RuntimeException("Android security provider damaged");
                }
            }
            if (!generationFailed) {
                SecretKey key = null;
                try {
                    // A null key from loadKey surfaces as InvalidKeyException in the round trip
                    // below and also ends in SecureStoreCreationException.
                    key = SecureCipher.loadKey();
                } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException |
                         IOException | UnrecoverableKeyException e) {
                    ErrorReporter.report(e);
                    Logger2.error("AndroidKeyStore", "Could not retrieve existing key!", e);
                    throw new SecureStoreCreationException();
                }

                byte[] ivData;
                byte[] cipherText;
                byte[] input;


                // Round trip of the fixed text input, decrypted with the IV the encrypting cipher
                // chose; a mismatch or any crypto error throws.
                try {
                    Cipher inCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    inCipher.init(Cipher.ENCRYPT_MODE, key);
                    ivData = inCipher.getIV();
                    String input1 = "input";
                    input = input1.getBytes();
                    cipherText = inCipher.doFinal(input);
                    Cipher outCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    outCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ivData));
                    byte[] raw = outCipher.doFinal(cipherText);
                    String out = new String(raw);
                    String finalString;
                    boolean passed = input1.equals(out);
                    if (passed) {
                        finalString = "self:check:ok";
                    } else {
                        finalString = "self:check:failed";
                    }
                    Logger2.notice("AndroidKeyStore", finalString);
                    if (!passed) {
                        Logger2.error("AndroidKeyStore", "final check failed", new ExactAlarmException(finalString));
                        throw new SecureStoreCreationException();
                    }

                    ok = true;

                } catch (NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
                    Logger2.error("AndroidKeyStore", "Final check failed", e);
                    ErrorReporter.report(e);
                    throw new SecureStoreCreationException();
                }
            }

            // ok is false only when key generation failed with no marker, since every other
            // failure throws.
            available = new AtomicBoolean(ok);
            if (Logger2.isLoggable(4)) {
                Logger2.info("AndroidSecureManager", new StringBuilder().append("ks ").append(available.get() ? "enabled" : "disabled").toString());
            }
        }
        return available.get();
    }

}
