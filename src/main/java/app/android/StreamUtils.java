package app.android;

import java.io.Closeable;
import java.io.File;

/** Stream and file helpers of the telematics SDK. */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes [closeable] when not null; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Deletes [file] and, for a directory, everything under it. Returns whether [file] is gone. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** A file ordered by modification time: oldest first when ascending, newest first otherwise. */
    public static final class FileEntry implements Comparable<FileEntry> {
        public final File file;
        private final boolean ascending;
        private final long modified;

        public FileEntry(File file, boolean ascending) {
            this.file = file;
            this.ascending = ascending;
            this.modified = file.lastModified();
        }

        @Override
        public int compareTo(FileEntry other) {
            int order = Long.compare(modified, other.modified);
            return ascending ? order : -order;
        }
    }
}
