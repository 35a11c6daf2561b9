package com.lansabex.emm.emmagent.core.event.internal.workprofile

import com.lansabex.emm.emmagent.core.event.Event
import support.BaseListener

/**
 * 컨테이너 삭제 준비 이벤트 수신 리스너
 */
interface EMMWorkProfileRemovePrepareEventListener : BaseListener {

    /**
     * Any Throwable may escape a handler; the declaration makes Java callers handle it.
     */
    @Event(header = ["WorkProfile"])
    @Throws(Throwable::class)
    fun onKnoxContainerRemoveRequested()
}
