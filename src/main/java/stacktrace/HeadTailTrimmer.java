package stacktrace;

/**
 * Removes elements from the centre of the stack trace to reduce it to the requested length.
 */
public class HeadTailTrimmer implements StackTraceFilter {

    public final int maxFrames;

    public HeadTailTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Don't trim what we don't have
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }

        // The extra frame of an odd limit goes to the head: maxFrames 5 on 10 frames keeps frames
        // 0-2 then 8-9.
        int firstHalfLen = maxFrames / 2;
        int secondHalfLen = maxFrames - firstHalfLen;

        StackTraceElement[] out = new StackTraceElement[maxFrames];

        // secondHalfLen is the head count and firstHalfLen the tail count.
        System.arraycopy(stackTrace, 0, out, 0, secondHalfLen);
        System.arraycopy(stackTrace, stackTrace.length - firstHalfLen, out, secondHalfLen, firstHalfLen);

        return out;
    }

}
