package com.lansabex.emm.emmagent.core.controller

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.command.server.CommandEntity
import logging.AppLogger

/**
 * Runs the server's commands as the message processor hands them on: a command the agent sends
 * or a device command the server pushed (before its request goes out), and each server reply
 * with its data. The reply's data is kept in the agent's store under its class, where the
 * command's later reports and the agent read it; the command's result is the result of the
 * exchange, success when it has none.
 */
object CommandController {

    @JvmStatic
    fun processCommand(requestId: String?, command: CommandEntity): EmmErrorCode {
        AppLogger.info(CommandController::class.java, "processCommand", command.toLogString(requestId))
        return EmmErrorCode.SUCCESS
    }

    @JvmStatic
    fun processCommand(requestId: String?, command: CommandEntity, data: ActionEntity?, result: EmmErrorCode?, serverErrorCode: String?): EmmErrorCode {
        AppLogger.info(CommandController::class.java, "processCommand", "${command.toLogString(requestId)} $result $serverErrorCode")
        if (data != null && (result == null || result == EmmErrorCode.SUCCESS)) AgentController.getInventoryManager().save(data)
        return result ?: EmmErrorCode.SUCCESS
    }

    @JvmStatic
    fun processResponse(requestId: String?, command: CommandEntity, data: ActionEntity?, result: EmmErrorCode?, serverErrorCode: String?): EmmErrorCode =
        processCommand(requestId, command, data, result, serverErrorCode)

    @JvmStatic
    fun getActionEntity(command: CommandEntity): CommandController = this

    /** The data the server last gave for a command of this kind, which its report carries. */
    @JvmStatic
    fun getResponseData(requestId: String?, command: CommandEntity): ActionEntity? =
        command.responseBodyCls?.let { AgentController.getInventoryManager().getInventory(it) }
}
