package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 서버 인증서를 인증 Container 에 추가
 */
@FunctionEntityType(code = "InstallServerCertificate")
public class InstallServerCertificateFunctionEntity extends FunctionEntity {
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
     * 인증서
     */
    @FieldType("Data")
    private byte[] data;

    /**
     * With this constructor containerId is 0 and every reference field is null.
     */
    public InstallServerCertificateFunctionEntity() {
    }

    /**
     * 서버 인증서를 인증 Container 에 추가
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param alias           인증서 별칭
     * @param certificate     인증서 엔티티
     * @param data            인증서
     */
    public InstallServerCertificateFunctionEntity(int containerId,
                                                  String configurationId,
                                                  String alias,
                                                  ServerCertificateEntity certificate,
                                                  byte[] data) {
        // The data array and certificate object are kept as the caller's instances, and no
        // defensive copy is made.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
        this.data = data;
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

    public int getContainerId() {
        return containerId;
    }

    /**
     * Hands out the stored array itself, so writes to it are visible through later calls.
     */
    public byte[] getData() {
        return data;
    }
}
