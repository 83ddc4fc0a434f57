package com.obtalix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import rsastream.RsaCipherSink;

/**
 * Writer that sends every write through an RsaCipherSink and on to one file stream.
 */
public class FileLogWriter extends Writer {
    public final FileOutputStream fileStream;
    public final RsaCipherSink sink;
    private char pendingHighSurrogate;

    public FileLogWriter(File file) {
        RsaCipherSink rsaCipherSink = new RsaCipherSink();
        this.sink = rsaCipherSink;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            this.fileStream = stream;
            rsaCipherSink.initKeys();
            // Keys are initialised before the sink is opened on the stream, and the constructor
            // keeps that order.
            rsaCipherSink.open(this.fileStream);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor undeclared, and a file stream
            // that is already open is closed first.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeFailure) {
                    thrown.addSuppressed(closeFailure);
                }
            }
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.fileStream;
        // The sink is closed first, then the stream is flushed and closed.
        this.sink.close();
        flush();
        fileOutputStream.close();
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(char[] chars) throws IOException {
        write(chars, 0, chars.length);
    }

    @Override
    public final void write(char[] chars, int offset, int length) throws IOException {
        // Chars are written as UTF-8, as the other log files are. A high surrogate ending one write
        // waits for its low half in the next (JsonWriter writes a string one char at a time).
        StringBuilder text = new StringBuilder(length + 1);
        if (this.pendingHighSurrogate != 0) {
            text.append(this.pendingHighSurrogate);
            this.pendingHighSurrogate = 0;
        }
        text.append(chars, offset, length);
        if (text.length() > 0 && Character.isHighSurrogate(text.charAt(text.length() - 1))) {
            this.pendingHighSurrogate = text.charAt(text.length() - 1);
            text.setLength(text.length() - 1);
        }
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        FileOutputStream fileOutputStream = this.fileStream;
        this.sink.writeBytes(fileOutputStream, bytes);
    }

    @Override
    public final void write(String str) throws IOException {
        write(str.toCharArray());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
