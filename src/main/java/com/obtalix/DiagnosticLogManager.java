/*
 * Collects on-disk log files and metadata into one zip and hands it to an upload task, at most
 * once per configured cadence. Preferences decide whether uploads are enabled, the cadence, and
 * whether the Wi-Fi preference is ignored, and applyPreferences turns them into nextUploadTime.
 * Scheduler wake-ups (onComplete), connectivity broadcasts (onReceive) and network callbacks all
 * lead to attemptUpload. attemptUpload checks its gates, runs uploadLogs, then recomputes
 * nextUploadTime from the attempt time and registers the next wake-up. registerNetworkListener
 * starts this cycle; queueFile fills uploadQueue, which uploadLogs drains.
 */
package com.obtalix;

import logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import app.api.ApiManager;
import app.apicache.ApiCacheItem;
import app.util2.ScopeUtils;
import com.galnotix.TelematicsCore;
import com.core.SecurePreferences;
import crash.CrashLogPaths;
import app.crash.ErrorReporter;
import tuple.Pair;
import upload.UploadTask;
import app.android.AndroidUtils;
import app.wakeup.CompletionListener;
import app.wakeup.WakeUpHandler;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method that needs the app or the scheduler casts host to AppHost, so a Host of any other
 * class makes those calls throw ClassCastException.
 */
public class DiagnosticLogManager extends BroadcastReceiver implements CompletionListener, UploadTask.Listener {
    /**
     * Floor for every scheduler delay: six hours, 21,600,000 ms, which fits in an int.
     */
    public static final int DEFAULT_UPLOAD_PERIOD_MS = (int) TimeUnit.HOURS.toMillis(6L);
    public boolean enabled;
    public final Host host;
    public boolean ignoreWifiPref = false;
    /**
     * Epoch millis when the next upload is due; 0 means uploads are disabled or no due time has
     * been computed yet, and attemptUpload refuses.
     */
    public long nextUploadTime = 0L;
    /**
     * True while a wake-up is registered; applyPreferences only schedules when this is false, and
     * onComplete clears it.
     */
    public boolean uploadScheduled = false;
    /**
     * Lets at most one thread run the upload body of attemptUpload at a time.
     */
    public final AtomicBoolean uploadInProgress = new AtomicBoolean(false);
    /**
     * Pending (path, metadata) pairs; queueFile adds under this set's lock and uploadLogs empties
     * it after each attempt.
     */
    public final HashSet<Pair<String, Map>> uploadQueue = new HashSet<>();
    /**
     * Paths packed into the latest archive; refilled per upload and cleared when zipping or
     * uploading fails.
     */
    public final ArrayList<String> uploadedPaths = new ArrayList<>();

    public static class AppHost implements Host {
        public final TelematicsCore app;
        public final WakeUpHandler scheduler;

        public AppHost(TelematicsCore app, WakeUpHandler scheduler) {
            this.app = app;
            this.scheduler = scheduler;
        }
    }

    /**
     * Has no methods; in practice it must be an AppHost, given the casts.
     */
    public interface Host {
    }

    /**
     * Starts enabled; applyPreferences may switch it off later.
     */
    public DiagnosticLogManager(Host host) {
        this(host, true);
    }

    /**
     * Refuses in this order: no due time, due time still ahead, network not usable under the Wi-Fi
     * preference, another upload running. Example: with nextUploadTime ten minutes ahead it logs
     * and returns before the network check.
     */
    public final void attemptUpload() {
        if (this.nextUploadTime == 0L) {
            Logger2.info("DiagnosticLogManager", "Refusing to perform log upload - next diagnostic log upload period is 0");
        } else if (this.nextUploadTime > System.currentTimeMillis()) {
            Logger2.info("DiagnosticLogManager", "Refusing to perform log upload - next diagnostic log upload period too far away");
        } else if (!AndroidUtils.isNetworkUsable(((AppHost) this.host).app, this.ignoreWifiPref)) {
            Logger2.info("DiagnosticLogManager", "Refusing to perform log upload - network permission denied (ignore: " + this.ignoreWifiPref + ")");
        } else if (this.uploadInProgress.compareAndSet(false, true)) {
            try {
                uploadLogs(true);
                // Stamping the attempt time as the cadence start before applyPreferences makes the
                // next due time now plus the cadence, whether or not the upload worked.
                try {
                    ((AppHost) this.host).app.getPreferences().preferences.edit().putLong("log_upload_cadence_changed", System.currentTimeMillis()).apply();
                    applyPreferences(((AppHost) this.host).app.getPreferences(), true);
                } catch (Exception reconfigureError) {
                    ErrorReporter.safeReportException(reconfigureError);
                    Logger2.error("DiagnosticLogManager", "Failed to reconfigure logs", reconfigureError);
                }
            } catch (Exception uploadError) {
                // An Exception from uploadLogs is reported and swallowed, and the due time is
                // still pushed a full cadence ahead, so a failed upload waits for the next window.
                ErrorReporter.safeReportException(uploadError);
                Logger2.error("DiagnosticLogManager", "Failed to upload logs", uploadError);
                try {
                    ((AppHost) this.host).app.getPreferences().preferences.edit().putLong("log_upload_cadence_changed", System.currentTimeMillis()).apply();
                    applyPreferences(((AppHost) this.host).app.getPreferences(), true);
                } catch (Exception reconfigureError) {
                    ErrorReporter.safeReportException(reconfigureError);
                    Logger2.error("DiagnosticLogManager", "Failed to reconfigure logs", reconfigureError);
                }
            } catch (Throwable thrown) {
                // Errors still recompute the due time, reschedule and release the in-progress flag
                // before propagating, so the flag is not left set.
                try {
                    ((AppHost) this.host).app.getPreferences().preferences.edit().putLong("log_upload_cadence_changed", System.currentTimeMillis()).apply();
                    applyPreferences(((AppHost) this.host).app.getPreferences(), true);
                } catch (Exception reconfigureError) {
                    ErrorReporter.safeReportException(reconfigureError);
                    Logger2.error("DiagnosticLogManager", "Failed to reconfigure logs", reconfigureError);
                }
                scheduleNextUpload();
                this.uploadInProgress.set(false);
                throw thrown;
            }
            // Rescheduling uses the nextUploadTime just recomputed, and the flag is released only
            // afterwards.
            scheduleNextUpload();
            this.uploadInProgress.set(false);
        } else {
            Logger2.info("DiagnosticLogManager", "Cannot upload logs - already in progress");
        }
    }

    /**
     * Queues every non-empty file in the log directory whose name starts with this type's logger
     * name and contains ".log"; if listFiles returns null (directory missing or unreadable)
     * nothing is queued.
     */
    public final void queueLogsForType(LogType type, Map map) {
        File[] listFiles = new File(Logger2.getLogDirectory()).listFiles(new PrefixLogFilter(type.getLoggerName()));
        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                queueFile(file.getAbsolutePath(), map);
            }
        }
    }

    /**
     * Queues the Java logs, the two numbered floowlog files, three fixed side logs, the metadata
     * file and the crash log with one metadata snapshot, then every other registered logger's
     * files with a second. With skipIfOnlyProtected it sends nothing unless at least one
     * unprotected file was queued.
     */
    public final void uploadLogs(boolean skipIfOnlyProtected) {
        MetadataDumper metadataDumper = new MetadataDumper(((AppHost) this.host).app);
        metadataDumper.dump();
        Map collectValues = metadataDumper.collectValues();
        String logDirectory = Logger2.getLogDirectory();
        queueLogsForType(LogType.L_JAVA, collectValues);
        // Only indices 0 and 1 are checked; a missing one is skipped here instead of being logged
        // by queueFile.
        for (int i = 0; i < 2; i++) {
            File file = new File(logDirectory, String.format(Locale.UK, "floowlog_%1$d.log", Integer.valueOf(i)));
            if (file.isFile()) {
                queueFile(file.getAbsolutePath(), collectValues);
            }
        }
        // These names resolve against the log directory. queueFile drops them when no such file
        // exists there.
        queueFile(new File(logDirectory, "melvovikDiscardLog.txt").getAbsolutePath(), collectValues);
        queueFile(new File(logDirectory, "melvovikTowerLog.txt").getAbsolutePath(), collectValues);
        queueFile(new File(logDirectory, "melvovik_power_log.txt").getAbsolutePath(), collectValues);
        queueFile(MetadataDumper.getDefaultFile(), collectValues);
        queueFile(CrashLogPaths.getCrashLogFileName(), collectValues);
        // This second snapshot, taken after the first round of queueing, goes with the other
        // logger types' files.
        MetadataDumper metadataDumper2 = new MetadataDumper(((AppHost) this.host).app);
        metadataDumper2.dump();
        Map collectValues2 = metadataDumper2.collectValues();
        // Iterates a copy of the registry's keys so loggers registered meanwhile don't disturb the
        // loop; L_JAVA is skipped since its files were queued above.
        for (LogType type : new HashMap<>(LogRegistry.loggers).keySet()) {
            if (type != LogType.L_JAVA) {
                queueLogsForType(type, collectValues2);
            }
        }
        // The loop returns when it reaches the end without finding an unprotected path, which also
        // covers an empty queue. Example: with only the crash log and tower log queued, both are
        // dropped and nothing is sent; one more melvovik .log file and all three go.
        if (skipIfOnlyProtected) {
            Iterator<Pair<String, Map>> it = this.uploadQueue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    Logger2.info("DiagnosticLogManager", "Upload queue only contains protected files, refusing to upload");
                    this.uploadQueue.clear();
                    return;
                } else if (!isProtectedFile(it.next().key)) {
                    break;
                }
            }
        }
        // Holding the queue lock keeps queueFile from adding entries while the file list is built
        // and the queue cleared.
        synchronized (this.uploadQueue) {
            if (this.uploadQueue.size() != 0) {
                String zipDirectoryPath = "";
                if (!TextUtils.isEmpty(Logger2.basePath)) {
                    zipDirectoryPath = Logger2.basePath + "/floowdiagnostics/floowzip/";
                }
                File zipDirectory = new File(zipDirectoryPath);
                if (!zipDirectory.isDirectory()) {
                    zipDirectory.mkdirs();
                }
                // The archive always has the same name in the zip directory, so each upload reuses
                // one file.
                String zipPath = zipDirectoryPath + "/upload.zip";
                File zipFile = new File(zipPath);
                ArrayList<File> arrayList = new ArrayList<>(this.uploadQueue.size());
                HashMap hashMap = new HashMap<>();
                // Metadata maps are merged with putAll, so for a key shared by two entries the one
                // iterated later wins, and HashSet order is unspecified.
                synchronized (this.uploadedPaths) {
                    this.uploadedPaths.clear();
                    for (Pair<String, Map> entry : this.uploadQueue) {
                        this.uploadedPaths.add(entry.key);
                        arrayList.add(new File(entry.key));
                        hashMap.putAll(entry.value);
                    }
                }
                try {
                    zipFile.createNewFile();
                    ScopeUtils.zipFiles(arrayList, zipFile);
                } catch (IOException zipError) {
                    // On a zip failure the queue and the upload record are cleared and nothing is
                    // sent; the source files stay on disk and are queued again next time.
                    Logger2.error("DiagnosticLogManager", "Could not zip " + this.uploadQueue.size() + " files for upload", zipError);
                    this.uploadQueue.clear();
                    synchronized (this.uploadedPaths) {
                        this.uploadedPaths.clear();
                    }
                    return;
                }
                hashMap.remove("available_sensors");
                String absolutePath = zipFile.getAbsolutePath();
                // The task reports failure through onUploadFailed; the queue is cleared right
                // after submission without waiting for the result.
                ApiManager.execute(new UploadTask(this, absolutePath, hashMap), true);
                this.uploadQueue.clear();
            }
        }
    }

    /**
     * When enabled with updateNextUpload, the due time is log_upload_cadence (default
     * ApiCacheItem.weekMillis) added to the stored cadence start, which is created as now on first
     * use. Example: start T and cadence 3,600,000 give nextUploadTime T plus one hour. When
     * disabled, nextUploadTime becomes 0; the Wi-Fi flag is read either way.
     */
    public final void applyPreferences(SecurePreferences securePreferences, boolean updateNextUpload) {
        SharedPreferences sharedPreferences = securePreferences.preferences;
        if (sharedPreferences.getBoolean("log_upload_enabled", false)) {
            // With updateNextUpload false an existing nextUploadTime is kept as is, including 0.
            if (updateNextUpload) {
                long currentTimeMillis = System.currentTimeMillis();
                long cadenceChanged = sharedPreferences.getLong("log_upload_cadence_changed", -1L);
                if (cadenceChanged == -1L) {
                    sharedPreferences.edit().putLong("log_upload_cadence_changed", currentTimeMillis).apply();
                } else {
                    currentTimeMillis = cadenceChanged;
                }
                this.nextUploadTime = sharedPreferences.getLong("log_upload_cadence", ApiCacheItem.weekMillis) + currentTimeMillis;
            }
            this.enabled = true;
            // Avoids registering a second wake-up while one is pending.
            if (!this.uploadScheduled) {
                scheduleNextUpload();
            }
        } else {
            this.enabled = false;
            this.nextUploadTime = 0L;
        }
        this.ignoreWifiPref = sharedPreferences.getBoolean("log_upload_ignore_wifi_pref", false);
    }

    /**
     * Clears uploadScheduled first so the reconfiguration inside attemptUpload can register the
     * next wake-up.
     */
    @Override
    public final void onComplete() {
        this.uploadScheduled = false;
        attemptUpload();
    }

    public DiagnosticLogManager(Host host, boolean enabled) {
        this.enabled = enabled;
        this.host = host;
    }

    /**
     * Deletes only the archive; the source logs remain and are queued again on the next attempt. A
     * null exception or message is logged as "null".
     */
    public final void onUploadFailed(String path, Throwable e) {
        StringBuilder sb = new StringBuilder("Could not upload: ");
        sb.append(path);
        sb.append(" Exception: ");
        sb.append((e == null || e.getMessage() == null) ? "null" : e.getMessage());
        Logger2.warn("DiagnosticLogManager", sb.toString());
        StringBuilder sb2 = new StringBuilder("Deleted archive: ");
        sb2.append(path);
        sb2.append(" (");
        sb2.append(new File(path).delete());
        sb2.append("). Leaving any un-uploaded files and metadata in place.");
        Logger2.info("DiagnosticLogManager", sb2.toString());
        synchronized (this.uploadedPaths) {
            this.uploadedPaths.clear();
        }
    }

    /**
     * A null map becomes an empty one; a missing path or one that is not a regular file is logged
     * and skipped.
     */
    public final void queueFile(String path, Map map) {
        File file = new File(path);
        if (map == null) {
            map = new HashMap<>();
        }
        if (!file.isFile()) {
            Logger2.warn("DiagnosticLogManager", "Could not open " + path + " as file! Not queuing...");
            return;
        }
        synchronized (this.uploadQueue) {
            this.uploadQueue.add(new Pair<>(path, map));
        }
    }

    /**
     * Delay is the larger of six hours and the time left until nextUploadTime. Example: due in 2
     * hours gives 6 hours, due in 10 days gives 10 days, and a past or zero due time gives 6
     * hours.
     */
    public final void scheduleNextUpload() {
        if (!this.enabled) {
            return;
        }
        this.uploadScheduled = true;
        AppHost appHost = (AppHost) this.host;
        appHost.scheduler.register(appHost.app.getTelematicsContext(), this, Math.max(DEFAULT_UPLOAD_PERIOD_MS, this.nextUploadTime - System.currentTimeMillis()), "DiagnosticLogManager");
    }

    /**
     * When enabled, schedules a wake-up and subscribes to network changes; the upload attempt runs
     * regardless of enabled and relies on attemptUpload's own checks.
     */
    public final void registerNetworkListener() {
        if (this.enabled) {
            scheduleNextUpload();
            AppHost appHost = (AppHost) this.host;
            // API 26 and later use a default-network callback; older versions receive connectivity
            // broadcasts through onReceive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ConnectivityManager connectivityManager = (ConnectivityManager) appHost.app.getTelematicsContext().getSystemService("connectivity");
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(new NetworkChangeCallback(appHost, this));
                }
            } else {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                appHost.app.getTelematicsContext().registerReceiver(this, intentFilter);
            }
        }
        attemptUpload();
    }

    /**
     * A substring test on the full path, so any path containing one of these names counts as
     * protected.
     */
    public static boolean isProtectedFile(String path) {
        return path.contains("melvovikTowerLog.txt") || path.contains("melvovikDiscardLog.txt") || path.contains("melvovik_power_log.txt") || path.contains(CrashLogPaths.getCrashLogFileName()) || path.contains(MetadataDumper.getDefaultFile());
    }

    /**
     * The intent is ignored and is null when called from NetworkChangeCallback; any connectivity
     * event just retries the upload.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        attemptUpload();
    }

    /**
     * Accepts non-empty files whose name starts with the prefix and contains ".log" anywhere, so
     * "melvovik.log.bak" passes. A null or empty prefix matches any name.
     */
    public static class PrefixLogFilter implements FilenameFilter {
        public final String prefix;

        public PrefixLogFilter(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public final boolean accept(File dir, String name) {
            String prefix = this.prefix;
            if (!(prefix == null || prefix.length() <= 0 || name.indexOf(prefix) == 0)) {
                return false;
            }
            // File.length() returns 0 for a file that does not exist, so such names are rejected
            // too.
            return name.indexOf(".log") != -1 && new File(dir + "/" + name).length() != 0L;
        }
    }
}
