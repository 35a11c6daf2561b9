/*
 * Describes the remote command with code RemoveKnoxConfiguration, which names the configuration to
 * remove by id, type and container id. Each is a string bound by @FieldType, and no accessors are
 * declared here.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.removeconfiguration;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.com.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "RemoveKnoxConfiguration")
public class RemoveKnoxConfigurationCommandEntity extends AbstractRemoteCommandEntity {
    
    
    @FieldType("KnoxConfigurationId")
    private String knoxConfigurationId;
    
    @FieldType("KnoxConfigurationType")
    private String knoxConfigurationType;
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;
}
