package AGENT.adcs;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;

/**
 * Plain stand-in for the issuing of ADCS user certificates by an Active Directory Certificate
 * Services server, which is not rebuilt here: no such server can be reached, so every request
 * answers that the certificate cannot be issued.
 */
public class AdcsManager {

    public EmmErrorCode issueAdcsCertificate(String configurationId, String containerId, String issuerId, String subjectId,
            AdcsCertificateEntity certificate) {
        return EmmErrorCode.CANNOT_ISSUE_ADCS_USER_CERTIFICATE;
    }
}
