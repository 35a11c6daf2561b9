package com.lansabex.emm.emmagent.core.support.android

import com.lansabex.emm.emmagent.core.command.server.CommandEntity

/**
 * The type that the command events name for a command: how it is reported to the server (its
 * report type), or null for none.
 */
object CommandTypeResolver {
    @JvmStatic
    fun resolve(command: CommandEntity?): String? = command?.report?.name
}
