package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 사용자 인증서를 인증 Container 에 추가
 */
@FunctionEntityType(code = "InstallUserCertificate")
public class InstallUserCertificateFunctionEntity extends FunctionEntity {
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
     * 인증서
     */
    @FieldType("Data")
    private byte[] data;

    /**
     * Fields keep their Java defaults here: 0 for containerId, null for the rest.
     */
    public InstallUserCertificateFunctionEntity() {
    }

    /**
     * 사용자 인증서를 인증 Container 에 추가
     *
     * @param containerId     컨테이너 ID
     * @param configurationId 작업 ID
     * @param alias           인증서 별칭
     * @param certificate     인증서 엔티티
     * @param data            인증서
     */
    public InstallUserCertificateFunctionEntity(int containerId,
                                                String configurationId,
                                                String alias,
                                                UserCertificateEntity certificate,
                                                byte[] data) {
        // No copying or validation happens: the same array and certificate objects passed in are
        // held.
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
        this.data = data;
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

    public int getContainerId() {
        return containerId;
    }

    /**
     * The returned array is the stored one, not a copy, so edits to it change this entity.
     */
    public byte[] getData() {
        return data;
    }
}
