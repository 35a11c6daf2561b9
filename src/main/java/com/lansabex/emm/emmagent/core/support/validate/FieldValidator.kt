package com.lansabex.emm.emmagent.core.support.validate

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.support.ReflectionUtils
import java.lang.reflect.Field

/**
 * Checks an entity's fields against their validation annotations, each through the
 * [ValidationCondition] its [ValidateCondition] names. A result lists the rules a field breaks.
 */
object FieldValidator {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validate(field: Field, target: Any): List<Annotation> {
        val value = ReflectionUtils.getFieldValue(target, field)
        return field.annotations.filter { rule ->
            val checker = rule.annotationClass.java.getAnnotation(ValidateCondition::class.java) ?: return@filter false
            val condition = checker.value.java.getDeclaredConstructor().newInstance() as ValidationCondition<Annotation>;
            !condition.isValid(rule, value)
        }
    }

    @JvmStatic
    fun validateAll(target: Any): Map<String, List<Annotation>> =
        ReflectionUtils.getJsonFields(target.javaClass).associate {
            it.getAnnotation(FieldType::class.java).value to validate(it, target)
        }

    @JvmStatic
    fun isValid(result: List<Annotation>): Boolean = result.isEmpty()

    @JvmStatic
    fun isAllValid(result: Map<String, List<Annotation>>): Boolean = result.values.all { it.isEmpty() }
}
