package app.callback;

/** Callback of the data-binding layouts for an action that carries a text (a tapped link): hands it on to its binding. */
public final class ActionListener {

    public interface ActionHandler {
        void onAction(int sourceId, String value);
    }

    final ActionHandler mListener;
    final int mSourceId;

    public ActionListener(ActionHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onAction(String value) {
        mListener.onAction(mSourceId, value);
    }
}
