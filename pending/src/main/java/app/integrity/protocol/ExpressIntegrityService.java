/*
 * Binder interface with two calls, each passing a request Bundle and a callback object to the
 * remote side.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExpressIntegrityService extends IInterface {
  void requestDialog(Bundle bundle, RequestDialogCallback requestDialogCallback) throws RemoteException;

  void requestExpressToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException;
}
