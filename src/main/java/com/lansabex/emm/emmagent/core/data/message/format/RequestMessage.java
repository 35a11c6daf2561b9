package com.lansabex.emm.emmagent.core.data.message.format;

import AGENT.entity.Entity;
import AGENT.message.MessageVersion;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.provision.ProvisionInventoryEntity;

/**
 * Super type of all request message types.
 *
 */
public interface RequestMessage extends Message {

    /**
     * Prepares a request message.
     */
    void prepare(
            DeviceCommandMessage deviceCommandMessage,
            String processor,
            String context,
            String deviceCommandId);

    /**
     * Returns the processor of this request.
     *
     * @return processor
     */
    Entity getProcessor();

    /**
     * Returns the context of this request.
     *
     * @return context
     */
    PolicyConditionType getContext();

    /**
     * Processes with the relevant entity.
     *
     * @param deviceCommandEntity   {@link CommandEntity}
     * @param processor             processor
     * @param preProvisionInventory pre-provision inventory
     * @param provisionInventory    provision inventory
     * @param parameterTypeVersion  message type version
     * @param requestName           request name
     */
    void process(
            CommandEntity deviceCommandEntity,
            PolicyConditionType processor,
            PreProvisionInventoryEntity preProvisionInventory,
            ProvisionInventoryEntity provisionInventory,
            MessageVersion parameterTypeVersion,
            String requestName);

    /**
     * Sets the request entity of this message.
     */
    void attach(PolicyConditionType processor, Entity requestEntity);
}
