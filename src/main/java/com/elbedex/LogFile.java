/*
 * Guards a log file's state with the object's monitor: write, getLastUpdate, isAlive and reset
 * each lock this. The lock is reentrant, so the nested blocks and the synchronized writeBytes call
 * do not block themselves. Events are written only while alive is true; reset marks the file dead
 * and drops the file, writer and timestamp.
 */
package com.elbedex;

import app.logging2.LogEvent;

import filestreams.EncryptedFileStreamer;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class LogFile {

    public File file;
    public volatile EncryptedFileStreamer writer;
    public boolean alive = false;
    public Date lastUpdate;

    public final void write(LogEvent logEvent) throws IOException {
        synchronized (this) {
            synchronized (this) {
                if (alive) {
                    // Events that arrive while the file is dead are dropped silently, whereas
                    // getLastUpdate throws in the same state.
                    writeBytes(logEvent.toBytes());
                }
            }
        }
    }

    public final synchronized void writeBytes(byte[] bytes) throws IOException {
        writer.write(bytes);
    }

    public final Date getLastUpdate() {
        synchronized (this) {
            synchronized (this) {
                if (alive) {
                    return lastUpdate;
                } else {
                    throw new RuntimeException("log file is dead");
                }
            }
        }
    }

    public final boolean isAlive() {
        synchronized (this) {
            synchronized (this) {
                return alive;
            }
        }
    }

    public final void reset() {
        synchronized (this) {
            synchronized (this) {
                alive = false;
                lastUpdate = null;
                file = null;
                writer = null;
            }
        }
    }
}
