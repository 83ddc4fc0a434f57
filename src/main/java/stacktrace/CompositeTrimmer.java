package stacktrace;

/**
 * Accepts a list of {@link StackTraceFilter} that are called in order before applying a final generic
 * {@link HeadTailTrimmer}.
 */
public class CompositeTrimmer implements StackTraceFilter {

    public final HeadTailTrimmer truncator;
    public final StackTraceFilter[] filters;
    public final int maxFrames;

    public CompositeTrimmer(int maxFrames, StackTraceFilter... filters) {
        this.maxFrames = maxFrames;
        this.filters = filters;
        this.truncator = new HeadTailTrimmer(maxFrames);
    }

    @Override
    public final StackTraceElement[] filter(final StackTraceElement[] stackTrace) {
        // Don't trim what we don't have
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }

        StackTraceElement[] filtered = stackTrace;

        // Filters run in order only while the trace is still longer than maxFrames; once one
        // brings it within the limit, the rest are skipped.
        for (StackTraceFilter filter : filters) {
            if (filtered.length <= maxFrames) {
                break;
            }
            filtered = filter.filter(filtered);
        }

        // Filters need not shrink the trace enough, so the head/tail cut guarantees the result
        // never exceeds maxFrames.
        if(filtered.length > maxFrames) {
            return truncator.filter(filtered);
        } else {
            return filtered;
        }
    }

}
