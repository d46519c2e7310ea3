/*
 * Sends one-way calls through an IBinder to a remote IAppUpdateService. Both methods write the
 * same Parcel layout: interface token, package name, a presence marker, the bundle, and then the
 * callback binder. They differ only in the transaction code, 2 or 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {

   public final IBinder binder;

   public AppUpdateServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void sendPackageWithCallback(String packageName, Bundle bundle, ResultCallback callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      parcel.writeString(packageName);
      int marker = PlayConstants.marker;
      // The 1 marks the following Bundle as non-null, the layout that Parcelable readers on the
      // service side expect before they unparcel it.
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(callback);

      try {
         // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the service and
         // needs no reply Parcel. The finally block recycles the Parcel even when transact throws
         // RemoteException.
         this.binder.transact(2, parcel, null, 1);
      } finally {
         parcel.recycle();
      }
   }

   @Override
   public final void sendPackageWithListener(String packageName, Bundle bundle, CompletionCallback callback) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      parcel.writeString(packageName);
      int marker = PlayConstants.marker;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(callback);

      try {
         this.binder.transact(3, parcel, null, 1);
      } finally {
         parcel.recycle();
      }
   }
}
