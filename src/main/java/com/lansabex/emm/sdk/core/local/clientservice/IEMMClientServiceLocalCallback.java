/*
 * The Java that the AIDL tool makes of IEMMClientServiceLocalCallback.aidl: the callback through
 * which the client service hands the results of HTTP requests to a bound SDK app.
 */
package com.lansabex.emm.sdk.core.local.clientservice;

public interface IEMMClientServiceLocalCallback extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback {
        private static final java.lang.String DESCRIPTOR = "com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback))) {
                return ((com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback) iin);
            }
            return new com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback.Stub.Proxy(obj);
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
                case TRANSACTION_onHttpRequestResult: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    java.lang.String _arg3;
                    _arg3 = data.readString();
                    java.lang.String _arg4;
                    _arg4 = data.readString();
                    this.onHttpRequestResult(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback {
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
            public void onHttpRequestResult(int what, int tag, java.lang.String sendData, java.lang.String resultData, java.lang.String time) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    _data.writeInt(tag);
                    _data.writeString(sendData);
                    _data.writeString(resultData);
                    _data.writeString(time);
                    mRemote.transact(Stub.TRANSACTION_onHttpRequestResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onHttpRequestResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onHttpRequestResult(int what, int tag, java.lang.String sendData, java.lang.String resultData, java.lang.String time) throws android.os.RemoteException;
}
