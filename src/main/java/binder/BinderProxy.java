package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for a remote binder.
 */
public class BinderProxy implements IInterface {

	/** Remote binder instance */
	public final IBinder remote;
	/** Interface descriptor */
	public final String name;

	public BinderProxy(IBinder binder, String descriptor) {
		remote = binder;
		name = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	/**
	 * Creates a data parcel with the interface token written into it
	 * 
	 * @return parcel carrying the interface descriptor
	 */
	public final Parcel createParcel() {
		Parcel parcel = Parcel.obtain();
		// The token written first is what the stub's enforceInterface checks before any argument
		// is read.
		parcel.writeInterfaceToken(name);
		return parcel;
	}

	/**
	 * Sends a transaction to the remote binder
	 * 
	 * @param parcel
	 *            The data parcel, recycled afterwards
	 * @param code
	 *            The transaction code
	 * @return the reply parcel
	 */
	public final Parcel transact(Parcel parcel, int code) throws RemoteException {
		// The caller owns the returned reply and must recycle it; on a failure it is recycled
		// here instead.
		Parcel reply = Parcel.obtain();
		try {
			// send the information
			remote.transact(code, parcel, reply, 0);
			// check for failure
			reply.readException();
			// success
			return reply;
		} catch (RuntimeException | RemoteException re) {
			// failure
			reply.recycle();
			// The data parcel is recycled in finally on every path, so callers must not touch it
			// after this call.
			throw re;
		} finally {
			// ensure data is recycled
			parcel.recycle();
		}
	}
}
