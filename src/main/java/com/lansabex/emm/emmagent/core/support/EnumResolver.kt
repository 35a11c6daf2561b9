package com.lansabex.emm.emmagent.core.support

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue

/**
 * Finds an enum constant from the text that stands for it in JSON, intents and settings: the
 * value of a [ReadableValue] constant (its readable name when it has no value), else the
 * constant's name (case ignored), else its readable name (as the server writes result codes).
 */
object EnumResolver {

    @JvmStatic
    fun <E : Enum<E>> resolve(cls: Class<E>, value: String?): E? {
        if (value == null) return null
        val constants = cls.enumConstants ?: return null
        return constants.firstOrNull { it is ReadableValue<*> && toName(it) == value }
            ?: constants.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: constants.firstOrNull { it is ReadableValue<*> && it.readableName == value }
    }

    @JvmStatic
    fun <E : Enum<E>> fromName(cls: Class<E>, name: String?): E? =
        cls.enumConstants?.firstOrNull { it.name == name }

    /** The text a constant is written as: its value, else its readable name, else its name. */
    @JvmStatic
    fun toName(value: Enum<*>?): String? = when (value) {
        null -> null
        is ReadableValue<*> -> (value.value ?: value.readableName).toString()
        else -> value.name
    }

    @JvmStatic
    fun <E : Enum<E>> nameOf(cls: Class<E>, value: String?): E? = resolve(cls, value)

    @JvmStatic
    fun <E : Enum<E>> getEnum(cls: Class<E>, value: String?): E? = resolve(cls, value)

    @JvmStatic
    fun toName(value: Any?): String? = toName(value as? Enum<*>)
}
