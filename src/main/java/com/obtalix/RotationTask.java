/*
 * Runs a logger's old-file pruning on the thread that closeAndStartRotation starts, logging an
 * IOException as a warning instead of letting it end the thread.
 */
package com.obtalix;

import android.util.Log;

import java.io.IOException;

public final class RotationTask implements Runnable {
    public final RotatingLogFile logger;

    public RotationTask(RotatingLogFile rotatingLogFile) {
        this.logger = rotatingLogFile;
    }

    @Override
    public final void run() {
        try {
            this.logger.deleteOldFiles();
        } catch (IOException e) {
            Log.w("Logger", "File rotation exception", e);
        }
    }
}
