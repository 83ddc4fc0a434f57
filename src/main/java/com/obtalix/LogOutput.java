/*
 * Byte sink that a log file opens on its stream, writes chunks through, then closes.
 */
package com.obtalix;

import java.io.FileOutputStream;
import java.io.IOException;

public interface LogOutput {
    void close();

    void open(FileOutputStream fileOutputStream);

    boolean writeBytes(FileOutputStream fileOutputStream, byte[] bytes) throws IOException;
}
