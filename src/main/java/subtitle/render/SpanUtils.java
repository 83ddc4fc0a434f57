/*
 * Helpers for cue sizing: one clears a Cue.Builder's text size and its size spans, and the other
 * scales a dimension by a base chosen by type.
 */
package subtitle.render;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.Cue;

@Deprecated
public final class SpanUtils {
    // Resets the size values of the builder and strips size spans from its text.
    public static void clearSizeSpans(Cue.Builder builder) {
        // -3.4028235E38f is -Float.MAX_VALUE, the value scaleDimension passes through untouched,
        // and 0x80000000 is Integer.MIN_VALUE.
        builder.setTextSize(-3.4028235E38f, 0x80000000);
        if (builder.getText() instanceof Spanned) {
            // Text that has spans but cannot be edited is copied into a SpannableString so its
            // spans can be removed; text with no spans is left alone.
            if (!(builder.getText() instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(builder.getText()));
            }

            Spannable spannable = (Spannable) builder.getText();
            int length = spannable.length();
            // getSpans returns an array, so removing spans inside the loop does not disturb the
            // iteration. Only absolute and relative size spans are removed; all others stay.
            Object[] spans = spannable.getSpans(0, length, Object.class);
            int count = spans.length;
            int index = 0;
            while (index < count) {
                Object span = spans[index];
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    ((Spannable) builder.getText()).removeSpan(span);
                }

                ++index;
            }
        }
    }

    // Returns -Float.MAX_VALUE when the value is -Float.MAX_VALUE or the type is not 0, 1 or 2.
    public static float scaleDimension(int type, int typeOneBase, int typeZeroBase, float value) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }

        // Example: type 0 with typeZeroBase 1080 and value 0.05 gives 54, while type 2 returns the
        // value unchanged.
        switch (type) {
            case 0: {
                value *= ((float) typeZeroBase);
                break;
            }
            case 1: {
                value *= ((float) typeOneBase);
                break;
            }
            case 2: {
                break;
            }
            default: {
                value = -3.4028235E38f;
                break;
            }
        }

        return value;
    }
}
