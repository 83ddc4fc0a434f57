/*
 * Keeps string values in files under a store directory, protected by an RSA key pair loaded from
 * the keystore file store.p12. Every file name is the hex HMAC-SHA1 of a logical name, keyed with
 * the private key's encoded bytes. saveValue encrypts with a fresh stream cipher from
 * getProcessor, which writes that cipher's nonce and key, RSA-encrypted with the certificate, to a
 * "<key>.key" file. loadValue rebuilds the cipher from that file with the private key.
 * SecureStoreManager.keyStoreWrapper must be set before a store is built.
 */
package app.securestore;

import logging.Logger2;

import storage.secure.SecureStoreNotFoundException;

import android.util.Log;

import app.android.StreamUtils;
import app.util2.CipherParams;



import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import keystore.KeyStoreWrapper;

import org.bouncycastle.crypto.StreamCipher;

public final class SecureStore {
	/**
	 * Cipher objects keep state between init and doFinal, so each thread gets its own RSA cipher.
	 */
	public final RsaCipherHolder ciphers = new RsaCipherHolder();

	/**
	 * storeDir is always "store", so value files live in directory/store.
	 */
	public final String directory, storeDir;
	public final PrivateKey privateKey;
	public final Certificate certificate;

	/**
	 * Not final: each encryption in getProcessor replaces it, which discards the decrypting
	 * ciphers every thread had cached.
	 */
	public KeyCache keyCache = new KeyCache();

	/**
	 * Throws SecureStoreNotFoundException if store.p12 is absent. Otherwise it loads the file with
	 * the password into the one shared KeyStore, and that load replaces the KeyStore's previous
	 * contents.
	 */
	public SecureStore(String directory, char[] password) 
	throws SecureStoreNotFoundException, IOException, KeyStoreException, NoSuchAlgorithmException, 
	NoSuchProviderException, UnrecoverableKeyException, CertificateException {
	this.directory = directory;
	storeDir = "store";

	if(!new File(directory, "store.p12").exists()) {
		throw new SecureStoreNotFoundException();
	}

	FileInputStream fis = null;
	final KeyStoreWrapper kw = SecureStoreManager.keyStoreWrapper;

	try {
		fis = new FileInputStream(new File(directory, "store.p12"));
		kw.getKeyStore().load(fis, password);
	}
	finally {
		StreamUtils.closeQuietly(fis);
	}

	Certificate cert;
	try {
		cert = kw.getKeyStore().getCertificate("master-key");
	}
	catch(Exception e) {
		cert = null;
		Log.w("KeyStoreManager", "Getting master failed");
	}
	certificate = cert;
	// The private key is read with the store password, matching createStore, which protects the
	// entry with that same password.
	privateKey = (PrivateKey) kw.getKeyStore().getKey("master-key-pri", password);
	}

	/**
	 * The same name always maps to the same file while the private key stays the same. Name bytes
	 * use the platform default charset, and the 20-byte HMAC-SHA1 becomes a 40-character lowercase
	 * hex file name. Any failure, such as a null private key, is rethrown unchecked.
	 */
	public final File hashedFile(String key) {
		final byte [] keyBytes = key.getBytes();
	byte[] digest;
	try {
		final SecretKeySpec spec = new SecretKeySpec(privateKey.getEncoded(), "HmacSHA1");
		final Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(spec);
		digest = mac.doFinal(keyBytes);
	}
	catch(Exception e) {
		throw new RuntimeException(e);
	}
	String secureKey = SecureStoreManager.toHex(digest);
	return new File(new File(directory, storeDir), secureKey);
	}

	/**
	 * Errors are logged, not thrown; when no cipher can be made, nothing is written and the call
	 * returns quietly.
	 */
	public final void saveValue(String key, String value) {
	try {
		final byte [] valueBytes = value.getBytes();
		// A stream cipher's output is exactly as long as its input, so the buffer matches
		// valueBytes.
		byte[] data = new byte[valueBytes.length];
		final StreamCipher e = getProcessor(key, true);
		if(e == null) return;

		e.processBytes(valueBytes, 0, valueBytes.length, data, 0);

		// The ciphertext goes under the hash of "<key>.data", a different file from
		// hashedFile(key), which the older format uses.
		writeFile(key + ".data", data);

		// drop the value kept in the older, RSA-only format
		File getFileHash = hashedFile(key);
		if(getFileHash.exists()) {
			getFileHash.delete();
		}
	}
	catch(Exception e) {
		Logger2.logException("SecureStore", "sv ", e);
	}
	}

	/**
	 * The name passes through hashedFile, so callers give logical names; an existing file is
	 * overwritten, and failures are logged and rethrown unchecked.
	 */
	public final void writeFile(String key, byte[] data) {
	FileOutputStream outputStream = null;
	try {
		outputStream = new FileOutputStream(hashedFile(key));
		outputStream.write(data);
	}
	catch(Exception ex) {
		Logger2.logException("SecureStore", "wf ", ex);
		throw new RuntimeException(ex);
	}
	finally {
		StreamUtils.closeQuietly(outputStream);
	}
	}

	/**
	 * Prefers the stream-cipher file "<key>.data"; without it, falls back to the older RSA-only
	 * file under hashedFile(key).
	 */
	public final String loadValue(String key) {
	final String secureKey = key + ".data";
	final File fileValue = hashedFile(secureKey);

	byte[] decrypted = null;
	if(fileValue.exists()) {
		try {
			byte[] dec = readFile(secureKey);
			decrypted = new byte[dec.length];
			final StreamCipher e = getProcessor(key, false);
			if(e != null) {
				e.processBytes(dec, 0, dec.length, decrypted, 0);
			}
			else {
				decrypted = null;
			}
		}
		catch(FileNotFoundException e) {
			Logger2.log("SecureStore", "gv fnf '" + key + "'");
			decrypted = null;
		}
		catch(Exception e) {
			Logger2.logException("SecureStore", "gv ", e);
			decrypted = null;
		}
	}
	else {
		decrypted = readDecrypted(key);
	}

	// A missing value and any read or decryption failure both come back as an empty string.
	if(decrypted == null) return "";

	return new String(decrypted);
	}

	/**
	 * Decrypting ciphers are cached per thread by key. Each encryption gets a new cipher key and
	 * nonce, written over the key file, and a new cache for every thread, so no two values share a
	 * keystream. For decryption, a missing key file gives null.
	 */
	public final StreamCipher getProcessor(String key, boolean forEncryption) {
	StreamCipher result = null;

	// Encrypting and decrypting ciphers are cached under separate names, e.g. "pin.encrypt" and
	// "pin.decrypt".
	final StringBuilder sb = new StringBuilder(key);
	sb.append(forEncryption ? ".encrypt" : ".decrypt");
	final String secureKey = sb.toString();

	final Map<String, StreamCipher> keys = keyCache.get();

	if(keys != null && keys.containsKey(secureKey)) {
		result = keys.get(secureKey);
		if (result != null) {
			// reset rewinds the cached cipher to the start of its keystream, so each value is
			// processed from byte zero.
			result.reset();
		}
		return result;
	}

	// key file layout: nonce length, nonce, cipher key; RSA-encrypted as a whole
	if(!forEncryption && hashedFile(key + ".key").exists()) {
		final byte[] dec = readDecrypted(key + ".key");
		if(dec != null) {
			// dec[0] holds the nonce length. For an 8-byte nonce and a 32-byte key, dec has 41
			// bytes: the nonce is dec[1..9) and the cipher key is dec[9..41).
			final byte[] nnc = Arrays.copyOfRange(dec, 1, dec[0] + 1);
			final byte[] key2 = Arrays.copyOfRange(dec, dec[0] + 1, dec.length);
			result = new CipherParams().initEngine(key2, nnc, forEncryption);
		}
	}
	else if(forEncryption) {
		// Swapping the cache drops every thread's cached ciphers, so the next decryption rebuilds
		// its cipher from the key file written below.
		keyCache = new KeyCache();
		final CipherParams cp = new CipherParams();

		final SecureRandom random = new SecureRandom();
		// A 32-byte cipher key and an 8-byte nonce; the layout below reads them back from cp.
		result = cp.initEngine(random.generateSeed(32), random.generateSeed(8), true);

		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			os.write(cp.nonce.length);
			os.write(cp.nonce);
			byte[] key2 = cp.key;
			cp.key = null;
			os.write(key2);
			final String fileName = key + ".key";
			byte[] data = os.toByteArray();

			{
				final RsaCipherHolder ch = ciphers;
				try {
					// The block is encrypted with the certificate's public key, so readDecrypted
					// recovers it with privateKey; the plain block is 1 + 8 + 32 = 41 bytes.
					ch.get().init(Cipher.ENCRYPT_MODE, certificate);
					data = ch.get().doFinal(data);
				}
				catch(Exception e) {
					Logger2.logException("SecureStore", "ev ", e);
					// Returning here skips the cache update, so saveValue gets null and writes no
					// data.
					return null;
				}
				// An unchecked failure from writeFile passes out of this method rather than into
				// the IOException handler below.
				writeFile(fileName, data);
			}
		}
		catch(IOException e) {
			result = null;
		}
	}

	// Decryption without a key file leaves result null, and null is never cached, so a later call
	// looks for the file again.
	if(keys != null) {
		if(result != null) keys.put(secureKey, result);
	}

	return result;
	}

	/**
	 * The buffer is sized from File.length() and filled by a single read call. A missing file
	 * makes FileInputStream throw FileNotFoundException, which loadValue handles.
	 */
	public final byte[] readFile(String key) throws IOException {
	File f = hashedFile(key);
	int size = (int) f.length();
	byte[] bytes = new byte[size];
	FileInputStream fs = null;

	try {
		fs = new FileInputStream(f);
		fs.read(bytes, 0, bytes.length);
	}
	finally {
		StreamUtils.closeQuietly(fs);
	}
	return bytes;
	}

	/**
	 * Any read or RSA failure is logged and gives null.
	 */
	public final byte[] readDecrypted(String key) {
	byte[] decrypted = null;
	try {
		byte[] dec = readFile(key);
		decrypted = null;
		try {
		final RsaCipherHolder c = ciphers;
			c.get().init(Cipher.DECRYPT_MODE, privateKey);
			decrypted = c.get().doFinal(dec);
		}
		catch(Exception e) {
			Logger2.logException("SecureStore", "dv ", e);
		}
	}
	catch(Exception e) {
		Logger2.logException("SecureStore", "dv ", e);
	}

	return decrypted;
	}
}
