/*
 * On a transfer error, logs the throwable at level 5, then fails the DsdManager promise with that
 * same throwable so waiters see the original cause.
 */
package filetransfer;

import async.Subscriber;

public final class TransferErrorCallback implements Subscriber.ErrorListener {
    public final DsdManager transfer;

    public TransferErrorCallback(DsdManager transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void onError(Throwable throwable) {
        DsdManager.logger.log(5, "Error transferring file\n{}", new Object[]{throwable});
        this.transfer.promise.setError(throwable);
    }
}
