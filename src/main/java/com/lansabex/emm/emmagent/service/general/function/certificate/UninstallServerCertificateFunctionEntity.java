package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 서버 인증서를 인증 Container 에서 삭제
 */
@FunctionEntityType(code = "UninstallServerCertificate")
public class UninstallServerCertificateFunctionEntity extends FunctionEntity {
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
    private ServerCertificateEntity certificate;

    /**
     * containerId defaults to 0, and the three reference fields start as null.
     */
    public UninstallServerCertificateFunctionEntity() {
    }

    /**
     * 서버 인증서를 인증 Container 에서 삭제
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param alias           인증서 별칭
     * @param certificate     인증서 엔티티
     */
    public UninstallServerCertificateFunctionEntity(int containerId,
                                                    String configurationId,
                                                    String alias,
                                                    ServerCertificateEntity certificate) {
        // Only identifying values are kept, with no certificate byte array; nothing is validated
        // or copied.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
    }

    public String getAlias() {
        return alias;
    }

    public ServerCertificateEntity getCertificate() {
        return certificate;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * Never null, since it is a primitive; 0 also results when no constructor set it.
     */
    public int getContainerId() {
        return containerId;
    }
}
