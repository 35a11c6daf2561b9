package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 정보 무결성 확인 명령 
 */

@FunctionEntityType(code = "AppIntegrity")
public class AppIntegrityFunctionEntity extends FunctionEntity {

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
     * Leaves knoxContainerId and packageName null, so both getters return null until the fields
     * are assigned.
     */
    public AppIntegrityFunctionEntity() { }
    
    /**
     * @return 아이템의 패키지 이름을 획득한다.
     */
    public String getPackageName() {
        return packageName;
    }
    
    /**
     * 앱 정보 무결성 확인 명령
     * 
     * @param knoxContainerId Knox 컨테이너 식별자
     * @param packageName 패키지 이름
     */
    public AppIntegrityFunctionEntity(String knoxContainerId, String packageName) {
        // Stores both arguments as given, without checks, so a null or empty identifier passes
        // through unchanged.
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
