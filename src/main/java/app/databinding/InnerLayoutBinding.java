/*
 * Checks that a root view contains every view the inner layout needs, searching the whole subtree
 * for each id in turn, and then casts the root to ConstraintLayout; it returns nothing and keeps
 * no state.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBinding;
import app.ui.ViewUtils;
import it.brirevio.sara.R;

public final class InnerLayoutBinding implements ViewBinding {
    
    public static void bind(View rootView) {
        // The first missing id stops the check with a NullPointerException naming its resource, so
        // later ids are checked only when earlier ones exist. A root that is not a
        // ConstraintLayout fails afterwards with ClassCastException.
        int id3 = R.id.banner_icon;
        if (ViewUtils.findViewByIdRecursive(rootView, R.id.banner_icon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        id3 = R.id.guidelineV25;
        if (ViewUtils.findViewByIdRecursive(rootView, R.id.guidelineV25) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        id3 = R.id.guidelineV50;
        if (ViewUtils.findViewByIdRecursive(rootView, R.id.guidelineV50) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        id3 = R.id.guidelineV75;
        if (ViewUtils.findViewByIdRecursive(rootView, R.id.guidelineV75) == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }
        int i = R.id.main_container;
        if (ViewUtils.findViewByIdRecursive(rootView, R.id.main_container) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // La radice deve essere un ConstraintLayout
        ConstraintLayout mainContainer = (ConstraintLayout) rootView;
    }
}
