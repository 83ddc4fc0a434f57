package it.brirevio.sara.distrazioneguida;

import it.brirevio.sara.network.BackendStandIn;
import it.brirevio.sara.network.NetworkConfig;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts stubs/telematics/server.py (the SDK's backend and DNS TXT answer) and has this JVM trust the certificate it made
 * at its start, for HTTPS connections (the SDK's Thrift transport); the previous trust comes back on close. It reads the
 * programme accounts of the backend stand-in at the app's address (NetworkConfig) at each login; one started before the
 * backend is told its address later (_stub/backend?url=).
 */
final class TelematicsStandIn implements AutoCloseable {
    final BackendStandIn server;
    private final SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();

    TelematicsStandIn() throws Exception {
        // The programme accounts come from the backend stand-in the app uses (those it makes at enrolment too).
        server = new BackendStandIn("stubs/telematics/server.py", "sdk.dns.port", true, "_stub/calls", "--backend", NetworkConfig.getBaseUrl());
        byte[] pem;
        try (InputStream in = new URL("http://127.0.0.1:" + server.port + "/_stub/cert").openStream()) {
            pem = in.readAllBytes();
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("telematics-stand-in", CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pem)));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** The stand-in's base URL, as its DNS answer gives it. */
    String url() {
        return "https://127.0.0.1:" + server.port;
    }

    /** A debug call of the stand-in over plain HTTP (_stub/calls, _stub/journeys); its answer. */
    String get(String path) throws java.io.IOException {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port + "/" + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
        server.close();
    }
}
