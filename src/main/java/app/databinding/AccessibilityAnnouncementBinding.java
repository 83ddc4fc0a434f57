/*
 * Wraps one object that plays two roles: bind checks the view for null, casts it to LinearLayout
 * and returns it through getRoot, while b reads the same object as a String and announces it on
 * the view held in its argument's f field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class AccessibilityAnnouncementBinding implements androidx.viewbinding.ViewBinding, K7.a_2 {
    // Either the root LinearLayout or the text to announce, depending on how the instance is used
    public final Object rootView;

    public AccessibilityAnnouncementBinding(Object obj) {
        this.rootView = obj;
    }

    public static AccessibilityAnnouncementBinding bind(View view) {
        if (view != null) {
            return new AccessibilityAnnouncementBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        // Only valid for instances created by bind, since an instance holding a String fails this
        // cast.
        return (LinearLayout) this.rootView;
    }

    @Override
    public void b(Object obj) {
        View view = ((com.salesforce.android.chat.ui.internal.chatfeed.k_2) obj).f;
        // With no view in f the announcement is skipped silently.
        if (view != null) {
            view.announceForAccessibility((String) this.rootView);
        }
    }
}
