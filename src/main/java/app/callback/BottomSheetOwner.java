package app.callback;

/** Bottom-sheet state callback of the data-binding layouts: hands each new sheet state on to its binding. */
public final class BottomSheetOwner {

    public interface Callback {
        void onBottomSheetStateChanged(int state);
    }

    final Callback mListener;
    final int mSourceId;

    public BottomSheetOwner(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onStateChanged(int state) {
        mListener.onBottomSheetStateChanged(state);
    }
}
