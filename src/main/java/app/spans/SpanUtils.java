/*
 * Sets a span over a range after removing every span of the same class that has exactly that range
 * and exclusive-exclusive flags.
 */
package app.spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

@Deprecated
public final class SpanUtils {
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder,
                                   Object span,
                                   int start,
                                   int end) {
        // Spans of the same class that only overlap the range, or that carry other flags, stay in
        // place alongside the new one.
        for (Object span2 : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(span2) == start
                    && spannableStringBuilder.getSpanEnd(span2) == end
                    && spannableStringBuilder.getSpanFlags(span2) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(span2);
            }
        }

        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
