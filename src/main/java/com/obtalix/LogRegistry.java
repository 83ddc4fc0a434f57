/*
 * Keeps one RotatingLogFile per LogType, built on first request with daily rotation, seven-day
 * retention unless defaultRetentionMs overrides it, optional timestamped lines, and an RSA or
 * plain output. The object is built outside the lock; if another thread registered the same type
 * meanwhile, that one is returned and the new one dropped, so each type maps to a single logger.
 */
package com.obtalix;

import logging.Logger2;

import app.apicache.ApiCacheItem;
import rsastream.PlainSink;
import rsastream.RsaCipherSink;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

public abstract class LogRegistry {
    /**
     * -1 means no override of the built-in retention.
     */
    public static long defaultRetentionMs = -1L;
    public static final HashMap<LogType, RotatingLogFile> loggers = new HashMap<>();

    public static RotatingLogFile getOrCreateLogger(LogType type) throws IOException {
        synchronized (loggers) {
            RotatingLogFile rotatingLogFile = loggers.get(type);
            if (rotatingLogFile != null) {
                return rotatingLogFile;
            }
        }
        // Throws while the log directory is unset, before any logger is built.
        if (Logger2.getLogDirectory().isEmpty()) {
            throw new IOException("Missing Logging context");
        }
        RotatingLogFile rotatingLogFile2 = new RotatingLogFile();
        RotationPeriod dailyRotation = RotationPeriod.DAILY;
        rotatingLogFile2.logger = type;
        new File(Logger2.getLogDirectory()).mkdirs();
        rotatingLogFile2.fileNamePattern = Pattern.compile(type.getLoggerName() + "_([0-9\\-_:]+).log");
        rotatingLogFile2.rotationThread = null;
        rotatingLogFile2.rotationPeriod = dailyRotation;
        rotatingLogFile2.nextRotation = dailyRotation.getNextTimestamp();
        // rotationPeriod and nextRotation must be set first, because setRetentionMs raises a
        // retention shorter than the time to the next rotation to one full period.
        rotatingLogFile2.setRetentionMs(ApiCacheItem.dayMillis * 7L);
        rotatingLogFile2.ready = true;
        if (type.isDatePrefix()) {
            rotatingLogFile2.formatter = new TimestampFormatter();
        }
        long retention = defaultRetentionMs;
        if (retention != -1L) {
            rotatingLogFile2.setRetentionMs(retention);
        }
        LogOutput output;
        if (Logger2.encryptionEnabled && !type.isDisableEncryption()) {
            RsaCipherSink rsaCipherSink = new RsaCipherSink();
            output = rsaCipherSink;
            rsaCipherSink.initKeys();
        } else {
            output = new PlainSink();
        }
        rotatingLogFile2.output = output;
        synchronized (loggers) {
            if (loggers.containsKey(type)) {
                return loggers.get(type);
            }
            loggers.put(type, rotatingLogFile2);
        }
        return rotatingLogFile2;
    }
}
