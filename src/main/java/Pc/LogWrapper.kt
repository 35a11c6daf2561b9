package Pc

import Wb.CommandLogSession
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.function.permission.ActivateDpmFunctionEntity

/**
 * Device-owner provisioning succeeded (SplashActivity, request 15): the agent runs its DPM activation
 * function and completes the provisioning, which it tells the splash (PROVISION_MANAGED_DEVICE_COMPLETED);
 * [session] logs the steps.
 */
class LogWrapper(val session: CommandLogSession) : Runnable {
    override fun run() {
        session.log("ActivateDpm", AgentController.getFunctionExecutor().execute(ActivateDpmFunctionEntity()))
        AgentController.getEventListener().onProvisionManagedDeviceCompleted()
    }
}
