package com.lansabex.emm.emmagent.core.support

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
            return method.invoke(annotation)?.toString()
        }
        return null
    }

    @JvmStatic
    fun getAnnotationValue(className: String, attribute: String): String? = lookup(className, attribute)
}
