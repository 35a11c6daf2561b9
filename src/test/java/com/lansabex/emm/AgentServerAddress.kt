package com.lansabex.emm

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import org.robolectric.shadows.ShadowLooper

/** Points the agent's server address at the server stand-in listening on this machine at [port]. */
fun pointAgentAtServer(port: Int, contextUrl: String = "") {
    val preProvision = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java)
    preProvision.setEmmConnectionType("http")
    preProvision.setEmmServerIp("127.0.0.1")
    preProvision.setEmmServerPort(port.toString())
    preProvision.setEmmContextUrl(contextUrl)
    AgentController.getInventoryManager().save(preProvision)
}

/** Sets the agent's enrollment state (the tests share the agent's inventory). */
fun setEnrollmentState(state: EnrollmentState) {
    val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
    enrollment.enrollmentState = state
    AgentController.getInventoryManager().save(enrollment)
}

/** Runs the main looper until [done] holds, or for 10 s at most (the agent answers on its own threads). */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }
}
