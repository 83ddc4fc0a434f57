package app.databinding;

import android.view.View;

/** Puts a fixed description (a string resource) on an included empty page, as the other empty pages set their subtitle. */
public final class PageEmptyDescriptionBinder {
    private PageEmptyDescriptionBinder() {
    }

    public static void bind(View view, int stringRes, AbstractUserInfoBinding emptyPage) {
        emptyPage.setSubtitle(view.getResources().getString(stringRes));
    }
}
