/*
 * Appends one log type's bytes to a chain of files in the log directory, moving to a new file when
 * there is none, it has vanished, the deadline has passed or more than 3 MiB were written to it.
 * Each rotation closes the old output and stream and starts a background thread that prunes old
 * files. LogRegistry fills the fields and sets ready last; write throws until then and runs under
 * the instance lock.
 */
package com.obtalix;

import logging.Logger2;

import app.android.StreamUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RotatingLogFile {
    public File currentFile;
    public long bytesWritten = 0L;
    public boolean ready = false;
    public Pattern fileNamePattern;
    public TimestampFormatter formatter = null;
    public LogType logger;
    public LogOutput output;
    public long retentionMs;
    public Thread rotationThread;
    public RotationPeriod rotationPeriod;
    public long nextRotation;
    public FileOutputStream stream;

    /**
     * Retention that would end before the next rotation is raised to one period. Example: daily
     * rotation due in a day and a request of one hour means now + 3,600,000 < nextRotation, so
     * retention becomes 86,400,000; seven days is kept.
     */
    public final void setRetentionMs(long retentionMs) {
        if (System.currentTimeMillis() + retentionMs < this.nextRotation) {
            this.retentionMs = this.rotationPeriod.getDurationInMs();
        } else {
            this.retentionMs = retentionMs;
        }
    }

    // Deletes log files older than the retention period, or oldest-first while the directory exceeds 100 MiB.
    public final void deleteOldFiles() throws IOException {
        File[] fileArr;
        long retention = this.retentionMs;
        long cutoff = System.currentTimeMillis() - retention;
        try {
            fileArr = new File(Logger2.getLogDirectory()).listFiles();
        } catch (Exception e) {
            throw new IOException("Error: " + e);
        }
        if (fileArr != null) {
            // StreamUtils.FileEntry's ordering decides the order in which files are considered
            // below.
            StreamUtils.FileEntry[] fileEntryArr = new StreamUtils.FileEntry[fileArr.length];
            for (int i = 0; i < fileArr.length; i++) {
                fileEntryArr[i] = new StreamUtils.FileEntry(fileArr[i], true);
            }
            Arrays.sort(fileEntryArr);
            for (int i = 0; i < fileArr.length; i++) {
                fileArr[i] = fileEntryArr[i].file;
            }
            // The size budget counts every regular file in the directory, other log types
            // included, while only this logger's files get deleted.
            long totalBytes = 0L;
            for (File file : fileArr) {
                if (!(file == null || file.isDirectory())) {
                    totalBytes += file.length();
                }
            }
            for (File file : fileArr) {
                if (!(file == null || file.isDirectory())) {
                    String name = file.getName();
                    Matcher matcher = this.fileNamePattern.matcher(name);
                    if (matcher.matches() && matcher.groupCount() > 0) {
                        String group = matcher.group(1);
                        Date date;
                        try {
                            // createFileName writes the dashed form; a colon form is also read,
                            // and a name matching neither is left alone.
                            date = new SimpleDateFormat("d-M-y_HH-mm-ss", Locale.UK).parse(group);
                        } catch (ParseException dashFormatError) {
                            try {
                                date = new SimpleDateFormat("d-M-y_HH:mm:ss", Locale.UK).parse(group);
                            } catch (ParseException colonFormatError) {
                                continue;
                            }
                        }
                        boolean expired = date.getTime() < cutoff;
                        // Matching files are removed in sorted order while the directory exceeds
                        // 100 MiB, expired ones regardless, and the total drops only on a
                        // successful delete. Example: 110 MiB with this type's files of 4, 3 and 5
                        // MiB gives 106, 103, then 98, and later unexpired files stay.
                        if (totalBytes > 104857600L || expired) {
                            long length = file.length();
                            if (file.delete()) {
                                totalBytes -= length;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The output is closed before the stream it was opened on; a new pruning thread starts only if
     * none is still alive.
     */
    public final void closeAndStartRotation() {
        if (this.stream != null) {
            if (this.output != null) {
                this.output.close();
            }
            StreamUtils.closeQuietly(this.stream);
            this.stream = null;
        }
        this.bytesWritten = 0L;
        if (this.currentFile != null) {
            this.currentFile = null;
        }
        if (this.rotationThread == null || !this.rotationThread.isAlive()) {
            this.rotationThread = new Thread(new RotationTask(this));
            this.rotationThread.start();
        }
    }

    public final void write(String str) throws IOException {
        String time;
        // formatter only acts as a flag; the per-thread format from TimestampFormatter builds the
        // "time: message" line and adds a newline. Without it the text goes out as given.
        if (this.formatter != null) {
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = TimestampFormatter.dateFormat.get();
            if (simpleDateFormat != null) {
                time = simpleDateFormat.format(date);
            } else {
                time = "No time formatter available";
            }
            str = time + ": " + str + "\n";
        }
        byte[] bytes = str.getBytes();
        synchronized (this) {
            if (!this.ready) {
                throw new IOException("not ready");
            }
            // Opens a file on first write, or when the current one was deleted from disk.
            if (this.currentFile == null || !this.currentFile.exists()) {
                rotate();
            }
            // Rotate when the period has elapsed or the file has grown past 3 MiB.
            if (this.nextRotation <= System.currentTimeMillis() || 3145728L < this.bytesWritten) {
                // A passed deadline on a file with nothing written only moves the deadline,
                // instead of leaving an empty file behind.
                if (this.bytesWritten == 0L) {
                    this.nextRotation = this.rotationPeriod.getNextTimestamp();
                } else {
                    rotate();
                }
            }
            if (this.output != null) {
                this.output.writeBytes(this.stream, bytes);
            } else {
                this.stream.write(bytes);
            }
            // Counts the bytes handed to the output, not what reaches disk, so an encrypting
            // output's file size can differ.
            this.bytesWritten += (long) bytes.length;
        }
    }

    public final String createFileName() {
        // Second-resolution d-M-y_HH-mm-ss names, the first form deleteOldFiles tries to parse.
        return this.logger.getLoggerName() + "_" + new SimpleDateFormat("d-M-y_HH-mm-ss", Locale.UK).format(Long.valueOf(System.currentTimeMillis())) + ".log";
    }

    public final void rotate() throws FileNotFoundException {
        closeAndStartRotation();
        this.bytesWritten = 0L;
        try {
            // The name is appended to getLogDirectory() with no separator added.
            this.currentFile = new File(Logger2.getLogDirectory() + createFileName());
            this.stream = new FileOutputStream(this.currentFile);
            if (this.output != null) {
                this.output.open(this.stream);
            }
            this.nextRotation = this.rotationPeriod.getNextTimestamp();
        } catch (IOException e) {
            this.bytesWritten = 0L;
            this.currentFile = null;
            if (this.stream != null) {
                StreamUtils.closeQuietly(this.stream);
            }
            this.stream = null;
            throw e;
        }
    }
}
