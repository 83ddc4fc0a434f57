package app.consent;

import api.ConstraintViewHolder;
import api.TransactionWrapper;

/** Fails one queued transaction with the given error, on the transaction executor. */
public final class TransactionTask implements Runnable {
    public final ConstraintViewHolder executorHolder;
    public final TransactionWrapper wrapper;
    public final Throwable error;
    /** What to do: 1 fails the transaction. */
    public final int action;

    public TransactionTask(ConstraintViewHolder executorHolder, TransactionWrapper wrapper, Throwable error, int action) {
        this.executorHolder = executorHolder;
        this.wrapper = wrapper;
        this.error = error;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            TransactionWrapper.notifyError(wrapper.transaction, error);
        }
    }
}
