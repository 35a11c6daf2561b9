/*
 * The Java that the AIDL tool makes of IEMMClientServiceCallback.aidl: the callback through which
 * the client service hands its messages to a bound SDK app.
 */
package com.lansabex.emm.sdk.core.local.clientservice;

public interface IEMMClientServiceCallback extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback {
        private static final java.lang.String DESCRIPTOR = "com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback))) {
                return ((com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback) iin);
            }
            return new com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_receivedMessage: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.receivedMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void receivedMessage(int what) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    mRemote.transact(Stub.TRANSACTION_receivedMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_receivedMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void receivedMessage(int what) throws android.os.RemoteException;
}
