package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SSO service interface that a launcher or mobiledesk app serves. Only a local
 * binder is had: asInterface answers for a Stub in this process, no cross-process proxy.
 */
public interface ISSOService extends IInterface {
    void installApp(Map map) throws RemoteException;

    List getInstalledAppList() throws RemoteException;

    Map getUserInfo(List<String> reqCategory, String token) throws RemoteException;

    Map getMobiledeskInfo(List<String> reqCategory, String token) throws RemoteException;

    boolean isSingleSignOn() throws RemoteException;

    int isScreenLocked() throws RemoteException;

    void registerCallback(ISSOServiceCallback callback) throws RemoteException;

    void unregisterCallback(ISSOServiceCallback callback) throws RemoteException;

    void lookupEmployee(String searchConditionValue, boolean bold, ILookupEmployeeCallback callback) throws RemoteException;

    void sendMail(String recipients, String copiedRecipients, String blindCopiedRecipients, String title, String content, ISendMailCallback callback) throws RemoteException;

    boolean checkLockPassword(String password) throws RemoteException;

    abstract class Stub extends Binder implements ISSOService {
        private static final String DESCRIPTOR = "unnamed.ISSOService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISSOService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISSOService ? (ISSOService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
