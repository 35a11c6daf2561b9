/*
 * Declares two callbacks that mark the start and finish of sending SSO data, both tagged @Event
 * with the WorkProfile header and @PrimaryOnlyEvent; the start passes the Date and LoginData
 * extras, and the finish passes only Date.
 */
package com.lansabex.emm.emmagent.core.event.internal.workprofile

import com.lansabex.emm.emmagent.core.event.EventListener

import com.lansabex.emm.emmagent.core.event.Event
import com.lansabex.emm.emmagent.core.event.EventExtra
import com.lansabex.emm.emmagent.core.event.PrimaryOnlyEvent

interface EMMSendSsoDataEventListener : EventListener {

    @Event(header = ["WorkProfile"])
    @PrimaryOnlyEvent
    fun onSendSsoDataToKnoxStarted(
        @EventExtra(
            name = "Date"
        ) date: String?,
        @EventExtra(
            name = "LoginData"
        ) loginData: String?
    )

    @Event(header = ["WorkProfile"])
    @PrimaryOnlyEvent
    fun onSendSsoDataToKnoxFinished(
        @EventExtra(
            name = "Date"
        ) date: String?
    )
}
