/*
 * Describes the remote command with code GetKnoxConfiguration, carrying a configuration id, a
 * configuration type and a container id as strings bound by @FieldType. The class declares no
 * accessors of its own.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.configuration;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.com.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "GetKnoxConfiguration")
public class GetKnoxConfigurationCommandEntity extends AbstractRemoteCommandEntity {
    
    
    @FieldType("KnoxConfigurationId")
    private String knoxConfigurationId;
    
    @FieldType("KnoxConfigurationType")
    private String knoxConfigurationType;
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;
}
