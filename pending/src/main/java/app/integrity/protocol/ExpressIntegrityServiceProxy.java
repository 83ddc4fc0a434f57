/*
 * Client side of the express service. Each method writes a parcel with the interface token, the
 * int 1, the Bundle and the callback as a strong binder, in that order. It then sends the parcel
 * with a fixed code: 3 for requestDialog and 2 for requestExpressToken.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends DataBindingAdapter implements ExpressIntegrityService {
  public ExpressIntegrityServiceProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  @Override
  public final void requestDialog(Bundle requestDialogBundle, RequestDialogCallback requestDialogCallback) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    int version = BeneHystoryInjector.version;
    obtain.writeInt(1);
    // A null requestDialogBundle throws here. Under the AIDL parcel layout, the 1 written just
    // before marks the Bundle as present.
    requestDialogBundle.writeToParcel(obtain, 0);
    // The callback must itself be an IBinder, such as a stub subclass, or this cast throws.
    obtain.writeStrongBinder((IBinder) requestDialogCallback);
    transact(obtain, 3);
  }

  @Override
  public final void requestExpressToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    int version = BeneHystoryInjector.version;
    obtain.writeInt(1);
    bundle.writeToParcel(obtain, 0);
    obtain.writeStrongBinder((IBinder) integrityCallback);
    transact(obtain, 2);
  }
}
