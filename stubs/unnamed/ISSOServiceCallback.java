package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the SSO service's callback interface (local binder only): the sign state, 1 signed
 * on and 0 signed off.
 */
public interface ISSOServiceCallback extends IInterface {
    void signStateChanged(int state) throws RemoteException;

    abstract class Stub extends Binder implements ISSOServiceCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
