package com.lansabex.emm.emmagent.core.support

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue

/**
 * Finds an enum constant from the text that stands for it in JSON, intents and settings: the
 * value of a [ReadableValue] constant, else the constant's name (case ignored).
 */
object EnumResolver {

    @JvmStatic
    fun <E : Enum<E>> resolve(cls: Class<E>, value: String?): E? {
        if (value == null) return null
        val constants = cls.enumConstants ?: return null
        return constants.firstOrNull { (it as? ReadableValue<*>)?.value?.toString() == value }
            ?: constants.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }

    @JvmStatic
    fun <E : Enum<E>> fromName(cls: Class<E>, name: String?): E? =
        cls.enumConstants?.firstOrNull { it.name == name }

    /** The text a constant is written as: its value when it has one, else its name. */
    @JvmStatic
    fun toName(value: Enum<*>?): String? =
        if (value == null) null else ((value as? ReadableValue<*>)?.value ?: value.name).toString()
}
