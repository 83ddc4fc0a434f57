/*
 * Callback interface for success and error results, each delivered as a Bundle, plus deprecated
 * legacy variants. The stub maps codes 2 to 5 onto them.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExpressIntegrityCallback extends IInterface {
  void onExpressError(Bundle bundle) throws RemoteException;

  @Deprecated
  void onExpressErrorLegacy(Bundle bundle) throws RemoteException;

  void onExpressSuccess(Bundle bundle) throws RemoteException;

  @Deprecated
  void onExpressSuccessLegacy(Bundle bundle) throws RemoteException;
}
