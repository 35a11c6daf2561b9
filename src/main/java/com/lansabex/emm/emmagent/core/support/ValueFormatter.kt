package com.lansabex.emm.emmagent.core.support

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import java.util.UUID

/**
 * The text of a field's value in an entity's map form: text as it is, an enum by its value, an
 * entity, list or map as its JSON.
 */
object ValueFormatter {

    @JvmStatic
    fun format(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Enum<*> -> EnumResolver.toName(value) ?: ""
        is ActionEntity, is Collection<*>, is Map<*, *>, is Array<*> -> EntityFormatter.format(value)
        else -> value.toString()
    }

    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()
}
