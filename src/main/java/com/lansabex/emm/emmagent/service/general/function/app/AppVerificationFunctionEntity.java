/*
 * Holds the Knox container ID and package name of an application for the function entity
 * registered under the code AppVerification, each field tagged with its own @FieldType key. Values
 * come in only through the two-argument constructor and are read back unchanged through the
 * getters; the no-argument constructor leaves both fields null.
 */
package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 어플리케이션 검증을 확인한다.
 */
@FunctionEntityType(code = "AppVerification")
public class AppVerificationFunctionEntity extends FunctionEntity {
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
     * 어플리케이션 검증 기본 Constructor
     */
    public AppVerificationFunctionEntity() {
    }

    /**
     * 어플리케이션 검증 Constructor
     *
     * @param knoxContainerId KNOX 컨테이너ID
     * @param packageName     패키지 명
     */
    public AppVerificationFunctionEntity(String knoxContainerId, String packageName) {
        // Stores both references as given, with no null or format checks.
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getPackageName() {
        return packageName;
    }
}
