/*
 * Declares a single-method contract that turns a Y_2 value into a string.
 */
package subtitle.render;

import com.google.android.exoplayer2.Y_2;

@Deprecated
public interface LabelFormatter {
    String format(Y_2 value);
}
