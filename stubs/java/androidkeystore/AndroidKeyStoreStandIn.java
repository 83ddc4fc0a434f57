// Stands in for the device's "AndroidKeyStore" security provider, which a JVM host has not: keys live in memory, unguarded.
package androidkeystore;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in of the Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Registers the provider once, as the platform does at start. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    static void keep(String alias, Key key, Certificate[] chain) {
        ENTRIES.put(alias, new Object[] {key, chain, new Date()});
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            Object[] e = ENTRIES.get(alias);
            return e == null ? null : (Key) e[0];
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Object[] e = ENTRIES.get(alias);
            return e == null ? null : (Certificate[]) e[1];
        }
        @Override public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null || chain.length == 0 ? null : chain[0];
        }
        @Override public Date engineGetCreationDate(String alias) {
            Object[] e = ENTRIES.get(alias);
            return e == null ? null : (Date) e[2];
        }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            Key key = engineGetKey(alias, null);
            if (key instanceof java.security.PrivateKey) {
                return new KeyStore.PrivateKeyEntry((java.security.PrivateKey) key, engineGetCertificateChain(alias));
            }
            return key instanceof SecretKey ? new KeyStore.SecretKeyEntry((SecretKey) key) : null;
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            keep(alias, key, chain);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }
        @Override public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }
        @Override public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }
        @Override public int engineSize() {
            return ENTRIES.size();
        }
        @Override public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }
        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) {
        }
        @Override public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            this.random = random;
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) size = spec.getKeySize();
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            size = keysize;
        }
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // The key is a plain SecretKeySpec whose getEncoded gives its bytes, unlike a key made
            // by the real AndroidKeyStore, which keeps its material inside and gives null.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) keep(alias, key, null);
            return key;
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int size = 2048;

        @Override public void initialize(int keysize, SecureRandom random) {
            size = keysize;
        }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            if (params instanceof KeyPairGeneratorSpec) {
                alias = ((KeyPairGeneratorSpec) params).getKeystoreAlias();
                if (((KeyPairGeneratorSpec) params).getKeySize() > 0) size = ((KeyPairGeneratorSpec) params).getKeySize();
            } else {
                // A KeyGenParameterSpec's key size is not read here, so such a pair is 2048 bits
                // unless initialize(int) set another; the real keystore takes the size from the
                // spec.
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                // The pair comes from the JDK's SunRsaSign provider, so its private key can be
                // exported, while a real AndroidKeyStore private key gives null from getEncoded.
                KeyPair pair = generator.generateKeyPair();
                if (alias != null) keep(alias, pair.getPrivate(), new Certificate[] {new Cert(pair.getPublic())});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The self-signed certificate the keystore keeps beside a private key: here only its public key. */
    static final class Cert extends Certificate {
        private final PublicKey key;

        Cert(PublicKey key) {
            super("X.509");
            this.key = key;
        }
        /**
         * This gives the public key's encoding, not the DER of an X.509 certificate as the real
         * keystore's self-signed certificate does, and both verify methods below accept any key.
         */
        @Override public byte[] getEncoded() {
            return key.getEncoded();
        }
        @Override public void verify(PublicKey key) {
        }
        @Override public void verify(PublicKey key, String sigProvider) {
        }
        @Override public String toString() {
            return "stand-in certificate " + key.getAlgorithm();
        }
        @Override public PublicKey getPublicKey() {
            return key;
        }
    }
}
