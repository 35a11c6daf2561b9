package AGENT.adcs;

import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateState;

import org.apache.commons.lang3.StringUtils;

/**
 * Whether an issued ADCS certificate may be installed: it holds certificate data and is neither
 * expired nor revoked.
 */
public final class AdcsCertificateValidator {

    private AdcsCertificateValidator() {
    }

    public static boolean isValid(AdcsCertificateEntity certificate) {
        if (certificate == null || StringUtils.isEmpty(certificate.getCertificate())) {
            return false;
        }
        return certificate.getCertificateState() == null
                || (certificate.getCertificateState() != AdcsCertificateState.EXPIRED
                && certificate.getCertificateState() != AdcsCertificateState.REVOKED);
    }
}
