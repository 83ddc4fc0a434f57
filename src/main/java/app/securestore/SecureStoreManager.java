/*
 * Holds the one KeyStoreWrapper shared by every SecureStore, installs the BouncyCastle provider
 * and creates new stores. installProvider, or some other assignment of keyStoreWrapper, must come
 * before createStore or the SecureStore constructor. createStore generates an RSA key pair, puts
 * its certificate and private key into the shared keystore, writes it to store.p12, creates the
 * store directory and opens the result.
 */
package app.securestore;

import logging.Logger2;

import storage.secure.ProviderNotSpecifiedException;
import storage.secure.SecureStoreExistsException;
import storage.secure.SecureStoreNotFoundException;

import android.database.Cursor;
import android.util.Log;

import app.journey.CydeTo;

import keystore.KeyStoreWrapper;


import db.SchemeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public abstract class SecureStoreManager {

	/**
	 * The existence check looks at the "store" directory, not store.p12, and opening the stream
	 * creates or truncates store.p12 before any key exists. One password protects both the
	 * keystore and the private key entry, which the SecureStore constructor relies on.
	 */
	public static SecureStore createStore(String name, char[] thePassword) throws ProviderNotSpecifiedException, SecureStoreExistsException, SecureStoreNotFoundException, IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
		if(keyStoreWrapper == null) throw new ProviderNotSpecifiedException();
		if(new File(name, "store").exists()) throw new SecureStoreExistsException();
		try(FileOutputStream fos = new FileOutputStream(new File(name, "store.p12"))) {
			KeyStoreWrapper keyStore = keyStoreWrapper;
			// The generator is made once, on first use, and kept on the shared wrapper: 2048-bit
			// RSA from the wrapper's provider, seeded through SHA1PRNG.
			if (keyStore.keyPairGenerator == null) {
				keyStore.keyPairGenerator = KeyPairGenerator.getInstance("RSA", keyStore.provider.getName());
				keyStore.keyPairGenerator.initialize(2048, SecureRandom.getInstance("SHA1PRNG"));
			}
			KeyPairGenerator keyGen = keyStore.keyPairGenerator;
			KeyPair keyPair1 = keyGen.generateKeyPair();

			X509Certificate cert = keyStore.createCertificate(keyPair1);
			keyStore.getKeyStore().setCertificateEntry("master-key", cert);

			keyStore = keyStoreWrapper;
			PrivateKey privateKey = keyPair1.getPrivate();
			KeyStore.PrivateKeyEntry ksEntry =
					new KeyStore.PrivateKeyEntry(privateKey, new Certificate[]{cert});
			try {
				keyStore.getKeyStore().setEntry("master-key-pri", ksEntry,
						new KeyStore.PasswordProtection(thePassword));
			}
			catch(GeneralSecurityException | IOException e) {
				// Failure here is only logged and does not stop the keystore from being written.
				Log.w("KeyStoreManager", "Storage failed");
			}

			// Writes everything the shared keystore currently holds, not only the entries set
			// above.
			keyStoreWrapper.getKeyStore().store(fos, thePassword);

			fos.flush();

			// The directory is made last; its existence is what the check above treats as an
			// existing store.
			new File(name, "store").mkdirs();
			// The constructor reloads store.p12 into the same shared keystore while this stream is
			// still open; the stream closes after the constructor returns.
			return new SecureStore(name, thePassword);
		}
	}

	/**
	 * volatile so the double-checked lock in installProvider sees a fully built wrapper.
	 */
	public static volatile KeyStoreWrapper keyStoreWrapper;

    /** @return String of hex chars.
     */
    public static String toHex(final byte[] buf)
    {
        final StringBuilder result = new StringBuilder();
        for (final byte b : buf)
        {
            // Each byte gives two lowercase hex characters, high nibble first, and an empty array
            // gives "". Example 0x3F: 3 + 48 gives '3', then the update step takes the low nibble,
            // 15 + 87 gives 'f', and i > 1 ends the pass.
            for(int i = 1, x = (b >>> 4) & 0xF;; x = b & 0xF, ++i)
            {
                result.append((char) (x + (x <= 9 ? 48 : 87)));
                if(i > 1) break;
            }
        }
        return result.toString();
    }

    /**
     * Reads from the cursor's current position to its end, one CydeTo per row, and leaves the
     * cursor open.
     */
    public static ArrayList<CydeTo> readParts(Cursor cursor) {
        final int idIndex = cursor.getColumnIndex("id");
        final int journeyIdIndex = cursor.getColumnIndex("journeyId");
        final int partNumberIndex = cursor.getColumnIndex("partNumber");
        final int lastPartIndex = cursor.getColumnIndex("lastPart");
        final int fileNameIndex = cursor.getColumnIndex("fileName");
        final int crcIndex = cursor.getColumnIndex("crc");
        final int uploadedIndex = cursor.getColumnIndex("uploaded");
        final int uploadedAtIndex = cursor.getColumnIndex("uploadedAt");
        final ArrayList<CydeTo> result = new ArrayList<>();

        // lastPart and uploaded are true only when the stored integer is exactly 1.
        while(cursor.moveToNext())
            result.add(new CydeTo(cursor.getInt(idIndex), cursor.getString(journeyIdIndex), cursor.getInt(partNumberIndex), cursor.getInt(lastPartIndex) == 1, cursor.getString(fileNameIndex), cursor.getString(crcIndex), cursor.getInt(uploadedIndex) == 1, SchemeUtils.readOptional(cursor, uploadedAtIndex)));

        return result;
    }

    public static void installProvider() {
        if(keyStoreWrapper == null) {
            synchronized(SecureStoreManager.class) {
                if(keyStoreWrapper == null) {
                    final BouncyCastleProvider p = new BouncyCastleProvider();
                    final Provider addedProvider = Security.getProvider(p.getName());
                    // Any provider registered under BouncyCastle's name is removed, and the new
                    // one goes in at position 1, first in lookups that name no provider.
                    Security.removeProvider(p.getName());
                    Security.insertProviderAt(p, 1);
                    final Provider installedProvider = Security.getProvider(p.getName());
                    keyStoreWrapper = new KeyStoreWrapper(p);
                    // The earlier provider, if any, serves only to report its version in the log.
                    if(addedProvider != null) {
                        Logger2.log("SecureStoreManager", "Found bundled BC provider v" + addedProvider.getVersion() + " - replaced with BC provider v" + installedProvider.getVersion());
                    } else {
                        Logger2.log("SecureStoreManager", "No bundled BC provider found - inserted BC provider v" + installedProvider.getVersion());
                    }
                }
            }
        }
    }
}
