/*
 * Loads one chunk as a single sample. load clears any nonzero time offsets on the output's sample
 * queues and declares the fixed format on one track. It then streams every byte from the data
 * source into that track and records one sample covering all bytes read. bytesLoaded survives a
 * failed load, so a later call resumes from that byte offset.
 */
package player.chunk;

import app.tasks.SampleQueue;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

import media.datasource.DataReader;
import media.datasource.DataSource;
import media.datasource.DataSpec;
import media.datasource.DataSourceUtil;

import checks.Assertions;

import extractor.ExtractorInput;
import extractor.TrackOutput;

@Deprecated
public final class ChunkDownloader extends BaseChunkLoader {

    public final int trackIndex;
    public final Format format;

    public long bytesLoaded;
    public boolean loadFinished;

    public ChunkDownloader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason,
                            Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex,  int type, Format format) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData,
                startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackIndex = type;
        this.format = format;
    }

    @Override
    public final void cancelLoad() {
        // Ignore.
    }

    @Override
    public final boolean isLoadingFinished() {
        return loadFinished;
    }

    @Override
    public final void load() throws IOException {
        DataReader reader = dataSource;
        ChunkOutputs chunkIndex = output;
        Assertions.checkNotNull(chunkIndex);
        for (SampleQueue sampleQueue : chunkIndex.tracks) {
            if (sampleQueue.timeOffset != 0L) {
                sampleQueue.timeOffset = 0L;
                sampleQueue.offsetChanged = true;
            }
        }
        TrackOutput trackOutput = chunkIndex.track(trackIndex);
        trackOutput.format(format);
        try {
            // The reopened range starts at bytesLoaded, and a known length is shifted by it so the
            // input's length is absolute: 1000 bytes already loaded and 4000 remaining give 5000,
            // while -1 stays -1.
            long dataReaderLength = reader.open(dataSpec.subrange(bytesLoaded));
            if (dataReaderLength != -1L) {
                dataReaderLength += bytesLoaded;
            }
            ExtractorInput input =
                    new ExtractorInput(dataSource, bytesLoaded, dataReaderLength);
            int result = 0;
            // Each call asks sampleData for up to Integer.MAX_VALUE bytes; the loop ends only when
            // a call returns -1, and every other result is added to bytesLoaded.
            while (result != -1) {
                result = trackOutput.sampleData(input, Integer.MAX_VALUE, true);
                if (result != -1) {
                    bytesLoaded += result;
                }
            }
            int sampleSize = (int) bytesLoaded;
            trackOutput.sampleMetadata(startTimeUs, 1, sampleSize, 0, null);
        } finally {
            DataSourceUtil.closeQuietly(reader);
        }
        // Reached only when no exception escaped, so a failed load stays unfinished and can be
        // retried.
        loadFinished = true;
    }
}
