/*
 * Binder callback interface that receives one result Bundle through onResult.
 */
package app.integrity.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityCallback extends IInterface {
  void onResult(Bundle bundle) throws RemoteException;
}
