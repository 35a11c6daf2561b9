package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * CA 인증서를 인증 Container 에 추가
 */
@FunctionEntityType(code = "InstallCaCertificate")
public class InstallCaCertificateFunctionEntity extends FunctionEntity {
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
     * 인증서
     */
    @FieldType("Data")
    private byte[] data;

    /**
     * containerId starts at 0, and alias, configurationId, certificate and data start null.
     */
    public InstallCaCertificateFunctionEntity() {
    }

    /**
     * CA 인증서를 인증 Container 에 추가
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param alias           인증서 별칭
     * @param certificate     인증서 엔티티
     * @param data            인증서
     */
    public InstallCaCertificateFunctionEntity(int containerId,
                                              String configurationId,
                                              String alias,
                                              CaCertificateEntity certificate,
                                              byte[] data) {
        // The byte array is stored by reference, not copied, so changing it after construction
        // changes what getData returns.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
        this.data = data;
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

    public int getContainerId() {
        return containerId;
    }

    /**
     * Returns the same array instance that was stored, so callers that modify it alter this
     * entity's data.
     */
    public byte[] getData() {
        return data;
    }
}
