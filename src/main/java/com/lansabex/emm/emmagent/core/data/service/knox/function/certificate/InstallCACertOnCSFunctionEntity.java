/*
 * Holds the container id and keystore file path for an "InstallCACertOnCS" request. Both are final
 * fields, assigned once in a constructor and never reassigned by any method here.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.certificate;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
        code = "InstallCACertOnCS"
)
final public class InstallCACertOnCSFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private final String knoxContainerId;

    @FieldType("KeyStoreFilePath")
    private final String keystoreFilePath;

    public InstallCACertOnCSFunctionEntity() {
        knoxContainerId = null;
        keystoreFilePath = null;
    }

    public String getKeystoreFilePath() {
        return keystoreFilePath;
    }

    /**
     * Sets only the container id. Both constructors set keystoreFilePath to null and no method
     * here assigns it, so getKeystoreFilePath returns null for instances built by this code.
     */
    public InstallCACertOnCSFunctionEntity(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
        this.keystoreFilePath = null;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

}
