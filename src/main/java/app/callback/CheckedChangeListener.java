package app.callback;

import it.brirevio.sara.utils.binding.ScrollTarget;

/** Boolean-change callback of the data-binding layouts (a view that can or can't scroll), handed on to its binding. */
public final class CheckedChangeListener implements ScrollTarget {

    public interface CheckedChangeHandler {
        void onCheckedChanged(boolean checked);
    }

    public final CheckedChangeHandler listener;
    final int mSourceId;

    public CheckedChangeListener(CheckedChangeHandler listener, int sourceId) {
        this.listener = listener;
        mSourceId = sourceId;
    }
}
