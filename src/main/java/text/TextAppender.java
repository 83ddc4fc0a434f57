/*
 * Appends a value to a StringBuilder: a non-null prefix function's result takes priority, and
 * otherwise char sequences, characters and other objects each take their own append path.
 */
package text;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public class TextAppender {
    public static void appendValue(StringBuilder builder, Object text, Function1 prefix) throws IOException {
        if (prefix != null) {
            builder.append((CharSequence) prefix.invoke(text));
        } else if (text == null || text instanceof CharSequence) {
            // A null text goes through the CharSequence overload, which appends the four letters
            // null.
            builder.append((CharSequence) text);
        } else if (text instanceof Character) {
            builder.append(((Character) text).charValue());
        } else {
            builder.append(text.toString());
        }
    }
}
