/*
 * Receives binder transactions for the dialog request callback. Code 2 is the only code accepted:
 * one Bundle is read, data is checked, and the Bundle goes to onResult. Every other code returns
 * false at once.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class RequestDialogCallbackStub extends ApplyInsetsOnAttachListener implements RequestDialogCallback {
  public RequestDialogCallbackStub() {
    super("com.google.android.play.core.integrity.protocol.IRequestDialogCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 2) {
      return false;
    }
    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
    Bundle bundle = (Bundle) BeneHystoryInjector.readNullableParcelable(data);
    BeneHystoryInjector.enforceNoDataAvail(data);
    onResult(bundle);
    return true;
  }
}
