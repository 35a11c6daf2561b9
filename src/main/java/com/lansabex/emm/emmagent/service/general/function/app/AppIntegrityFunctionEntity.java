package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 기기에 설치된 어플리케이션의 무결성 여부를 체크하는 FunctionEntity
 */
@FunctionEntityType(code = "AppIntegrity")
public class AppIntegrityFunctionEntity extends FunctionEntity {
    /**
     * KnoxContainerId
     */
    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    /**
     * 패키지 명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * 무결성 체크 관련 Default 생성자
     */
    public AppIntegrityFunctionEntity() {
    }

    /**
     * 무결성 체크 관련 Constructor
     *
     * @param knoxContainerId KNOX 컨테이너ID
     * @param packageName     패키지명
     */
    public AppIntegrityFunctionEntity(String knoxContainerId, String packageName) {
        // Both values are stored as given; a null or empty container ID or package name is not
        // rejected here.
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    /**
     * Returns null when the entity was built with the no-argument constructor and never filled in.
     */
    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getPackageName() {
        return packageName;
    }
}
