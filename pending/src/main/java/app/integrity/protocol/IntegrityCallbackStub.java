/*
 * Receives binder transactions for the integrity result callback. Only code 2 is handled: it reads
 * one Bundle from data, passes it to onResult and returns true. Any other code returns false and
 * leaves data unread.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends ApplyInsetsOnAttachListener implements IntegrityCallback {
  public IntegrityCallbackStub() {
    super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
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
