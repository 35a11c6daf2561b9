package com.lansabex.emm.emmagent.service.knox.remotecommand.installconfigurationwithpassword;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.com.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "InstallKnoxConfigurationWithPassword")
public class InstallKnoxConfigurationWithPasswordCommandEntity extends AbstractRemoteCommandEntity {
    
    
    @FieldType("KnoxConfigurationId")
    private String knoxConfigurationId;
    
    @FieldType("KnoxConfigurationType")
    private String knoxConfigurationType;
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;
    
    /**
     * The password is held as a plain String field under the key UserCertPassword.
     */
    @FieldType("UserCertPassword")
    private String userCertPassword;
}
