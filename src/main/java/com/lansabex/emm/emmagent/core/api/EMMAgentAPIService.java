package com.lansabex.emm.emmagent.core.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lansabex.emm.emmagent.core.controller.AgentController;

/**
 * Hosts the agent API: the client and SDK apps bind it (action: the API's descriptor) and call
 * EMMAgentAPIProxy, which checks each caller before EMMAgentAPIImpl answers. The agent is started
 * before the binder is handed out.
 */
public class EMMAgentAPIService extends Service {

    private final EMMAgentAPIProxy binder = new EMMAgentAPIProxy();

    @Override
    public IBinder onBind(Intent intent) {
        AgentController.start(getApplicationContext(), 0);
        return binder;
    }
}
