package it.brirevio.sara.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Starts stubs/backend/server.py (or another stand-in script) on a free port of this machine and points the app's setting at it. */
public final class BackendStandIn implements AutoCloseable {
    final String baseUrl;
    public final int port;
    private final String property;
    private final Process process;

    public BackendStandIn() throws IOException, InterruptedException {
        this("stubs/backend/server.py", NetworkConfig.BASE_URL_PROPERTY, false, "_stub/otp");
    }

    /** Starts the script (with its further arguments) on a free port, sets the property to its address (or to its port alone) and waits until the probe path answers. */
    public BackendStandIn(String script, String property, boolean portOnly, String probe, String... arguments) throws IOException, InterruptedException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        this.property = property;
        // The stand-in's request log, one file a test class (target/stand-in-logs/CLASS.log), for audits of what the tests reach
        String caller = StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
                .filter(name -> name.endsWith("Test")).findFirst().orElse("StartApp"));
        java.io.File log = new java.io.File("target/stand-in-logs", caller.substring(caller.lastIndexOf('.') + 1) + ".log");
        log.getParentFile().mkdirs();
        List<String> command = new ArrayList<>(List.of("python3", script, "--port", String.valueOf(port)));
        command.addAll(List.of(arguments));
        process = new ProcessBuilder(command)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        baseUrl = "http://127.0.0.1:" + port + "/";
        System.setProperty(property, portOnly ? String.valueOf(port) : baseUrl);
        for (int i = 0; i < 100; i++) {
            try {
                get(probe);
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        close();
        throw new IOException(script + " did not start");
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
        System.clearProperty(property);
        process.destroy();
    }
}
