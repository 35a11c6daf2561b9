package com.lansabex.emm.sdk.core.local.clientservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The client service that SDK apps bind (ClientServiceProvider serves it): AIDL interface, written
 * in the form the AIDL tool generates (Stub on the serving side, Proxy on the bound app's side).
 */
public interface IEMMClientService extends IInterface {
    String DESCRIPTOR = "com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService";
    void registerCallback(IEMMClientServiceCallback callback) throws RemoteException;
    void unRegisterCallback(IEMMClientServiceCallback callback) throws RemoteException;
    void registerLocalCallback(IEMMClientServiceLocalCallback callback) throws RemoteException;
    void unRegisterLocalCallback(IEMMClientServiceLocalCallback callback) throws RemoteException;
    void performHttpRequest(String aAPIName, int aHttpMethod, String aFormData, String aDefMailPath) throws RemoteException;
    String queryServerInfo() throws RemoteException;
    int verifyScreenLockPassword(String screenLockPassword) throws RemoteException;
    String queryPolicy() throws RemoteException;
    Map querySSO(List keys) throws RemoteException;
    String getINIFile(String appID) throws RemoteException;
    StorageInfo getStorageInfo() throws RemoteException;
    String getClientVersion() throws RemoteException;
    SeedData getCommunicationSeed() throws RemoteException;
    void extendScreenLockTimeout() throws RemoteException;
    SeedData getAppSeed(String packageName) throws RemoteException;
    int getLogonStatus() throws RemoteException;
    int getDeviceLockStatus() throws RemoteException;
    int getScreenLockStatus() throws RemoteException;
    String getEMMInfo(String key) throws RemoteException;
    String queryDeviceLicense() throws RemoteException;

    abstract class Stub extends Binder implements IEMMClientService {
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_unRegisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerLocalCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unRegisterLocalCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_performHttpRequest = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_queryServerInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_verifyScreenLockPassword = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_queryPolicy = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_querySSO = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getINIFile = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getStorageInfo = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getClientVersion = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getCommunicationSeed = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_extendScreenLockTimeout = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getAppSeed = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getLogonStatus = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getDeviceLockStatus = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getScreenLockStatus = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getEMMInfo = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_queryDeviceLicense = IBinder.FIRST_CALL_TRANSACTION + 19;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEMMClientService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEMMClientService) return (IEMMClientService) local;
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
            switch (code) {
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(IEMMClientServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterCallback(IEMMClientServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerLocalCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    registerLocalCallback(IEMMClientServiceLocalCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterLocalCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterLocalCallback(IEMMClientServiceLocalCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_performHttpRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    performHttpRequest(data.readString(), data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryServerInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryServerInfo();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_verifyScreenLockPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = verifyScreenLockPassword(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryPolicy: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryPolicy();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_querySSO: {
                    data.enforceInterface(DESCRIPTOR);
                    Map result = querySSO(data.readArrayList(getClass().getClassLoader()));
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                }
                case TRANSACTION_getINIFile: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getINIFile(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getStorageInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    StorageInfo result = getStorageInfo();
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_getClientVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getClientVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getCommunicationSeed: {
                    data.enforceInterface(DESCRIPTOR);
                    SeedData result = getCommunicationSeed();
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_extendScreenLockTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    extendScreenLockTimeout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAppSeed: {
                    data.enforceInterface(DESCRIPTOR);
                    SeedData result = getAppSeed(data.readString());
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_getLogonStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getLogonStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getDeviceLockStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getDeviceLockStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getScreenLockStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getScreenLockStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getEMMInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getEMMInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_queryDeviceLicense: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryDeviceLicense();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IEMMClientService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(IEMMClientServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterCallback(IEMMClientServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unRegisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerLocalCallback(IEMMClientServiceLocalCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerLocalCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterLocalCallback(IEMMClientServiceLocalCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unRegisterLocalCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void performHttpRequest(String aAPIName, int aHttpMethod, String aFormData, String aDefMailPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(aAPIName);
                    data.writeInt(aHttpMethod);
                    data.writeString(aFormData);
                    data.writeString(aDefMailPath);
                    remote.transact(TRANSACTION_performHttpRequest, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String queryServerInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_queryServerInfo, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int verifyScreenLockPassword(String screenLockPassword) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(screenLockPassword);
                    remote.transact(TRANSACTION_verifyScreenLockPassword, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String queryPolicy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_queryPolicy, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Map querySSO(List keys) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeList(keys);
                    remote.transact(TRANSACTION_querySSO, data, reply, 0);
                    reply.readException();
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getINIFile(String appID) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appID);
                    remote.transact(TRANSACTION_getINIFile, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public StorageInfo getStorageInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getStorageInfo, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? StorageInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getClientVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getClientVersion, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SeedData getCommunicationSeed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getCommunicationSeed, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? SeedData.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void extendScreenLockTimeout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_extendScreenLockTimeout, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SeedData getAppSeed(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getAppSeed, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? SeedData.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getLogonStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getLogonStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getDeviceLockStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getDeviceLockStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getScreenLockStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getScreenLockStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getEMMInfo(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    remote.transact(TRANSACTION_getEMMInfo, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String queryDeviceLicense() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_queryDeviceLicense, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
