package it.brirevio.sara.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/** Starts stubs/backend/server.py on a free port of this machine and points the app's base-URL setting at it. */
public final class BackendStandIn implements AutoCloseable {
    final String baseUrl;
    private final Process process;

    public BackendStandIn() throws IOException, InterruptedException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        baseUrl = "http://127.0.0.1:" + port + "/";
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, baseUrl);
        for (int i = 0; i < 100; i++) {
            try {
                get("_stub/otp");
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        close();
        throw new IOException("backend stand-in did not start");
    }

    /** A debug call of the stand-in (_stub/expire, _stub/fail, _stub/otp...); its answer. */
    String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The OTP the stand-in last sent to [id] (it mails none). */
    String otp(String id) throws IOException {
        return com.google.gson.JsonParser.parseString(get("_stub/otp?id=" + id)).getAsJsonObject().get("otp").getAsString();
    }

    @Override
    public void close() {
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY);
        process.destroy();
    }
}
