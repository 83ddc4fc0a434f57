/*
 * SSL socket factory that builds its sockets from a TLS context using PinnedTrustManager, and
 * ensures TLSv1.1 and TLSv1.2 are enabled on each one. Every createSocket overload forwards to the
 * delegate factory and then passes the new socket through enableTls12. Cipher suite queries also
 * go straight to the delegate. A static list of hex strings is kept in the form PinnedTrustManager
 * compares against.
 */
package it.brirevio.sara.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class PinnedSslSocketFactory extends SSLSocketFactory {
    /**
     * Entries are hex strings that PinnedTrustManager compares, ignoring case, with the hex of
     * each certificate's encoded public key when this list is the one passed in.
     */
    public static final ArrayList pinnedCertificates;
    public final SSLSocketFactory delegate;

    static {
        ArrayList arrayList = new ArrayList();
        pinnedCertificates = arrayList;
        arrayList.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100d50c3ac42af94ee2f5be19975f8e8853b11f3fcbcf9f20136d293ac80f7d3cf76b763863d93660a89b5e5c0080b22f597ff687f9254386e7691b529a90e171e3d82d0d4e6ff6c849d9b6f31a56ae2bb67414ebcffb26e31aba1d962e6a3b5894894756ff25a093705383da847414c3679e04683adf8e405a1d4a4ecf43913be756d60070cb52ee7b7dae3ae7bc31f945f6c260cf1359022b80cc3447dfb9de90656d02cf2c91a6a6e7de8518497c664ea33a6da9b5ee342eba0d03b833df47ebb16b8d25d99bce81d1454632967087de020e494385b66c73bb64ea6141acc9d454df872fc722b226cc9f5954689ffcbe2a2fc4551c75406017850255398b7f050203010001");
        pinnedCertificates.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100b2788071ca78d5e371af478050747d6ed8d78876f49968f7582160f97484012fac022d86d3a0437a4eb2a4d036ba01be8ddb48c80717364cf4ee8823c73eeb37f5b519f84968b0ded7b976381d619ea4fe8236a5e54a56e445e1f9fdb416fa74da9c9b35392ffab02050066c7ad080b2a6f9afec47198f503807dca2873958f8bad5a9f948673096ee94785e6f89a351c0308666a14566ba54eba3c391f948dcffd1e8302d7d2d747035d78824f79ec4596ebb738717f2324628b843fab71daacab4f29f240e2d4bf7715c5e69ffea9502cb388aae50386fdbfb2d621bc5c71e54e177e067c80f9c8723d63f40207f2080c4804c3e3b24268e04ae6c9ac8aa0d0203010001");
    }

    /**
     * The given list goes to PinnedTrustManager, which becomes the context's only trust manager;
     * null key managers mean no client certificate is offered, and null SecureRandom uses the
     * default source.
     */
    public PinnedSslSocketFactory(ArrayList arrayList) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init((KeyManager[]) null, new TrustManager[]{new PinnedTrustManager(arrayList)}, (SecureRandom) null);
        this.delegate = sslContext.getSocketFactory();
    }

    // Makes sure TLSv1.1 and TLSv1.2 are among the enabled protocols
    public static void enableTls12(Socket socket) {
        // Non-SSL sockets are returned unchanged.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] enabledProtocols = sslSocket.getEnabledProtocols();
            // Missing protocols are appended after the existing ones, keeping their order: enabled
            // {"TLSv1"} becomes {"TLSv1","TLSv1.1","TLSv1.2"}, while a list that already holds
            // both is set back unchanged.
            java.util.ArrayList arrayList = new java.util.ArrayList(Arrays.asList(sslSocket.getEnabledProtocols()));
            boolean hasTls11 = false;
            boolean hasTls12 = false;
            for (String str : enabledProtocols) {
                if (str.equals("TLSv1.1")) {
                    hasTls11 = true;
                }
                if (str.equals("TLSv1.2")) {
                    hasTls12 = true;
                }
            }
            if (!hasTls11) {
                arrayList.add("TLSv1.1");
            }
            if (!hasTls12) {
                arrayList.add("TLSv1.2");
            }
            String[] protocols = new String[arrayList.size()];
            arrayList.toArray(protocols);
            // Standard JSSE sockets throw IllegalArgumentException here if a listed protocol is
            // not supported.
            sslSocket.setEnabledProtocols(protocols);
        }
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an existing connected socket, for example one opened through a proxy, in TLS to
        // the given host.
        Socket createdSocket = this.delegate.createSocket(socket, host, port, autoClose);
        enableTls12(createdSocket);
        return createdSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Cipher suites are whatever the TLS context's delegate factory reports.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket createdSocket = this.delegate.createSocket(host, port);
        enableTls12(createdSocket);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        Socket createdSocket = this.delegate.createSocket(inetAddress, port);
        enableTls12(createdSocket);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress inetAddress, int localPort) throws IOException {
        Socket createdSocket = this.delegate.createSocket(host, port, inetAddress, localPort);
        enableTls12(createdSocket);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int port, InetAddress inetAddress2, int localPort) throws IOException {
        Socket createdSocket = this.delegate.createSocket(inetAddress, port, inetAddress2, localPort);
        enableTls12(createdSocket);
        return createdSocket;
    }
}
