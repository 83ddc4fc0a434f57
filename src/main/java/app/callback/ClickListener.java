package app.callback;

import android.view.View;

/** Click callback of the data-binding layouts: hands a click on to its binding with the listener's source id. */
public final class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId);
    }

    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId);
    }
}
