/*
 * Declares the properties each agent command exposes. These cover when it may run relative to
 * enrollment and lock state, which areas and license it needs, and how it reports and queues. They
 * also name the request, response, opposite and prior command classes that go with it, and
 * formatWithPrefix gives a short summary. AbstractCommandEntity fills them from the
 * CommandEntityType annotation.
 */
package com.lansabex.emm.emmagent.core.data.devicecommand;

import AGENT.policy.ApplyPolicy;
import AGENT.policy.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.messagequeue.MessageQueueFlag;
import AGENT.service.AreaType;
import AGENT.entity.Entity;

@SuppressWarnings("unused")
public interface CommandEntity extends Entity {

    boolean canExecuteAfterEnrolled();

    boolean canExecuteBeforeEnrolled();

    AreaType getAreaAE();

    AreaType getAreaLegacy();

    Class<? extends CommandEntity> getOppositeCommandClass();

    Class<? extends CommandEntity>[] getPreviousCommandClasses();

    Class<? extends Entity> getRequestBodyClass();

    Class<? extends Entity> getResponseBodyClass();

    InventoryCategory[] getInventoryCategories();

    MessageQueueFlag getMessageQueueFlag();

    ReportType getReport();

    ApplyPolicy getApplyPolicy();

    boolean isAdvancedLicense();

    boolean mask();

    boolean processErroredResponse();

    boolean supportOnLockedState();

    String formatWithPrefix(String prefix);
}
