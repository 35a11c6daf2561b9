/*
 * Receives notification commands and passes EID list results to the listener held by
 * EidController. For EID_INFO payloads, code COMPLETED reports every EID string with status NONE.
 * Code ERROR_UNKNOWN reports a mapped status with a null list. Other payload types are ignored,
 * and asCallback hands out the service itself as the callback.
 */
package com.lansabex.emm.emmagent.component.amapi

import service.ReceiverServiceBase

import esim.EidStatus

import com.lansabex.emm.emmagent.core.controller.EidController

import callback.NotificationCallback

import command.NotificationCommand

class AndroidManagementApiNotificationReceiverService : ReceiverServiceBase(), NotificationCallback {

    override fun handleCommand(notificationCommand: NotificationCommand) {
        when (notificationCommand.payload().type()) {
            // Codes other than ERROR_UNKNOWN and COMPLETED fall through with no listener call.
            NotificationCommand.PayloadType.EID_INFO -> when (notificationCommand.payload().result().eidInfo().code()) {
                NotificationCommand.EidInfo.Code.ERROR_UNKNOWN -> {
                    // When the status has no mapping, getEidStatus returns null and the listener
                    // is not called at all.
                    notificationCommand.payload().result().status().getEidStatus()?.let {
                        EidController.eidListener.onGetEidListCompleted(it, null)
                    }
                }

                NotificationCommand.EidInfo.Code.COMPLETED -> {
                    // The EIDs keep the order of the payload's items.
                    EidController.eidListener.onGetEidListCompleted(
                        EidStatus.NONE,
                        notificationCommand.payload().result().eidInfo().eids().items().map { it.eid() }
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Maps the result status to the EID status reported to the listener; other statuses are not reported.
     */
    private fun NotificationCommand.StatusEnum.getEidStatus(): EidStatus? {
        return when(this) {
            NotificationCommand.StatusEnum.PENDING_USER_ACTION -> EidStatus.PENDING_USER_ACTION
            NotificationCommand.StatusEnum.USER_DENIED -> EidStatus.USER_DENIED
            NotificationCommand.StatusEnum.UNSUPPORTED -> EidStatus.UNSUPPORTED
            else -> null
        }
    }

    override fun asCallback(): NotificationCallback {
        return this
    }
}
