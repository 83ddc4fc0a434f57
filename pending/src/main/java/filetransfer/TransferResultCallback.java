/*
 * Handles each TransferResult by logging its status at level 3. A status of exactly "Failure"
 * becomes an error on the DsdManager promise. Any other status leaves the promise untouched, so
 * completing it is left to other listeners.
 */
package filetransfer;

import async.Promise;
import async.Subscriber;

import transfer.TransferResult;

public final class TransferResultCallback implements Subscriber.ResultListener<TransferResult> {
    public final DsdManager transfer;

    public TransferResultCallback(DsdManager transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void onResult(Promise promise, Object obj) {
        // The cast throws ClassCastException if anything other than a TransferResult arrives.
        TransferResult transferResultObj = (TransferResult) obj;
        DsdManager.logger.log(3, "File Transfer result: {}", new Object[]{transferResultObj.status});
        // a failed remote upload fails the transfer
        if (transferResultObj.status.equals("Failure")) {
            this.transfer.promise.setError(new Exception("A remote upload failure has occurred."));
        }
    }
}
