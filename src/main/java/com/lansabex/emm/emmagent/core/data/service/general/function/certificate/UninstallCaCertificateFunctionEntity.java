package com.lansabex.emm.emmagent.core.data.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * CA 인증서 삭제 명령
 */

@FunctionEntityType(code = "UninstallCaCertificate")
public class UninstallCaCertificateFunctionEntity extends FunctionEntity {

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
     * 인증서 별칭
     */
    @FieldType(value = {"Alias"})
    private String alias;
    /**
     * 인증서
     */
    @FieldType(value = {"Certificate"})
    private CaCertificateEntity certificate;
    
    /**
     * containerId starts at 0, and alias and certificate start null.
     */
    public UninstallCaCertificateFunctionEntity() { }

    /**
     * @return 아이템의 인증서을 획득한다.
     */
    public CaCertificateEntity getCertificate() {
        return certificate;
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
     * CA 인증서 삭제 명령
     * 
     * @param containerId 지정 컨테이너 식별자
     * @param configurationId 설정 식별자
     * @param alias 인증서 별칭
     * @param certificate 인증서
     */
    public UninstallCaCertificateFunctionEntity(int containerId, String configurationId, String alias,
                                                CaCertificateEntity certificate) {
        // Stored unchecked and by reference. Unlike the matching install command, this command
        // carries no raw data array.
        super();
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
    }

    /**
     * @return 아이템의 인증서 별칭을 획득한다.
     */
    public String getAlias() {
        return alias;
    }


}
