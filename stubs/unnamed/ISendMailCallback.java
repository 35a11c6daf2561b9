package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the SSO service's send-mail callback; the service that answers it is not rebuilt,
 * so no call is made on it here.
 */
public interface ISendMailCallback extends IInterface {
}
