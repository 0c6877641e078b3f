package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches incoming transactions.
 */
public class BinderStub extends Binder implements IInterface {
	public BinderStub(String descriptor) {
		// Registers this object as the local interface for the descriptor, so same-process callers
		// get it back without a proxy.
		attachInterface(this, descriptor);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	/**
	 * Dispatches an incoming transaction to {@link #execute}
	 * 
	 * @param COMMAND_ID
	 *            The transaction code.
	 * @param in
	 *            The incoming data parcel.
	 * @param out
	 *            The reply parcel.
	 * @param flags
	 *            The transaction flags.
	 * @throws RemoteException
	 */
	@Override
	public final boolean onTransact(int COMMAND_ID, Parcel in, Parcel out, int flags) throws RemoteException {
		// codes above the user range are offered to the base Binder first
		if (COMMAND_ID > 0xffffff)
			return super.onTransact(COMMAND_ID, in, out, flags) || execute(COMMAND_ID, in, out);
		// Rejects parcels whose leading token differs from this descriptor, which pairs with
		// writeInterfaceToken on the proxy side.
		in.enforceInterface(getInterfaceDescriptor());

		// execute command
		return execute(COMMAND_ID, in, out);
	}

	/**
	 * The default handles no codes; false tells the binder layer the code was not handled.
	 */
	public boolean execute(int COMMAND_ID, Parcel in, Parcel out) {
		return false;
	}


}
