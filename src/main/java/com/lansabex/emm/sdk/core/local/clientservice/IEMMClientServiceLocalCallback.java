package com.lansabex.emm.sdk.core.local.clientservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The SDK app's callback for the results of HTTP requests made through the client service (AIDL interface, generated style). */
public interface IEMMClientServiceLocalCallback extends IInterface {
    String DESCRIPTOR = "com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback";

    void onHttpRequestResult(int result, int tag, String sendData, String resultData, String time) throws RemoteException;

    abstract class Stub extends Binder implements IEMMClientServiceLocalCallback {
        static final int TRANSACTION_onHttpRequestResult = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEMMClientServiceLocalCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEMMClientServiceLocalCallback) return (IEMMClientServiceLocalCallback) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onHttpRequestResult) {
                data.enforceInterface(DESCRIPTOR);
                onHttpRequestResult(data.readInt(), data.readInt(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IEMMClientServiceLocalCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onHttpRequestResult(int result, int tag, String sendData, String resultData, String time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    data.writeInt(tag);
                    data.writeString(sendData);
                    data.writeString(resultData);
                    data.writeString(time);
                    remote.transact(TRANSACTION_onHttpRequestResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
