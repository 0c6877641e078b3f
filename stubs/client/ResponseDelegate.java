// Stand-in for the ad SDK's response info interface (ResponseInfo's delegate); the SDK is not served here.
// Written from the app's callers.
package client;

import android.os.RemoteException;

/**
 * The id of a response and the name of the adapter that served it.
 */
public final class ResponseDelegate {
    private final String id;
    private final String adapterName;

    public ResponseDelegate(String id, String adapterName) {
        this.id = id;
        this.adapterName = adapterName;
    }

    public String getId() throws RemoteException {
        return id;
    }

    public String getAdapterName() throws RemoteException {
        return adapterName;
    }
}
