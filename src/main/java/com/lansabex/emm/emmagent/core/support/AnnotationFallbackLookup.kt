package com.lansabex.emm.emmagent.core.support

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Reads an attribute (such as "code" or "priority") of an entity class from whichever of its
 * annotations has it, for the entities whose own type annotation can't be read.
 */
object AnnotationFallbackLookup {

    @JvmStatic
    fun lookup(className: String, attribute: String): String? {
        val cls = try { Class.forName(className) } catch (e: ClassNotFoundException) { return null }
        for (annotation in cls.annotations) {
            val method = annotation.annotationClass.java.declaredMethods.firstOrNull { it.name == attribute } ?: continue
            // An array attribute (such as an inventory's areas) reads as its items split by spaces.
            return when (val value = method.invoke(annotation)) {
                is Array<*> -> value.joinToString(" ")
                is Class<*> -> value.name
                else -> value?.toString()
            }
        }
        return null
    }

    @JvmStatic
    fun getAnnotationValue(className: String, attribute: String): String? = lookup(className, attribute)

    /** A new instance of the class through its no-argument constructor; null for no class. */
    @JvmStatic
    fun <T> newInstance(cls: Class<T>?): T? = cls?.getDeclaredConstructor()?.apply { isAccessible = true }?.newInstance()

    @JvmStatic
    fun <T> lookup(cls: Class<T>?): T? = newInstance(cls)

    /** The fields of the class and its superclasses that carry the annotation. */
    @JvmStatic
    fun getAnnotatedFields(cls: Class<*>, annotation: Class<out Annotation>): Array<Field> =
        ReflectionUtils.getAllFields(cls).filter { it.isAnnotationPresent(annotation) }.toTypedArray()

    /** The name the field is written under in JSON: its FieldType value. */
    @JvmStatic
    fun getSerializedName(cls: Class<*>, field: Field): String? = field.getAnnotation(FieldType::class.java)?.value

    /**
     * Fills each JSON field of the target that is still empty with the source's field of the same
     * JSON name and a type that fits.
     */
    @JvmStatic
    fun fillFallback(source: Any, target: Any?) {
        if (target == null) return
        val sourceFields = ReflectionUtils.getJsonFields(source.javaClass).associateBy { it.getAnnotation(FieldType::class.java).value }
        for (field in ReflectionUtils.getJsonFields(target.javaClass)) {
            if (Modifier.isStatic(field.modifiers) || Modifier.isFinal(field.modifiers)) continue
            val from = sourceFields[field.getAnnotation(FieldType::class.java).value] ?: continue
            field.isAccessible = true
            from.isAccessible = true
            val value = from.get(source)
            if (field.get(target) == null && value != null && field.type.isInstance(value)) field.set(target, value)
        }
    }

    /** The fields of the class and its superclasses. */
    @JvmStatic
    fun getFields(cls: Class<*>): Array<java.lang.reflect.Field> = ReflectionUtils.getAllFields(cls).toTypedArray()

    @JvmStatic
    fun getFieldValue(target: Any, field: java.lang.reflect.Field): Any? = ReflectionUtils.getFieldValue(target, field)
}
