package AGENT.v4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the ProfileOwnerService that a process in the other profile binds to (written as
 * the AIDL tool would write it, with its one call).
 */
public interface IProfileOwnerService extends IInterface {
    String DESCRIPTOR = "AGENT.v4.IProfileOwnerService";

    String sayHello(String name) throws RemoteException;

    abstract class Stub extends Binder implements IProfileOwnerService {
        static final int TRANSACTION_sayHello = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_sayHello) {
                data.enforceInterface(DESCRIPTOR);
                String result = sayHello(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
