/*
 * Completes the DsdManager's shared promise once the subscribed transfer finishes, releasing
 * anything waiting on it.
 */
package filetransfer;

import async.Subscriber;

public final class TransferDoneCallback implements Subscriber.CompleteListener {
    public final DsdManager transfer;

    public TransferDoneCallback(DsdManager transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void onComplete() {
        this.transfer.promise.complete();
    }
}
