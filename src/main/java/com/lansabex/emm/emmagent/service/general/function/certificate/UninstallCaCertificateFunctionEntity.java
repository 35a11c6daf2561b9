package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * CA 인증서를 인증 Container 에서 삭제
 */
@FunctionEntityType(code = "UninstallCaCertificate")
public class UninstallCaCertificateFunctionEntity extends FunctionEntity {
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
    private CaCertificateEntity certificate;

    /**
     * Leaves containerId at 0 and alias, configurationId and certificate null.
     */
    public UninstallCaCertificateFunctionEntity() {
    }

    /**
     * CA 인증서를 인증 Container 에서 삭제
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param alias           인증서 별칭
     * @param certificate     인증서 엔티티
     */
    public UninstallCaCertificateFunctionEntity(int containerId, String configurationId, String alias, CaCertificateEntity certificate) {
        // Unlike the install entity, no raw certificate bytes are carried; all four values are
        // stored without checks.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
    }

    public String getAlias() {
        return alias;
    }

    public CaCertificateEntity getCertificate() {
        return certificate;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * Returns 0 when the entity was built with the no-argument constructor.
     */
    public int getContainerId() {
        return containerId;
    }
}
