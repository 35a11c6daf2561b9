package com.lansabex.emm.emmagent.core.data.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 서버 인증서 설치 명령
 */

@FunctionEntityType(code = "InstallServerCertificate")
public class InstallServerCertificateFunctionEntity extends FunctionEntity {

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
    private ServerCertificateEntity certificate;
    /**
     * 인증서 데이터
     */
    @FieldType(value = {"Data"})
    private byte[] data;
    
    /**
     * containerId starts at 0, and alias, certificate and data start null.
     */
    public InstallServerCertificateFunctionEntity() { }

    /**
     * @return 아이템의 인증서을 획득한다.
     */
    public ServerCertificateEntity getCertificate() {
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
        return containerId;
    }

    /**
     * @return 아이템의 인증서 데이터을 획득한다.
     */
    public byte[] getData() {
        // Returns the stored array itself, not a copy, so writes into it are visible to every
        // holder of this object.
        return data;
    }
    
    

    /**
     * 서버 인증서 설치 명령
     * 
     * @param containerId 지정 컨테이너 식별자
     * @param configurationId 설정 식별자
     * @param alias 인증서 별칭
     * @param certificate 인증서
     * @param data 인증서 데이터
     */
    public InstallServerCertificateFunctionEntity(int containerId, String configurationId, String alias,
                                                  ServerCertificateEntity certificate, byte[] data) {
        // Keeps the caller's array and certificate entity by reference. The caller must not modify
        // the array after passing it in.
        super();
        this.containerId = containerId;
        this.configurationId = configurationId;
        this.alias = alias;
        this.certificate = certificate;
        this.data = data;
    }

    /**
     * @return 아이템의 인증서 별칭을 획득한다.
     */
    public String getAlias() {
        return alias;
    }


}
