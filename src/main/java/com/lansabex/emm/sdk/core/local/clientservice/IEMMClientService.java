/*
 * The Java that the AIDL tool makes of IEMMClientService.aidl: the client service that SDK apps
 * bind (ClientServiceProvider serves it through ClientServiceBinder), with the calls its callers make.
 */
package com.lansabex.emm.sdk.core.local.clientservice;

public interface IEMMClientService extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService {
        private static final java.lang.String DESCRIPTOR = "com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService))) {
                return ((com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService) iin);
            }
            return new com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService.Stub.Proxy(obj);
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
                case TRANSACTION_registerLocalCallback: {
                    data.enforceInterface(descriptor);
                    com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback _arg0;
                    _arg0 = com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerLocalCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterLocalCallback: {
                    data.enforceInterface(descriptor);
                    com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback _arg0;
                    _arg0 = com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterLocalCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_performHttpRequest: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    java.lang.String _arg3;
                    _arg3 = data.readString();
                    this.performHttpRequest(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(descriptor);
                    com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback _arg0;
                    _arg0 = com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterCallback: {
                    data.enforceInterface(descriptor);
                    com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback _arg0;
                    _arg0 = com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryServerInfo: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.queryServerInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_verifyScreenLockPassword: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _result = this.verifyScreenLockPassword(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_queryPolicy: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.queryPolicy();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_querySSO: {
                    data.enforceInterface(descriptor);
                    java.util.List _arg0;
                    java.lang.ClassLoader cl = (java.lang.ClassLoader) this.getClass().getClassLoader();
                    _arg0 = data.readArrayList(cl);
                    java.util.Map _result = this.querySSO(_arg0);
                    reply.writeNoException();
                    reply.writeMap(_result);
                    return true;
                }
                case TRANSACTION_getINIFile: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.getINIFile(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getStorageInfo: {
                    data.enforceInterface(descriptor);
                    com.lansabex.emm.sdk.core.local.clientservice.StorageInfo _result = this.getStorageInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getClientVersion: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getClientVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCommunicationSeed: {
                    data.enforceInterface(descriptor);
                    com.lansabex.emm.sdk.core.local.clientservice.SeedData _result = this.getCommunicationSeed();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_extendScreenLockTimeout: {
                    data.enforceInterface(descriptor);
                    this.extendScreenLockTimeout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAppSeed: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    com.lansabex.emm.sdk.core.local.clientservice.SeedData _result = this.getAppSeed(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getLogonStatus: {
                    data.enforceInterface(descriptor);
                    int _result = this.getLogonStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDeviceLockStatus: {
                    data.enforceInterface(descriptor);
                    int _result = this.getDeviceLockStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getScreenLockStatus: {
                    data.enforceInterface(descriptor);
                    int _result = this.getScreenLockStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getEMMInfo: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.getEMMInfo(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_queryDeviceLicense: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.queryDeviceLicense();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService {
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
            public void registerLocalCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerLocalCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterLocalCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unRegisterLocalCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void performHttpRequest(java.lang.String aAPIName, int aHttpMethod, java.lang.String aFormData, java.lang.String aDefMailPath) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(aAPIName);
                    _data.writeInt(aHttpMethod);
                    _data.writeString(aFormData);
                    _data.writeString(aDefMailPath);
                    mRemote.transact(Stub.TRANSACTION_performHttpRequest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unRegisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public java.lang.String queryServerInfo() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_queryServerInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int verifyScreenLockPassword(java.lang.String screenLockPassword) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(screenLockPassword);
                    mRemote.transact(Stub.TRANSACTION_verifyScreenLockPassword, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String queryPolicy() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_queryPolicy, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.util.Map querySSO(java.util.List keys) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.util.Map _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeList(keys);
                    mRemote.transact(Stub.TRANSACTION_querySSO, _data, _reply, 0);
                    _reply.readException();
                    java.lang.ClassLoader cl = (java.lang.ClassLoader) this.getClass().getClassLoader();
                    _result = _reply.readHashMap(cl);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getINIFile(java.lang.String appID) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appID);
                    mRemote.transact(Stub.TRANSACTION_getINIFile, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public com.lansabex.emm.sdk.core.local.clientservice.StorageInfo getStorageInfo() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.lansabex.emm.sdk.core.local.clientservice.StorageInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getStorageInfo, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = com.lansabex.emm.sdk.core.local.clientservice.StorageInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getClientVersion() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getClientVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public com.lansabex.emm.sdk.core.local.clientservice.SeedData getCommunicationSeed() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.lansabex.emm.sdk.core.local.clientservice.SeedData _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCommunicationSeed, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = com.lansabex.emm.sdk.core.local.clientservice.SeedData.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void extendScreenLockTimeout() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_extendScreenLockTimeout, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public com.lansabex.emm.sdk.core.local.clientservice.SeedData getAppSeed(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.lansabex.emm.sdk.core.local.clientservice.SeedData _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_getAppSeed, _data, _reply, 0);
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = com.lansabex.emm.sdk.core.local.clientservice.SeedData.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getLogonStatus() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLogonStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getDeviceLockStatus() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDeviceLockStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getScreenLockStatus() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getScreenLockStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getEMMInfo(java.lang.String key) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_getEMMInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String queryDeviceLicense() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_queryDeviceLicense, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        static final int TRANSACTION_registerLocalCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unRegisterLocalCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_performHttpRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_unRegisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_queryServerInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_verifyScreenLockPassword = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_queryPolicy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_querySSO = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getINIFile = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getStorageInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getClientVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_getCommunicationSeed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_extendScreenLockTimeout = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_getAppSeed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_getLogonStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_getDeviceLockStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_getScreenLockStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_getEMMInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_queryDeviceLicense = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
    }

    public void registerLocalCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback callback) throws android.os.RemoteException;

    public void unRegisterLocalCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback callback) throws android.os.RemoteException;

    public void performHttpRequest(java.lang.String aAPIName, int aHttpMethod, java.lang.String aFormData, java.lang.String aDefMailPath) throws android.os.RemoteException;

    public void registerCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback callback) throws android.os.RemoteException;

    public void unRegisterCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback callback) throws android.os.RemoteException;

    public java.lang.String queryServerInfo() throws android.os.RemoteException;

    public int verifyScreenLockPassword(java.lang.String screenLockPassword) throws android.os.RemoteException;

    public java.lang.String queryPolicy() throws android.os.RemoteException;

    public java.util.Map querySSO(java.util.List keys) throws android.os.RemoteException;

    public java.lang.String getINIFile(java.lang.String appID) throws android.os.RemoteException;

    public com.lansabex.emm.sdk.core.local.clientservice.StorageInfo getStorageInfo() throws android.os.RemoteException;

    public java.lang.String getClientVersion() throws android.os.RemoteException;

    public com.lansabex.emm.sdk.core.local.clientservice.SeedData getCommunicationSeed() throws android.os.RemoteException;

    public void extendScreenLockTimeout() throws android.os.RemoteException;

    public com.lansabex.emm.sdk.core.local.clientservice.SeedData getAppSeed(java.lang.String packageName) throws android.os.RemoteException;

    public int getLogonStatus() throws android.os.RemoteException;

    public int getDeviceLockStatus() throws android.os.RemoteException;

    public int getScreenLockStatus() throws android.os.RemoteException;

    public java.lang.String getEMMInfo(java.lang.String key) throws android.os.RemoteException;

    public java.lang.String queryDeviceLicense() throws android.os.RemoteException;
}
