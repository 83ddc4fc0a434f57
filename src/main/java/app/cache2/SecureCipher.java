/*
 * Encrypts and decrypts strings with an AES-GCM key held in the AndroidKeyStore under alias k2.
 * encrypt files the fresh IV, as Base64, in RsaKeyFactory under sha1Hex(tag + keySuffix()) and
 * returns Base64 ciphertext whose final 16 bytes are repeated at its end by appendMac. decrypt
 * first passes the text through verifyOrReencrypt, which encrypts input lacking that repeated
 * suffix or a stored IV, then strips the suffix with stripMac and decrypts with the stored IV.
 * loadKey, keyExists and generateKey manage the key, and wipe clears RsaKeyFactory and deletes
 * listed files.
 */
package app.cache2;

import logging.Logger2;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.trip.TransactionUtils;
import com.bridaren.sanitiser.FileSystemCydeTo;
import storage.secure.SecureStoreCreationException;

/**
 * App-internal Cipher API via {@link KeyStore}.
 */
public abstract class SecureCipher {
    /**
     * Read by SecureStore.checkAvailable: when the stored marker is present but the key is gone,
     * false makes it fail and true makes it wipe and regenerate.
     */
    public static boolean initialized = false;

    /**
     * Encrypts the value; the IV is stored under a digest of the tag.
     */
    public static synchronized String encrypt(String tag, String value)
            throws SecureStoreCreationException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            KeyStoreException, CertificateException, IOException, UnrecoverableKeyException {

        Cipher cipher = null;
        // The cipher is initialised without an IV, so the key store picks a fresh random one, as
        // the randomized-encryption requirement set in generateKey demands.
        cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey key = loadKey();

        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The IV is filed under sha1Hex(tag + keySuffix()); verifyOrReencrypt looks it up by the
        // same expression.
        String digest = RsaKeyFactory.keySuffix();
        digest = TransactionUtils.sha1Hex(tag + digest);

        byte[] ivData = cipher.getIV();
        // An absent IV is stored as an empty string, which verifyOrReencrypt later treats as
        // missing.
        String iv = ivData == null ? "" : Base64.encodeToString(ivData, Base64.NO_WRAP);
        RsaKeyFactory.put(digest, iv);
        // doFinal returns the ciphertext followed by the 16-byte GCM tag, and appendMac repeats
        // those 16 bytes. Example: 5 plaintext bytes give 21 bytes, then 37 after appendMac,
        // before Base64. Plaintext bytes use the platform default charset, as does the String
        // built in decrypt.
        return Base64.encodeToString(appendMac(cipher.doFinal(value.getBytes())), Base64.NO_WRAP);
    }

    /**
     * Decrypts a value stored by {@link #encrypt(String, String)}, re-encrypting it first if it
     * does not carry a valid MAC.
     */
    public static synchronized String decrypt(String tag, String value)
            throws SecureStoreCreationException, GeneralSecurityException, IOException {

        Cipher cipher = null;


        cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // The text may come back re-encrypted, paired with the IV string freshly read from
        // RsaKeyFactory.
        EncryptedValue values = verifyOrReencrypt(tag, value);
        String cipherText = values.cipherText;
        String digest = values.digest;

        // Null text becomes an empty array, which stripMac rejects.
        byte[] originalEncodedBytes = cipherText == null ? new byte[0] : Base64.decode(cipherText, Base64.NO_WRAP);
        byte[] encodedBytes;

        encodedBytes = stripMac(originalEncodedBytes);
        if (encodedBytes == null)
            throw new GeneralSecurityException();

        SecretKey key = loadKey();
        // The IV is the Base64 string stored at encrypt time, with a 128-bit tag length.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Base64.decode(digest, Base64.NO_WRAP)));
        byte[] raw = cipher.doFinal(encodedBytes);
        String out = new String(raw);
        return out;
    }

    /**
     * Undoes appendMac: returns all but the last 16 bytes, or null when the check fails. Example:
     * 37 bytes keep 21, whose bytes 5 to 20 are compared with bytes 21 to 36. Inputs shorter than
     * 32 bytes always give null, since start is negative and ml stays null.
     */
    public static byte[] stripMac(byte[] originalEncodedBytes) {
        // the last 16 bytes must repeat the 16 bytes before them
        int cipherByteLen = originalEncodedBytes.length - 16;
        if (cipherByteLen < 0)
            cipherByteLen = 0;
        byte[] cipherBytes = new byte[cipherByteLen];
        if (originalEncodedBytes.length >= cipherByteLen)
            System.arraycopy(originalEncodedBytes, 0, cipherBytes, 0, cipherByteLen);
        byte[] storageML = new byte[16];
        if (originalEncodedBytes.length >= 16)
            System.arraycopy(originalEncodedBytes, cipherByteLen, storageML, 0, 16);
        byte[] ml;
        int start = cipherByteLen - 16;
        if (start >= 0) {
            ml = Arrays.copyOfRange(cipherBytes, start, start + 16);
        } else ml = null;
        // Level 8 gates the debug line reporting the lengths.
        if (Logger2.isLoggable(8)) {
            Logger2.debug("AndroidKeyStore", "popValidEncrypted: cipherBytesWithMACLen:"
                    + originalEncodedBytes.length
                    + " cipherBytesLen:" + cipherByteLen
                    + " storedMac:" + storageML.length + " macLen:" + (ml == null ? "NULL" : ml.length));
        }
        if (!Arrays.equals(storageML, ml)) {
            return null;
        }
        return cipherBytes;
    }

    /**
     * Only UnrecoverableKeyException leads to another try; any other exception propagates at once.
     * KeyStore.getKey returns null when alias k2 is absent, so callers can receive null.
     */
    public static SecretKey loadKey() throws KeyStoreException, CertificateException, IOException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        // up to five attempts; the last failure is rethrown
        UnrecoverableKeyException lastEx = null;
        for (int i = 0; i < 5; i++) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                if (keyStore != null) {
                    keyStore.load(null);
                }
                return (SecretKey) keyStore.getKey("k2", null);
            } catch (UnrecoverableKeyException e) {
                lastEx = e;
            }
        }
        throw lastEx;
    }

    /**
     * Reports whether alias k2 exists, first by listing aliases and, failing that, by calling
     * loadKey and counting any non-null key, with loadKey errors ignored. Failure to open the key
     * store becomes SecureStoreCreationException.
     */
    public static boolean keyExists() throws SecureStoreCreationException {
        boolean exists;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            if (ks != null) {
                ks.load(null);
            }
            exists = false;
            Enumeration<String> aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                if (aliases.nextElement().equals("k2")) {
                    exists = true;
                    break;
                }

            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            Logger2.error("AndroidKeyStore", "self:store_access_failed", e);
            throw new SecureStoreCreationException();
        }

        if (!exists) {
            SecretKey sk = null;
            try {
                sk = loadKey();
            } catch (Exception e) {
            }
            if (sk != null)
                exists = true;
        }
        return exists;
    }

    /**
     * Clears the stored values and deletes the files listed for the context.
     */
    public static void wipe(Context context) {
        RsaKeyFactory.clear();
        for (FileSystemCydeTo part : (ArrayList<FileSystemCydeTo>) FileSystemCydeTo.listFromFilesystem(context)) {
            try {
                // A file whose deletion throws SecurityException is skipped and the loop goes on.
                part.file.delete();
            } catch (SecurityException e) {
            }
        }
    }

    /**
     * Creates a 256-bit AES key under alias k2 for GCM without padding; with randomized encryption
     * required, the key store rejects caller-chosen IVs when encrypting, which is why encrypt
     * reads the IV from the cipher.
     */
    public static void generateKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec.Builder nBuilds =
                new KeyGenParameterSpec.Builder("k2", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        KeyGenParameterSpec spec =
                nBuilds.setKeySize(256).setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build();
        KeyGenerator kgen = KeyGenerator.getInstance("AES", "AndroidKeyStore");

        kgen.init(
                spec
        );
        kgen.generateKey();


    }

    /**
     * Returns the stored Base64 text and its IV string, first encrypting cipherText as if it were
     * plaintext when it does not decode as Base64, lacks the repeated 16-byte suffix, or has no
     * non-blank IV stored for name. The new ciphertext is then put under name itself and the IV is
     * read again. Example: text decoding to 10 bytes gives cipherByteLen 0, skips the suffix copy,
     * keeps corruptedStorage true and is re-encrypted.
     */
    public static EncryptedValue verifyOrReencrypt(String name, String cipherText) throws SecureStoreCreationException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, KeyStoreException, CertificateException, IOException, UnrecoverableKeyException {
        byte[] savedHmac = null;
        try {
            savedHmac = Base64.decode(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            // A decode failure leaves savedHmac null, which sends the text down the re-encrypt
            // branch.
            Logger2.warn("AndroidKeyStore", "aks err", e);
        }
        String digest = RsaKeyFactory.get(
                TransactionUtils.sha1Hex(
                        new StringBuilder().append(name).append(RsaKeyFactory.keySuffix()).toString()));
        // A blank IV string counts as missing even when the suffix matches.
        boolean storedMissingMac = digest.trim().isEmpty();
        // values without a stored IV or a valid MAC are encrypted again
        if (savedHmac != null) {
            int cipherByteLen = savedHmac.length - 16;
            if (cipherByteLen < 0)
                cipherByteLen = 0;
            byte[] cipherByteLenMessed = new byte[cipherByteLen];
            boolean corruptedStorage = true;
            if (savedHmac.length >= cipherByteLen) {
                System.arraycopy(savedHmac, 0, cipherByteLenMessed, 0, cipherByteLen);
                byte[] sysMac = new byte[16];
                if (savedHmac.length >= 16) {
                    System.arraycopy(savedHmac, cipherByteLen, sysMac, 0, 16);
                    int start = cipherByteLen - 16;
                    // Same rule as stripMac: inputs under 32 bytes give a negative start and count
                    // as corrupted.
                    corruptedStorage = start < 0
                            || !Arrays.equals(sysMac, Arrays.copyOfRange(cipherByteLenMessed, start, cipherByteLen));
                }
            }
            if (corruptedStorage || storedMissingMac) {
                cipherText = encrypt(name, cipherText);
                digest = RsaKeyFactory
                        .get(TransactionUtils.sha1Hex(new StringBuilder().append(name).append(RsaKeyFactory.keySuffix()).toString()));
                RsaKeyFactory.put(name, cipherText);
            }
        } else {
            cipherText = encrypt(name, cipherText);
            digest = RsaKeyFactory.get(TransactionUtils.sha1Hex(new StringBuilder().append(name).append(RsaKeyFactory.keySuffix()).toString()));
            RsaKeyFactory.put(name, cipherText);
        }
        EncryptedValue values = new EncryptedValue();
        values.cipherText = cipherText;
        values.digest = digest;
        return values;
    }

    /**
     * Pairs the stored Base64 text with the Base64 IV string that decrypt passes to
     * GCMParameterSpec, despite the field name digest.
     */
    public static final class EncryptedValue {
        public String cipherText;
        public String digest;
    }

    /**
     * Copies the last 16 bytes, the GCM tag, onto the end; an input shorter than 16 bytes makes
     * copyOfRange throw.
     */
    public static byte[] appendMac(byte[] cipherBytes) {
        byte[] MAC = Arrays.copyOfRange(cipherBytes, cipherBytes.length - 16, cipherBytes.length + 0);
        int cipherBytesTaggedLen = cipherBytes.length + MAC.length;
        byte[] b = new byte[cipherBytesTaggedLen];
        System.arraycopy(cipherBytes, 0, b, 0, cipherBytes.length);
        System.arraycopy(MAC, 0, b, cipherBytes.length, MAC.length);
        if (Logger2.isLoggable(8))
            Logger2.debug("AndroidKeyStore", "appendMAC cipherByteLen: " + cipherBytes.length + " cipherBytesTaggedLen:" + cipherBytesTaggedLen + " mac:" + MAC.length);
        return b;
    }
}
