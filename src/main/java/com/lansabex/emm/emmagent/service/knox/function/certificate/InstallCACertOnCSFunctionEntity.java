/*
 * Parameters for the InstallCACertOnCS function: a container id and a keystore file path, each
 * under its FieldType name. The class is final and both fields are final, so an instance keeps
 * whatever its constructor assigned. Each getter returns its stored value unchanged.
 */
package com.lansabex.emm.emmagent.service.knox.function.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "InstallCACertOnCS")
public final class InstallCACertOnCSFunctionEntity extends FunctionEntity {
    
    @FieldType("KnoxContainerId")
    private final String knoxContainerId;
    
    @FieldType("KeyStoreFilePath")
    private final String keystoreFilePath;
    
    public InstallCACertOnCSFunctionEntity() {
        this.knoxContainerId = null;
        this.keystoreFilePath = null;
    }

    /**
     * Takes only the container id; like the no-argument constructor, it sets keystoreFilePath to
     * null.
     */
    public InstallCACertOnCSFunctionEntity(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
        this.keystoreFilePath = null;
    }
    
    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getKeystoreFilePath() {
        return keystoreFilePath;
    }
}
