/*
 * For each test a UDP DNS server runs on a loopback socket in a background thread, and its port
 * reaches the resolver through the system property sdk.dns.port. The server answers
 * abc123.sdk.provider.example. with a TXT record and any other name with NXDOMAIN. The test checks
 * the URL that resolveApiUrlViaDns derives from the key "abc123=".
 */
package com.app.sdk;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.Section;
import org.xbill.DNS.TXTRecord;

/** The API URL comes from the TXT record of the key's name, asked of the DNS server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DnsApiResolverTest {

    private DatagramSocket socket;
    private Thread server;

    @Before
    public void startResolver() throws Exception {
        // Port 0 lets the system pick a free port, which is then published through the property.
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        System.setProperty("sdk.dns.port", String.valueOf(socket.getLocalPort()));
        server = new Thread(() -> {
            // 512 bytes is the classic size limit for DNS over UDP.
            byte[] buf = new byte[512];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket in = new DatagramPacket(buf, buf.length);
                    socket.receive(in);
                    // Only the received length is parsed, not the whole buffer.
                    Message query = new Message(java.util.Arrays.copyOf(in.getData(), in.getLength()));
                    Record question = query.getQuestion();
                    // The reply copies the query's ID and echoes its question, and QR marks it as
                    // a response, so the resolver can match it to its query.
                    Message reply = new Message(query.getHeader().getID());
                    reply.getHeader().setFlag(Flags.QR);
                    reply.addRecord(question, Section.QUESTION);
                    if (question.getName().toString().equals("abc123.sdk.provider.example.")) {
                        reply.addRecord(new TXTRecord(question.getName(), DClass.IN, 60, "http://127.0.0.1:8090/"), Section.ANSWER);
                    } else {
                        reply.getHeader().setRcode(Rcode.NXDOMAIN);
                    }
                    byte[] out = reply.toWire();
                    socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
                } catch (Exception closed) {
                    return;
                }
            }
        });
        server.start();
    }

    @After
    public void stopResolver() throws Exception {
        // The socket is closed first to unblock receive, then the thread is joined, then the
        // property is cleared.
        socket.close();
        server.join();
        System.clearProperty("sdk.dns.port");
    }

    @Test
    public void resolvesTheKeysTxtRecordDroppingOneTrailingEqualsAndTheTrailingSlash() throws Exception {
        assertEquals("http://127.0.0.1:8090",
                DnsApiResolver.resolveApiUrlViaDns(RuntimeEnvironment.getApplication(), "abc123="));
    }
}
