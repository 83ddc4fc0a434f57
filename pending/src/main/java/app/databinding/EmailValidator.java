/*
 * Gathers unrelated helpers that share no state. The index checks throw with messages formatted by
 * Guava's Strings.lenientFormat, and two of them reuse checkIndex for their text. isFieldValid
 * applies a regex to a whole string, and getIntSystemProperty narrows getLongSystemProperty to an
 * int range. construct supplies Gson with a new ArrayList. setRadius updates a CardView's state
 * object obtained through getCardViewState and then always calls updatePadding.
 */
package app.databinding;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class EmailValidator implements app.ui.ViewBinding, ObjectConstructor {

    /**
     * Only builds the message, for the caller to throw. A negative index is reported first;
     * otherwise a non-negative size means the index exceeded it, e.g. index 7, size 5 and desc
     * "index" give "index (7) must not be greater than size (5)". A negative size with a
     * non-negative index throws IllegalArgumentException instead of returning.
     */
    public static String checkIndex(int index, int size, String desc) {
        if (index < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            StringBuilder sb = new StringBuilder(26);
            sb.append("negative size: ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Checks two required child views by ID, in order, and throws NullPointerException naming the
     * first one that is absent; returns only when both exist.
     */
    public static void findRequiredViews(View view) {
        // Starts as the first ID so a missing first view is reported, and switches to the second
        // ID only once the first is found.
        int missingId = 2131363466;
        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363466) != null) {
            missingId = 2131363467;
            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363467) != null) {
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws IllegalArgumentException, with value substituted into the template, only when
     * expression is false.
     */
    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat(template, Long.valueOf(value)));
        }
    }

    /**
     * Valid indexes run from 0 to size - 1; index 5 with size 3 gives "index (5) must be less than
     * size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index < 0) {
                throw new IndexOutOfBoundsException(com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index)));
            } else if (size >= 0) {
                throw new IndexOutOfBoundsException(com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)));
            } else {
                StringBuilder sb = new StringBuilder(26);
                sb.append("negative size: ");
                sb.append(size);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    /**
     * Unlike checkElementIndex, index == size is allowed, so index 3 with size 3 passes while 4
     * fails with the checkIndex message.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(checkIndex(index, size, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The start index is blamed first, then an out-of-range
     * end, and only then the order: start 2, end 1, size 5 gives "end index (1) must not be less
     * than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = checkIndex(start, size, "start index");
            } else {
                message = (end < 0 || end > size) ? checkIndex(end, size, "end index") : com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static s.b_2 getCardViewState(s.a_2 accessor) {
        return (s.b_2) ((CardView$a) accessor).a;
    }

    /**
     * Null or blank input returns false before anything is logged. The pattern is compiled on
     * every call, and an invalid regex is logged and returns false instead of throwing.
     */
    public static final boolean isFieldValid(String value, String pattern) {
        if (value == null || kotlin.text.StringsKt.isBlank(value)) {
            return false;
        }
        Log.d("isFieldValid", "pattern: ".concat(pattern));
        try {
            // matches() needs the whole value to match: "\\d+" accepts "123" but rejects "123a".
            return Pattern.compile(pattern).matcher(value).matches();
        } catch (Exception e) {
            Log.w("isFieldValid", "Exception: " + e);
            return false;
        }
    }

    /**
     * A property that is absent or unreadable (SecurityException) gives defaultValue, which is not
     * range-checked. Otherwise the value must parse as a long within minValue..maxValue inclusive,
     * else IllegalStateException; non-numeric text gets the unrecognized-value message instead.
     */
    public static final long getLongSystemProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value;
        int i = kotlinx.coroutines.internal.B_2.a;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException unused) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = kotlin.text.StringsKt.toLongOrNull(value);
        if (parsed != null) {
            long longValue = parsed.longValue();
            if (minValue <= longValue && longValue <= maxValue) {
                return longValue;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("System property '");
            sb.append(propertyName);
            sb.append("' should be in range ");
            sb.append(minValue);
            sb.append("..");
            sb.append(maxValue);
            sb.append(", but is '");
            sb.append(longValue);
            sb.append('\'');
            throw new IllegalStateException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("System property '");
        sb2.append(propertyName);
        sb2.append("' has unrecognized value '");
        sb2.append(value);
        sb2.append('\'');
        throw new IllegalStateException(sb2.toString());
    }

    // Bit 8 of the mask selects Integer.MAX_VALUE as the upper bound.
    public static int getIntSystemProperty(int defaultValue, int defaultMask, String propertyName) {
        // The lower bound is always 1, and both upper bounds fit in an int; with mask 0, a
        // property value of "3000000" exceeds 2097150 and throws.
        return (int) getLongSystemProperty(propertyName, (long) defaultValue, 1, (defaultMask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty list for Gson to fill.
        return new ArrayList<>();
    }

    public void setRadius(s.a_2 accessor, float f) {
        s.b_2 drawable = getCardViewState(accessor);
        CardView$a aVar = (CardView$a) accessor;
        CardView cardView = aVar.this$0;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = aVar.this$0.getPreventCornerOverlap();
        // Stores the new radius and the card's current padding flags, and redraws only when one of
        // them changed, so repeating an identical call skips b(null) and invalidateSelf. Padding
        // is recomputed either way.
        if (f != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = f;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.b(null);
            drawable.invalidateSelf();
        }
        updatePadding(accessor);
    }

    public void updatePadding(s.a_2 accessor) {
        CardView$a aVar = (CardView$a) accessor;
        if (!aVar.this$0.getUseCompatPadding()) {
            aVar.a(0, 0, 0, 0);
            return;
        }
        float f = getCardViewState(accessor).e;
        float f2 = getCardViewState(accessor).a;
        CardView cardView = aVar.this$0;
        // Each result is rounded up, e.g. 3.2 becomes 4. The first value is passed as the first
        // and third arguments and the second value as the second and fourth; with compat padding
        // off, all four are 0.
        int ceil = (int) Math.ceil((double) s.c_2.a(f, f2, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil((double) s.c_2.b(f, f2, cardView.getPreventCornerOverlap()));
        aVar.a(ceil, ceil2, ceil, ceil2);
    }
}
