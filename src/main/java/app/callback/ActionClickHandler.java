package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callback of the data-binding layouts for a click handed over as a function (an action row): calls back its binding with the source id. */
public final class ActionClickHandler implements Function0<Unit> {

    public interface ActionClickCallback {
        void onActionClick(int sourceId);
    }

    final ActionClickCallback mListener;
    final int mSourceId;

    public ActionClickHandler(ActionClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        mListener.onActionClick(mSourceId);
        return Unit.INSTANCE;
    }
}
