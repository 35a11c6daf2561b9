/*
 * Holds the data part of a provisioning response, with device id, private key and public key
 * strings bound by @FieldType. Only the device id can be read through a getter in this class.
 */
package com.lansabex.emm.emmagent.thirdparty.provision;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "ProvisionResponseData")
public class ProvisionResponseDataEntity extends AbstractEntity {
    
    
    @FieldType("DeviceId")
    private String deviceId;
    
    @FieldType("PrivateKey")
    private String privateKey;
    
    @FieldType("PublicKey")
    private String publicKey;
    
    /**
     * Returns null if the response had no DeviceId value set.
     */
    public String getDeviceId() {
        return deviceId;
    }
}
