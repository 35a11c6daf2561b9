/*
 * Describes the remote command with code GetKnoxConfigurationMap, carrying a configuration id, a
 * container id and a list of configuration types, each bound by @FieldType. No accessors are
 * declared here.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.configurationmap;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.com.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntityType;

import java.util.List;

@RemoteCommandEntityType(code = "GetKnoxConfigurationMap")
public class GetKnoxConfigurationMapCommandEntity extends AbstractRemoteCommandEntity {
    
    
    @FieldType("KnoxConfigurationId")
    private String knoxConfigurationId;
    
    /**
     * Unlike the single-type commands, this takes several types at once under the plural key
     * KnoxConfigurationTypes.
     */
    @FieldType("KnoxConfigurationTypes")
    private List<String> knoxConfigurationTypes;
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;
}
