/*
 * Tests that GetSdkConfigurationTransaction, given an API key, hands the service's configuration
 * to its callback, or hands over the UnavailableException the service returns. ServiceApiLoopback
 * plays the Thrift server in memory. The client writes a binary-protocol call into it, and flush
 * decodes that call and encodes a reply for the client to read next. run wires the transaction to
 * a ServiceConfigClient on that transport and passes the outcome back to the transaction the way
 * the API layer does. A Recorder callback captures whichever side arrives.
 */
package com.brirafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiclient.ServiceConfigClient;
import app.api.ApiService;
import callback.ApiCallback;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.DistanceUnits;
import com.drarorio.api.v3.definition.services.ServiceApi;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;

/** The SDK configuration fetch, through its transaction, against a service answering in the test. */
public class GetSdkConfigurationTransactionTest {

    /** Answers getSdkConfiguration on flush: a configuration for the key "known-key", else unavailable. */
    private static final class ServiceApiLoopback extends TTransport {
        /**
         * Collects the bytes of one call until flush decodes them.
         */
        private final ByteArrayOutputStream request = new ByteArrayOutputStream();
        /**
         * Empty until the first flush, so a read before any call finds no data; each flush
         * replaces it with that call's reply.
         */
        private TMemoryInputTransport reply = new TMemoryInputTransport(new byte[0]);

        @Override public boolean isOpen() { return true; }
        @Override public void open() { }
        @Override public void close() { }
        /**
         * Reads come only from the last reply, so the client has to flush its call before reading
         * the answer.
         */
        @Override public int read(byte[] buf, int off, int len) throws TTransportException { return reply.read(buf, off, len); }
        @Override public void write(byte[] buf, int off, int len) { request.write(buf, off, len); }

        @Override
        public void flush() throws TTransportException {
            try {
                // The request is copied out and then reset, so the next call starts from an empty
                // buffer instead of being decoded behind this one.
                TBinaryProtocol in = new TBinaryProtocol(new TMemoryInputTransport(request.toByteArray()));
                request.reset();
                // The call's name and sequence id are kept so the reply header can echo them and
                // the client can match the reply to its call.
                TMessage call = in.readMessageBegin();
                ServiceApi.getSdkConfiguration_args args = new ServiceApi.getSdkConfiguration_args();
                args.read(in);
                in.readMessageEnd();
                ServiceApi.getSdkConfiguration_result result = new ServiceApi.getSdkConfiguration_result();
                // Only the exact key "known-key" gets a configuration; any other value, null
                // included, takes the unavailable branch.
                if ("known-key".equals(args.request.getFieldValue())) {
                    ServiceConfiguration config = new ServiceConfiguration();
                    config.autoStartDefault = true;
                    // Marking autoStop and wifiOnly as set without assigning them sends them as
                    // false rather than leaving them out.
                    config.setAutoStartDefaultSet();
                    config.setAutoStopDefaultSet();
                    config.setWifiOnlyDefaultSet();
                    config.unitsDefault = DistanceUnits.KM;
                    config.dateTimeFormat = "dd/MM/yyyy";
                    config.scope = "scope-of-known-key";
                    result.success = config;
                } else {
                    // Only the exception field of the result is filled, so the client reads this
                    // reply as the declared UnavailableException and throws it.
                    result.ue = new UnavailableException();
                    result.ue.message = "no configuration";
                }
                Out out = new Out();
                TBinaryProtocol op = new TBinaryProtocol(out);
                // Encoded as a REPLY into a separate Out transport, so the reply bytes never mix
                // with the request buffer.
                op.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
                result.write(op);
                op.writeMessageEnd();
                reply = new TMemoryInputTransport(out.bytes.toByteArray());
            } catch (TException e) {
                // flush may only throw TTransportException, so protocol errors are wrapped in one.
                throw new TTransportException(e);
            }
        }
    }

    /**
     * Write-only sink for a reply; reads return 0 because nothing reads from it.
     */
    private static final class Out extends TTransport {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        @Override public boolean isOpen() { return true; }
        @Override public void open() { }
        @Override public void close() { }
        @Override public int read(byte[] buf, int off, int len) { return 0; }
        @Override public void write(byte[] buf, int off, int len) { bytes.write(buf, off, len); }
    }

    /**
     * Keeps the last value given to each callback; the field that stays null shows which path the
     * transaction took.
     */
    private static final class Recorder extends ApiCallback {
        Object result;
        Throwable failure;
        @Override public void onSuccess(Object result) { this.result = result; }
        @Override public void onFailure(Throwable throwable) { this.failure = throwable; }
    }

    /** Runs the transaction as the API layer does: execute on the clients, then the outcome to the transaction. */
    private static Recorder run(String apiKey) {
        Recorder callback = new Recorder();
        GetSdkConfigurationTransaction transaction = new GetSdkConfigurationTransaction(apiKey, callback);
        // The only client given is registered under SERVICE_API.
        Map<ApiService, Object> clients = new EnumMap<>(ApiService.class);
        clients.put(ApiService.SERVICE_API, new ServiceConfigClient(new TBinaryProtocol(new ServiceApiLoopback())));
        try {
            // The result of execute goes to onSuccess; any exception from execute, including the
            // client's UnavailableException, goes to onError instead.
            transaction.onSuccess(transaction.execute("token", clients));
        } catch (Exception e) {
            transaction.onError(e);
        }
        return callback;
    }

    @Test
    public void configurationOfTheKeyReachesTheCallback() {
        Recorder callback = run("known-key");
        assertNull(callback.failure);
        // "known-key" matches the service's success branch, so its scope "scope-of-known-key"
        // should arrive with no failure.
        assertEquals("scope-of-known-key", ((ServiceConfiguration) callback.result).scope);
    }

    @Test
    public void unavailableServiceIsReportedAsFailure() {
        // "other-key" takes the service's else branch, so only a failure should be recorded.
        Recorder callback = run("other-key");
        assertNull(callback.result);
        assertTrue(callback.failure instanceof UnavailableException);
    }
}
