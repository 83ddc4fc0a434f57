/*
 * Collapses back-to-back repeats of a block of frames so that each block appears at most
 * maxRepeats times in a row.
 */
package stacktrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Removes multiple occurrences of repeating elements from the stacktrace
 * normally 'maxRepeats' == 1 (allow one occurrence)
 */
public class DeduplicatingTrimmer implements StackTraceFilter {

    public final int maxRepeats;

    public DeduplicatingTrimmer() {
        this(1);
    }

    public DeduplicatingTrimmer(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        Map<StackTraceElement, Integer> elementPositions = new HashMap<>();
        StackTraceElement[] tmp = new StackTraceElement[stackTrace.length];
        // count is how many copies of the current block are already in tmp. It starts at 1 because
        // the first copy was written as ordinary frames, so a maxRepeats below 1 acts like 1.
        int count = 1;
        int out = 0;
        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement element = stackTrace[i];
            Integer previousPosition = elementPositions.get(element);
            if (previousPosition != null) {
                // A frame last seen at position p suggests a block of length i - p; in [A,B,A,B,C]
                // the A at 2 was last seen at 0, giving length 2.
                int possibleLoopLength = i - previousPosition;

                // check for overflow
                if (i + possibleLoopLength <= stackTrace.length) {
                    boolean isLoop = true;
                    for (int j = 0; j < possibleLoopLength; j++) {
                        if (!stackTrace[previousPosition + j].equals(stackTrace[i + j])) {
                            isLoop = false;
                            break;
                        }
                    }
                    // With maxRepeats 1, the [A,B,A,B,C] example copies nothing here and yields
                    // [A,B,C]; with 2, the second A,B is copied and count becomes 2.
                    if (isLoop) {
                        int nextI = i + possibleLoopLength - 1;
                        int blockLength = i - previousPosition;
                        if (count < maxRepeats) {
                            System.arraycopy(stackTrace, i, tmp, out, blockLength);
                            out += blockLength;
                            count++;
                        }

                        elementPositions.put(element, i);
                        // Jumping to the block's last frame lets the loop's increment resume right
                        // after it, and recording i lets the next repeat measure its distance from
                        // this one.
                        i = nextI;
                        continue;
                    }
                }
            }
            tmp[out++] = stackTrace[i];
            // A frame that is not a repeat ends the run, so later repeats start counting afresh.
            count = 1;
            elementPositions.put(element, i);
        }

        // implementation detail - we don't want to compact the array just in case
        // but it is simpler to deal with an array whose length === elements copied, so do that
        StackTraceElement[] out2 = new StackTraceElement[out];
        System.arraycopy(tmp, 0, out2, 0, out);
        // When nothing was removed, the input array itself is returned.
        return out < stackTrace.length ? out2 : stackTrace;
    }
}
