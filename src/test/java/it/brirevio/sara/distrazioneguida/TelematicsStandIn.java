package it.brirevio.sara.distrazioneguida;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.URL;

/** Starts stubs/telematics/server.py (the telematics backend and its DNS TXT answer) on a free port and points the SDK's DNS setting at it. */
public final class TelematicsStandIn implements AutoCloseable {
    public final String url;
    private final Process process;

    public TelematicsStandIn() throws IOException, InterruptedException {
        int port;
        try (DatagramSocket socket = new DatagramSocket(0)) {
            port = socket.getLocalPort();
        }
        process = new ProcessBuilder("python3", "stubs/telematics/server.py", "--port", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        url = "http://127.0.0.1:" + port;
        System.setProperty("sdk.dns.port", String.valueOf(port));
        for (int i = 0; i < 100; i++) {
            try {
                calls();
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        close();
        throw new IOException("telematics stand-in did not start");
    }

    /** The Thrift calls the stand-in got, "service method" a line. */
    public String calls() throws IOException {
        try (InputStream in = new URL(url + "/_stub/calls").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        System.clearProperty("sdk.dns.port");
        process.destroy();
    }
}
