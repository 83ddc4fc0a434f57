package app.callback;

import android.view.KeyEvent;
import android.widget.TextView;

/** Editor-action callback of the data-binding layouts: hands the action on to its binding with the listener's source id. */
public final class EditorActionCallback implements TextView.OnEditorActionListener {

    public interface EditorActionHandler {
        boolean onEditorAction(int sourceId, KeyEvent event, int actionId);
    }

    final EditorActionHandler mListener;
    final int mSourceId;

    public EditorActionCallback(EditorActionHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        return mListener.onEditorAction(mSourceId, callbackArg_2, callbackArg_1);
    }
}
