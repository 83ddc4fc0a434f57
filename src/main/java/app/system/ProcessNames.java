package app.system;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public final class ProcessNames {
    // ================================================================
    //  Cached process name
    // ================================================================

    /** Lazily-resolved process name. {@code null} until {@link #getProcessName()} succeeds. */
    @Nullable
    public static String processName;

    /** Cached Process ID - avoids re-issuing {@code Process.myPid()} on every call. */
    public static int cachedPid;

    // ================================================================
    //  getProcessName
    // ================================================================
    /**
     * Returns the name of the current process.
     *
     * <p>Resolution strategy:</p>
     * <ol>
     *   <li><b>Android P and above (API 28+)</b> — delegate to the platform API
     *       {@link Application#getProcessName()}.</li>
     *   <li><b>Android O and below</b> — read {@code /proc/<pid>/cmdline} to obtain
     *       the process name directly from the kernel.</li>
     * </ol>
     *
     * @return the process name; may be {@code null} if the lookup fails or the file cannot be read
     */
    public static String getProcessName() {
        // Only a non-null name stays cached. A failed lookup stores null, so the next call tries
        // again.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                // Zero means the pid has not been read yet. The pid > 0 check below skips the file
                // read if no positive pid is available.
                if (cachedPid == 0) {
                    cachedPid = android.os.Process.myPid();
                }
                final int pid = cachedPid;
                String result = null;
                if (pid > 0) {
                    BufferedReader br = null;
                    try {
                        final String path = "/proc/" + pid + "/cmdline";
                        // The disk-read allowance covers only opening the reader. The old policy
                        // is restored in finally, so readLine runs under the caller's own policy.
                        final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            br = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        final String line = br.readLine();
                        Preconditions.checkNotNull(line);
                        // cmdline is NUL-terminated, and String.trim strips characters up to
                        // U+0020, including NUL. For example, "app:remote\0" becomes "app:remote".
                        result = line.trim();
                    } catch (IOException e) {
                        // process info not available
                    } finally {
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e) {
                                // best effort
                            }
                        }
                    }
                }
                // Reached with null after an IOException or a non-positive pid. That leaves
                // processName unset for a later retry.
                processName = result;
            }
        }
        return processName;
    }
}
