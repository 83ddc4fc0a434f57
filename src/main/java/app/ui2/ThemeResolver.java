package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context with a theme overlay read from view attributes.
 */
public final class ThemeResolver {

    public static final int[] themeAttrs = new int[] {android.R.attr.theme, 2130969784};
    public static final int[] styleAttrs = new int[] {2130969342};

    /**
     * Wraps the given base context with the theme overlay defined in an AttributeSet.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only index 0 of styleAttrs is read. Zero means no overlay is declared.
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int overlayId = ta.getResourceId(0, 0);
        ta.recycle();
        // This avoids stacking a second wrapper when the context already carries the same overlay.
        boolean equal = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == overlayId;

        if (overlayId != 0 && !equal) {
            final ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayId);
            // These attributes are read through the original context. Index 0 is android:theme and
            // index 1 is the second themeAttrs entry.
            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int value1 = ta.getResourceId(0, 0);
            int value2 = ta.getResourceId(1, 0);

            ta.recycle();
            // Fall back to the second attribute when the first one is unset
            if (value1 == 0) value1 = value2;
            // Zero means neither attribute was set, so the wrapper keeps only the overlay theme.
            if (value1 != 0) {
                themedContext.getTheme().applyStyle(value1, true);
            }
            return themedContext;
        } else {
            return context;
        }
    }
}
