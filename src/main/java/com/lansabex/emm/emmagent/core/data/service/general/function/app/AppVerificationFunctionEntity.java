package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 검증 명령 
 */

@FunctionEntityType(code = "AppVerification")
public class AppVerificationFunctionEntity extends FunctionEntity {

    /**
     * Knox 컨테이너 식별자
     */
    @FieldType(value = {"KnoxContainerId"})
    private String knoxContainerId;
    /**
     * 패키지 이름
     */
    @FieldType(value = {"PackageName"})
    private String packageName;
    
    /**
     * Leaves knoxContainerId and packageName null, so callers reading the getters must allow for
     * null.
     */
    public AppVerificationFunctionEntity() { }
    
    /**
     * @return 아이템의 패키지 이름을 획득한다.
     */
    public String getPackageName() {
        return packageName;
    }
    
    /**
     * 앱 검증 명령
     * 
     * @param knoxContainerId Knox 컨테이너 식별자
     * @param packageName 패키지 이름
     */
    public AppVerificationFunctionEntity(String knoxContainerId, String packageName) {
        // Keeps the arguments as passed, with no validation. A null container identifier or
        // package name is stored as is.
        super();
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    /**
     * @return Knox 컨테이너 식별자
     */
    public String getKnoxContainerId() {
        return this.knoxContainerId;
    }

}
