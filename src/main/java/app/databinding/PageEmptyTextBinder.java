package app.databinding;

import android.view.View;

/** Puts a fixed title (a string resource) on an included empty page, as the other empty pages set their hint. */
public final class PageEmptyTextBinder {
    private PageEmptyTextBinder() {
    }

    public static void bind(View view, int stringRes, AbstractUserInfoBinding emptyPage) {
        emptyPage.setHint(view.getResources().getString(stringRes));
    }
}
