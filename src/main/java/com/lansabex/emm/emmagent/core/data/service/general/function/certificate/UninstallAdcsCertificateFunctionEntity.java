package com.lansabex.emm.emmagent.core.data.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * ADCS 인증서 삭제 명령
 */

@FunctionEntityType(code = "UninstallAdcsCertificate")
public class UninstallAdcsCertificateFunctionEntity extends FunctionEntity {

    /**
     * 지정 컨테이너 식별자
     */
    @FieldType(value = {"ContainerId"})
    private int containerId;
    /**
     * 설정 식별자
     */
    @FieldType(value = {"ConfigurationId"})
    private String configurationId;
    /**
     * 인증서 용도
     */
    @FieldType(value = {"CertificateUse"})
    private String certificateUse;
    /**
     * 인증서
     */
    @FieldType(value = {"Certificate"})
    private AdcsCertificateEntity certificate;
    
    /**
     * containerId starts at 0, and the other fields start null.
     */
    public UninstallAdcsCertificateFunctionEntity() { }

    /**
     * @return 아이템의 인증서을 획득한다.
     */
    public AdcsCertificateEntity getCertificate() {
        return certificate;
    }

    /**
     * @return 아이템의 인증서 용도을 획득한다.
     */
    public String getCertificateUse() {
        return certificateUse;
    }

    /**
     * @return 아이템의 설정 식별자을 획득한다.
     */
    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * @return 아이템의 지정 컨테이너 식별자을 획득한다.
     */
    public int getContainerId() {
        // This is a primitive int, so an unset identifier reads as 0, never null.
        return containerId;
    }

    /**
     * ADCS 인증서 삭제 명령
     * 
     * @param containerId 지정 컨테이너 식별자
     * @param configurationId 설정 식별자
     * @param certificateUse 인증서 용도
     * @param certificate 인증서
     */
    public UninstallAdcsCertificateFunctionEntity(int containerId, String configurationId, String certificateUse,
                                                  AdcsCertificateEntity certificate) {
        // Arguments are stored unchecked. The certificate entity is kept by reference, not copied.
        super();
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.certificateUse = certificateUse;
        this.certificate = certificate;
    }

}
