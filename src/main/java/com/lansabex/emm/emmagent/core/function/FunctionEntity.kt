/*
 * Base for function entities: reads its code and license flag from the subclass's
 * FunctionEntityType annotation, which is looked up once and cached.
 */
package com.lansabex.emm.emmagent.core.function

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.support.ReflectionUtils

open class FunctionEntity protected constructor() : AbstractEntity() {
    private val functionEntityAnnotation by lazy {
        javaClass.getAnnotation(FunctionEntityType::class.java)
    }

    override fun getCode(): String {
        return try {
            functionEntityAnnotation.code
        } catch (e: Throwable) {
            // When reading the annotation throws, as when it is absent and null is dereferenced,
            // the code comes from a reflective read instead.
            ReflectionUtils.getReflectionValue(javaClass.name, "code")
        }

    }

    fun isAdvancedLicense(): Boolean {
        return functionEntityAnnotation.advancedLicense
    }
}
