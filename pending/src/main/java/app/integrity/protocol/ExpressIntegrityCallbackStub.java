/*
 * Receives incoming binder transactions for the express integrity callback and sends each to one
 * of four callback methods, chosen by transaction code. Codes 2 and 3 go to onExpressError and
 * onExpressSuccess, and codes 4 and 5 go to their deprecated legacy forms. Each handled code reads
 * one Bundle from data, runs the data check, then makes the call and returns true. The reply
 * parcel is never written.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ExpressIntegrityCallbackStub extends ApplyInsetsOnAttachListener implements ExpressIntegrityCallback {
  public ExpressIntegrityCallbackStub() {
    super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 2) {
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      Bundle bundle = (Bundle) BeneHystoryInjector.readNullableParcelable(data);
      BeneHystoryInjector.enforceNoDataAvail(data);
      onExpressError(bundle);
    } else if (code == 3) {
      Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
      Bundle bundle2 = (Bundle) BeneHystoryInjector.readNullableParcelable(data);
      BeneHystoryInjector.enforceNoDataAvail(data);
      onExpressSuccess(bundle2);
    } else if (code == 4) {
      Parcelable.Creator<Bundle> creator3 = Bundle.CREATOR;
      Bundle bundle3 = (Bundle) BeneHystoryInjector.readNullableParcelable(data);
      BeneHystoryInjector.enforceNoDataAvail(data);
      onExpressErrorLegacy(bundle3);
    } else {
      // Codes below 2 or above 5 end here. For example, code 1 returns false without reading data
      // or calling any method.
      if (code != 5) {
        return false;
      }
      Parcelable.Creator<Bundle> creator4 = Bundle.CREATOR;
      Bundle bundle4 = (Bundle) BeneHystoryInjector.readNullableParcelable(data);
      BeneHystoryInjector.enforceNoDataAvail(data);
      onExpressSuccessLegacy(bundle4);
    }
    return true;
  }
}
