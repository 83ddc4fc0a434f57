/*
 * Writes each chunk of log bytes straight to the file stream; opening and closing do nothing
 * because no state is kept.
 */
package rsastream;

import com.obtalix.LogOutput;

import java.io.FileOutputStream;
import java.io.IOException;

/** Writes log bytes to the file as they are. */
public final class PlainSink implements LogOutput {
    @Override
    public void close() {
    }

    @Override
    public void open(FileOutputStream fileOutputStream) {
    }

    @Override
    public boolean writeBytes(FileOutputStream fileOutputStream, byte[] bytes) throws IOException {
        fileOutputStream.write(bytes);
        // A failed write throws rather than returning false.
        return true;
    }
}
