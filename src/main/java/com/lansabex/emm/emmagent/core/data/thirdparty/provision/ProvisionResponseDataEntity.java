/*
 * Holds the data block of a provisioning response, keyed ProvisionResponseData, with DeviceId,
 * PrivateKey and PublicKey strings; of these only the device id is read back through a getter.
 */
package com.lansabex.emm.emmagent.core.data.thirdparty.provision;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "ProvisionResponseData")
public class ProvisionResponseDataEntity extends AbstractEntity {

    @FieldType("DeviceId")
    private String deviceId;

    @FieldType("PrivateKey")
    private String privateKey;

    @FieldType("PublicKey")
    private String publicKey;

    public String getDeviceId() {
        return deviceId;
    }
}
