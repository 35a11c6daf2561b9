/*
 * Describes the remote command with code InstallKnoxConfiguration, carrying a configuration id, a
 * configuration type and a container id as strings bound by @FieldType. It has the same three keys
 * as the get and remove commands, but a different command code.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.installconfiguration;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.com.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "InstallKnoxConfiguration")
public class InstallKnoxConfigurationCommandEntity extends AbstractRemoteCommandEntity {
    
    @FieldType("KnoxConfigurationId")
    private String knoxConfigurationId;
    
    @FieldType("KnoxConfigurationType")
    private String knoxConfigurationType;
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;
}
