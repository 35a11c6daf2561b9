package com.lansabex.emm.emmagent.core.data.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * EnrollFunctionEntity.java
 *     Enroll 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "Enrollment")
public class EnrollFunctionEntity extends FunctionEntity {
}
