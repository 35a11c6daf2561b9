package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 사용자 인증서를 인증 Container 에서 삭제
 */
@FunctionEntityType(code = "UninstallUserCertificate")
public class UninstallUserCertificateFunctionEntity extends FunctionEntity {
    /**
     * 컨테이너 ID
     */
    @FieldType("ContainerId")
    private int containerId;

    /**
     * 작업 ID
     */
    @FieldType("ConfigurationId")
    private String configurationId;

    /**
     * 인증서 별칭
     */
    @FieldType("Alias")
    private String alias;

    /**
     * 인증서 엔티티
     */
    @FieldType("Certificate")
    private UserCertificateEntity certificate;

    /**
     * Leaves containerId at 0 and alias, configurationId and certificate at null.
     */
    public UninstallUserCertificateFunctionEntity() {
    }

    /**
     * 사용자 인증서를 인증 Container 에서 삭제
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param alias           인증서 별칭
     * @param certificate     인증서 엔티티
     */
    public UninstallUserCertificateFunctionEntity(int containerId,
                                                  String configurationId,
                                                  String alias,
                                                  UserCertificateEntity certificate) {
        // Stores the four values as given and holds the certificate by reference; unlike the
        // install entity, there is no byte data.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
    }

    public String getAlias() {
        return alias;
    }

    public UserCertificateEntity getCertificate() {
        return certificate;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * A primitive int, so 0 is returned both for a real container 0 and for an unset value.
     */
    public int getContainerId() {
        return containerId;
    }
}
