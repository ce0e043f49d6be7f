/*
 * Implements a Binder interface under the descriptor
 * "com.google.android.gms.dynamic.IObjectWrapper". Local objects extend a_2, which registers
 * itself under that descriptor. V turns an IBinder into a c_2, and a_3 wraps a binder that lives
 * in another process.
 */
package com.google.android.gms.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface c_2 extends IInterface
{
  public static abstract class a_2 extends Binder
    implements c_2
  {
    public a_2()
    {
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    /**
     * Returns null for a null binder. If the binder is a c_2 in this process, it is returned as
     * is. Otherwise it is wrapped in an a_3, whose asBinder hands back the remote binder.
     */
    public static c_2 V(IBinder binder)
    {
      if (binder == null)
        return null;

		  IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		  if (iface != null && iface instanceof c_2)
		  {
		 return (c_2)iface;
		  }
		  return new c_2.a_2.a_3(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      if (code == 1598968902) {
        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        return true;
      }

      return super.onTransact(code, data, reply, flags);
    }

	private static class a_3
      implements c_2
    {
      private IBinder a;

      a_3(IBinder binder)
      {
        this.a = binder;
      }

      public IBinder asBinder()
      {
        return this.a;
      }
    }
  }
}
