package com.obtalix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import rsastream.RsaCipherSink;

/**
 * Writer that sends every write through an RsaCipherSink and on to one file stream.
 */
public class FileLogWriter extends Writer {
    public final FileOutputStream fileStream;
    public final RsaCipherSink sink;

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
        // Each char keeps only its low byte, so 'é' (0xE9) stays 0xE9 but '€' (0x20AC) is written
        // as 0xAC.
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) chars[offset + i];
        }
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
