/*
 * X509 trust manager that accepts a server chain only if it passes the platform's default trust
 * managers and at least one certificate's public key matches a pinned entry. A key is compared as
 * lower-case hex of its encoded bytes, ignoring case, against the given list. Client checks accept
 * anything, and no issuers are advertised.
 */
package it.brirevio.sara.network;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
    public final List<String> pinnedHashes;

    public PinnedTrustManager(List<String> pinnedHashes) {
        this.pinnedHashes = pinnedHashes;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null) {
            // A null or empty chain is rejected with IllegalArgumentException, not
            // CertificateException.
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        } else if (chain.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        } else {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                // A null KeyStore makes the factory use the platform's default trust store; any
                // failure from it is rethrown as CertificateException carrying the original
                // toString.
                tmf.init((KeyStore) null);
                for (TrustManager trustManager : tmf.getTrustManagers()) {
                    ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                }
            } catch (Exception e) {
                throw new CertificateException(e.toString());
            }
            // One certificate of the chain must carry a pinned public key
            boolean trusted = false;
            for (X509Certificate x509Certificate : chain) {
                // The sign bit is set to 1, so the encoded bytes read as a positive number;
                // toString(16) gives lower-case hex without leading zeros. A key that is not RSA
                // makes this cast throw ClassCastException.
                String hash = new BigInteger(1, ((RSAPublicKey) x509Certificate.getPublicKey()).getEncoded()).toString(16);
                Iterator it = this.pinnedHashes.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // trusted holds the result of the last comparison, so it is true on exit
                        // only if some entry matched.
                        trusted = ((String) it.next()).equalsIgnoreCase(hash);
                        if (trusted) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (trusted) {
                    break;
                }
            }
            // An empty pinned list leaves trusted false, so every chain is rejected.
            if (!trusted) {
                throw new CertificateException("Not trusted");
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array advertises no acceptable issuers.
        return new X509Certificate[0];
    }
}
