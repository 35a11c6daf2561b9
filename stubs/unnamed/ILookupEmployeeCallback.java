package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the SSO service's employee lookup callback; the service that answers it is not
 * rebuilt, so no call is made on it here.
 */
public interface ILookupEmployeeCallback extends IInterface {
}
