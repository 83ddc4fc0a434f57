/*
 * Tests CoreClient.authenticate against a Thrift server held in memory. Loopback collects the
 * bytes the client writes. On flush it decodes them as an authenticate call, answers with a token
 * or an AuthenticationException, and keeps the encoded reply for the client's next reads.
 * TMemoryBufferOut is the write-only sink that the reply is encoded into. The client must write,
 * then flush, then read. Each test builds a new client over a new Loopback, so no state passes
 * from one test to the next.
 */
package apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.Credentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.Service;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.Core;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TTransport;
import org.junit.Test;

/** Core.authenticate through the SDK's client, in binary protocol, against a server in the test. */
public class CoreClientTest {

    /** What the client writes is answered, on flush, by a server that checks the password. */
    private static final class Loopback extends TTransport {
        /**
         * The request bytes build up across write calls until flush decodes them.
         */
        private final ByteArrayOutputStream request = new ByteArrayOutputStream();
        /**
         * Empty at first, so a read before any flush gets no bytes.
         */
        private TMemoryInputTransport reply = new TMemoryInputTransport(new byte[0]);

        @Override public boolean isOpen() { return true; }
        @Override public void open() { }
        @Override public void close() { }
        @Override public int read(byte[] buf, int off, int len) throws org.apache.thrift.transport.TTransportException {
            return reply.read(buf, off, len);
        }
        @Override public void write(byte[] buf, int off, int len) { request.write(buf, off, len); }

        @Override
        public void flush() throws org.apache.thrift.transport.TTransportException {
            try {
                TBinaryProtocol in = new TBinaryProtocol(new TMemoryInputTransport(request.toByteArray()));
                // The request is copied out and then reset, so the next call is decoded from an
                // empty buffer.
                request.reset();
                // The header is read first to keep the call's name and seqid, which the reply
                // header repeats so it matches the call the client sent.
                TMessage call = in.readMessageBegin();
                Core.authenticate_args args = new Core.authenticate_args();
                args.read(in);
                in.readMessageEnd();
                Credentials c = args.credentials.getCredentials();
                Core.authenticate_result result = new Core.authenticate_result();
                // Only the password "secret" passes. With username mario and service APP the token
                // is "token-mario-APP", as the first test expects.
                if ("secret".equals(c.password)) {
                    AuthenticationResponse ok = new AuthenticationResponse();
                    ok.authenticationToken = "token-" + c.username + "-" + c.service;
                    result.success = ok;
                } else {
                    result.ae = new AuthenticationException();
                    // The message carries the username, e.g. "bad password for mario", which the
                    // second test compares.
                    result.ae.message = "bad password for " + c.username;
                }
                TMemoryBufferOut out = new TMemoryBufferOut();
                TBinaryProtocol op = new TBinaryProtocol(out);
                op.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
                result.write(op);
                op.writeMessageEnd();
                // The reply is replaced on each flush, so reads always return the answer to the
                // latest call.
                reply = new TMemoryInputTransport(out.bytes.toByteArray());
            } catch (org.apache.thrift.TException e) {
                // flush may only throw TTransportException, so protocol errors are wrapped in one.
                throw new org.apache.thrift.transport.TTransportException(e);
            }
        }
    }

    private static final class TMemoryBufferOut extends TTransport {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        @Override public boolean isOpen() { return true; }
        @Override public void open() { }
        @Override public void close() { }
        /**
         * Nothing is ever read from this sink, so read just returns 0.
         */
        @Override public int read(byte[] buf, int off, int len) { return 0; }
        @Override public void write(byte[] buf, int off, int len) { bytes.write(buf, off, len); }
    }

    private static CoreClient client() {
        // A new Loopback is made for each client, so one test's reply can't leak into another.
        return new CoreClient(new TBinaryProtocol(new Loopback()));
    }

    @Test
    public void authenticateReturnsTheServersToken() {
        AuthenticationCredentials credentials = AuthenticationCredentials.forCredentials(
                new Credentials("app-1", Service.APP, "mario", "secret"));
        assertEquals("token-mario-APP", client().authenticate(credentials).authenticationToken);
    }

    @Test
    public void authenticateThrowsTheServersAuthenticationException() {
        AuthenticationCredentials credentials = AuthenticationCredentials.forCredentials(
                new Credentials("app-1", Service.APP, "mario", "wrong"));
        try {
            client().authenticate(credentials);
            // fail() throws AssertionError, which catch (Exception) does not catch, so a call that
            // returns still fails the test.
            fail();
        } catch (Exception e) {
            // The exact class is compared, so a wrapped or different exception type fails the
            // test.
            assertEquals(AuthenticationException.class, e.getClass());
            assertEquals("bad password for mario", ((AuthenticationException) e).message);
        }
    }
}
