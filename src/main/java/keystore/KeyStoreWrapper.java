package keystore;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V1CertificateGenerator;

/**
 * The secure store's PKCS12 key store on the given provider, with the key pair generator the
 * manager keeps and the self-signed certificates it puts in the store.
 */
public final class KeyStoreWrapper {
    public final Provider provider;
    public KeyPairGenerator keyPairGenerator;
    private KeyStore keyStore;

    public KeyStoreWrapper(Provider provider) {
        this.provider = provider;
    }

    /** Made empty on first use. */
    public synchronized KeyStore getKeyStore() throws java.security.KeyStoreException, java.security.NoSuchAlgorithmException,
            java.security.cert.CertificateException, java.io.IOException {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("PKCS12", provider);
            keyStore.load(null, null);
        }
        return keyStore;
    }

    /** A certificate for the pair's public key, signed by its private key, valid ten years from now. */
    public X509Certificate createCertificate(KeyPair keyPair) throws java.security.cert.CertificateException,
            java.security.NoSuchProviderException, java.security.NoSuchAlgorithmException {
        X500Principal name = new X500Principal("CN=secure-store");
        X509V1CertificateGenerator generator = new X509V1CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        generator.setIssuerDN(name);
        generator.setSubjectDN(name);
        generator.setNotBefore(new Date());
        generator.setNotAfter(new Date(System.currentTimeMillis() + 10L * 365 * 24 * 3600 * 1000));
        generator.setPublicKey(keyPair.getPublic());
        generator.setSignatureAlgorithm("SHA256withRSA");
        try {
            return generator.generate(keyPair.getPrivate(), provider.getName());
        } catch (java.security.SignatureException | java.security.InvalidKeyException e) {
            throw new java.security.cert.CertificateException(e);
        }
    }
}
