package com.lansabex.emm.emmagent.core.event.internal.workprofile

import AGENT.event.BaseEventListener

import com.lansabex.emm.emmagent.core.data.event.Event
import com.lansabex.emm.emmagent.core.data.event.EventExtra
import com.lansabex.emm.emmagent.core.data.event.PrimaryOnlyEvent

interface EMMSendSsoDataEventListener : BaseEventListener {

    /**
     * Both events share the WorkProfile header and are primary-only. Started carries Date and
     * LoginData, while Finished carries only Date. Every extra may be null.
     */
    @Event(header = "WorkProfile")
    @PrimaryOnlyEvent
    fun onSendSsoDataToKnoxStarted(
        @EventExtra(
            name = "Date"
        ) date: String?,
        @EventExtra(
            name = "LoginData"
        ) loginData: String?
    )

    @Event(header = "WorkProfile")
    @PrimaryOnlyEvent
    fun onSendSsoDataToKnoxFinished(
        @EventExtra(
            name = "Date"
        ) date: String?
    )
}
