/*
 * Declares two callbacks grouped under the "WorkProfile" event header. The first runs on a worker
 * thread once work-profile provisioning completes and receives the pre-provision and provision
 * inventory data as named extras. The second reports initialization for a user id and is tied to a
 * broadcast action.
 */
package com.lansabex.emm.emmagent.core.event.internal.workprofile

import com.lansabex.emm.emmagent.core.actionentity.base.WorkerThread
import com.lansabex.emm.emmagent.core.event.Event
import com.lansabex.emm.emmagent.core.event.EventExtra
import com.lansabex.emm.emmagent.core.event.EventListener
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity as PreProvisionData
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity as ProvisionData

interface EMMWorkProfileInitEventListener : EventListener {

    @WorkerThread
    @Event(header = ["WorkProfile"])
    @Throws(Throwable::class)
    fun onWorkProfileProvisionComplete(
        @EventExtra(name = "PreProvision") _preProvValue: PreProvisionData,
        @EventExtra(name = "Provision") _provValue: ProvisionData)

    @Event(header = ["WorkProfile"], broadcast = "com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_INITIALIZED")
    @Throws(Throwable::class)
    fun onWorkProfileInitialized(userId: Int)

}
