/*
 * Drives one queued server message through its stages: running a device command or a request's
 * command, sending the first request to the server, and handling the server's first response.
 * processMessage picks the stage from which of the queue entity's deviceCommand, request1 and
 * response1 are set, and uses an ApiException carrying a MessageState to decide whether the entity
 * is dropped from the shared list and store or kept for a later pass. A PENDING outcome runs the
 * post-completion handlers, and a failure there rebuilds request1 and requeues the entity at the
 * front. Both setters must be called before processing, because messageRequest also holds the last
 * command, header id and status code that the started and finished events report.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.util.IntParser;
import AGENT.error.NamedCause;
import AGENT.error.NamedError;
import AGENT.exception.ApiException;
import AGENT.knox.KnoxAreaProfileProvider;
import AGENT.text.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.PersistentEntity;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.format.Message;
import com.lansabex.emm.emmagent.core.message.server.format.MessageQueueEntity;
import com.lansabex.emm.emmagent.core.message.server.format.RequestMessage;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.CommandTypeResolver;
import com.lansabex.emm.emmagent.core.support.EmmException;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.service.general.command.gdc.ConfigurationActionType;
import com.lansabex.emm.emmagent.service.general.command.gdc.GetDeviceCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.gdc.ReportCommandEntity;
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity;

import java.util.List;

public class MessageProcessor {
    private LoggerFactory logBuilder = LoggerFactory.create("MessageProcessor");

    private MessageQueue messageQueue;
    private MessageRequest messageRequest;

    /**
     * Set by setLastTransferState when the started event fires and cleared near the end of
     * processMessage, so each call emits at most one started and one finished event.
     */
    private boolean sentStartEvent = false;

    public MessageProcessor() {
    }

    public void setMessageQueue(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    public void setMessageRequest(MessageRequest messageRequest) {
        this.messageRequest = messageRequest;
    }

    /**
     * This list belongs to the server message manager, so removing or inserting here changes the
     * shared queue order.
     */
    private List<MessageQueueEntity> getMessageQueueList() {
        return AgentController.getServerMessageManager().getMessageQueueList();
    }

    /**
     * Every path through the try ends in an ApiException, and the catch decides the real outcome.
     * The returned result carries the final code, a readable error detail, and a server error code
     * that is set only for SERVER_ERROR.
     */
    private ServerMessageResult processMessage(MessageQueueEntity queue, boolean message) {
        EmmErrorCode commandErrorCode = EmmErrorCode.SUCCESS;
        // Reset first so the events at the end never report the command or status of the previous
        // message.
        this.messageRequest.setLastStatusCode(0);
        this.messageRequest.setLastHeaderRequestId(null);
        this.messageRequest.setLastCommand(null);
        String commandErrorType = null;
        String serverErrorCode = null;
        try {
            // The first matching branch names the message reported as the current command. For
            // example, with deviceCommand, request1 and response1 all set and request2 null, the
            // first three branches fail and response1 is reported.
            if ((queue.getDeviceCommand() != null) && (queue.getRequest1() == null)) {
                setLastTransferState(queue.getDeviceCommand());
            } else if ((queue.getDeviceCommand() == null) && (queue.getRequest1() != null)) {
                setLastTransferState(queue.getRequest1());
            } else if ((queue.getRequest1() != null) && (queue.getResponse1() == null)) {
                setLastTransferState(queue.getRequest1());
            } else if ((queue.getResponse1() != null) && (queue.getRequest2() == null)) {
                setLastTransferState(queue.getResponse1());
            }
            // Execution runs only when the message has not yet advanced, and these helpers can end
            // processing directly by throwing REMOVE for no-report command types.
            if ((queue.getDeviceCommand() != null) && (queue.getRequest1() == null)) {
                commandErrorCode = processMessageDeviceCommand(queue, message);
            } else if ((queue.getDeviceCommand() == null) && (queue.getRequest1() != null)) {
                commandErrorCode = processMessageCommand(queue, message);
            }
            // The response check comes after sending, so a response1 present at that point is
            // handled in this same call.
            if ((queue.getRequest1() != null) && (queue.getResponse1() == null)) {
                processMessageRequest1(queue, message);
            }
            // A handled response always ends the message: REMOVE is thrown whatever code
            // processing returned.
            if (queue.getResponse1() != null) {
                commandErrorCode = processMessageResponse1(queue, message);
                throw new ApiException(commandErrorCode, MessageState.REMOVE);
            }
            // Without a response, only PENDING counts as a valid in-flight state. Any other code,
            // SUCCESS included, is turned into UNEXPECTED_ERROR and the entity is removed.
            if (EmmErrorCode.PENDING != commandErrorCode) {
                throw new ApiException(EmmErrorCode.UNEXPECTED_ERROR, MessageState.REMOVE);
            }
            throw new ApiException(commandErrorCode, MessageState.KEEP);

        } catch (ApiException emmException) {
            // Only REMOVE drops the entity. The store copy is deleted only when the message flag
            // is true, while the list entry is removed either way.
            if ((emmException.getState() != null) && (emmException.getState() instanceof MessageState)) {
                if (MessageState.REMOVE == emmException.getState()) {
                    getMessageQueueList().remove(queue);
                    if (message) {
                        delete(queue);
                    }
                }
            }

            if (emmException.getErrorCode() != null) {
                commandErrorCode = emmException.getErrorCode();
                if (emmException.getErrorDetail() != null) {
                    // The detail becomes a plain name: NamedCause and NamedError give their name,
                    // and any other object gives its toString.
                    if (emmException.getErrorDetail() instanceof NamedCause) {
                        commandErrorType = ((NamedCause) emmException.getErrorDetail()).getName();
                    } else if (emmException.getErrorDetail() instanceof NamedError) {
                        commandErrorType = ((NamedError) emmException.getErrorDetail()).getName();
                    } else {
                        commandErrorType = emmException.getErrorDetail().toString();
                    }
                }
                serverErrorCode = (commandErrorCode == EmmErrorCode.SERVER_ERROR) ? commandErrorType : null;

                // A PENDING code from either KEEP or REMOVE triggers the deferred steps. For a
                // NO_REQUEST_AFTER_COMPLETED command, the entity is removed first and the command
                // then runs here. A non-SUCCESS outcome is written into a rebuilt request1, and
                // the entity goes back to the head of the list and queue, so that code is reported
                // on a later pass.
                if (EmmErrorCode.PENDING == commandErrorCode) {
                    commandErrorCode = processMessageDeviceCommandAfter(queue);
                    if (EmmErrorCode.SUCCESS == commandErrorCode) {
                        commandErrorCode = processMessageResponseAfter(queue);
                    }
                    if (EmmErrorCode.SUCCESS != commandErrorCode) {
                        try {
                            setRequest(queue, commandErrorCode);
                            if (message) {
                                getMessageQueueList().add(0, queue);
                                this.messageQueue.putMessageQueue(queue);
                                save(queue);
                            }
                        } catch (EmmException e) {
                            // A failure to rebuild the request is only logged, so the entity is
                            // not requeued.
                            ErrorLogger.log(e);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any other failure deletes the stored entity whatever the message flag is, and
            // removes it from the list.
            ErrorLogger.log(t);
            delete(queue);
            getMessageQueueList().remove(queue);
        }
        // The finished event pairs with a started event from this call. Without a recognised
        // command, neither event is sent.
        if (this.sentStartEvent) {
            this.sentStartEvent = false;
            try {
                if ((this.messageRequest.getLastCommand() != null) && (commandErrorCode != null)) {
                    String knoxContainerId = null;
                    int areaId = 0;
                    if ((this.messageRequest.getLastCommand() instanceof ReportCommandEntity)) {
                        ReportCommandEntity command = (ReportCommandEntity) this.messageRequest.getLastCommand();

                        // A Knox container creation event needs an INSTALL report of type
                        // REQUEST_THEN_REPORT_KNOX_CONTAINER, plus a profile client id that parses
                        // to a value above zero.
                        if ((command.getReportType() == ReportType.REQUEST_THEN_REPORT_KNOX_CONTAINER)
                            && (command.getConfigurationActionType() == ConfigurationActionType.INSTALL)) {
                            knoxContainerId = command.getKnoxContainerId();
                            KnoxAreaProfileEntity knoxAreaProfile = KnoxAreaProfileProvider.get();
                            if (knoxAreaProfile != null) {
                                areaId = IntParser.parse(knoxAreaProfile.getClientId());
                            }
                        }
                    }
                    if ((!StringUtils.isEmpty(knoxContainerId)) && (areaId > 0)) {
                        AgentController.getEventReporter().onKnoxContainerCreationReported(knoxContainerId, areaId,
                            this.messageRequest.getLastHeaderRequestId(), this.messageRequest.getLastCommand().getCode(), commandErrorCode.getReadableName(), commandErrorType, this.messageRequest.getLastStatusCode());
                    }

                    AgentController.getEventReporter().onProcessCommandFinished(this.messageRequest.getLastCommand().toLogString(this.messageRequest.getLastHeaderRequestId()), this.messageRequest.getLastHeaderRequestId(), this.messageRequest.getLastCommand().getCode(), commandErrorCode.getReadableName(), commandErrorType, this.messageRequest.getLastStatusCode(), CommandTypeResolver.resolve(this.messageRequest.getLastCommand()));

                    // A fresh GetDeviceCommandEntity supplies the code to compare against. Only an
                    // exchange with status 200 updates the inventory timestamp.
                    if ((this.messageRequest.getLastStatusCode() == 200) && (new GetDeviceCommandEntity().getCode().equals(this.messageRequest.getLastCommand().getCode()))) {

                        AgentInventoryEntity entity = AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class);
                        entity.setLastRequestGetDeviceCommandTime(DateTime.currentUTCString());
                        AgentController.getInventoryManager().save(entity);
                    }
                }

            } catch (Throwable t) {
                // Event and inventory failures are logged and do not change the returned result.
                ErrorLogger.log(t);
            }
        }
        if (message) {
            // Retry scheduling is enabled only for a non-null code whose category is not 8 after a
            // last status of 200.
            this.messageQueue.setRetryScheduler((commandErrorCode != null) && (commandErrorCode.getCategory() != 8) && (this.messageRequest.getLastStatusCode() == 200));
        }

        return new ServerMessageResult(commandErrorCode, commandErrorType, serverErrorCode);
    }

    /**
     * Runs up to three attempts while the code is RETRY_RECORD_MESSAGE. If all three return that
     * code, the third result is still returned as is.
     */
    protected ServerMessageResult processMessageRepeatable(MessageQueueEntity queue, boolean message) {
        ServerMessageResult result = null;
        for (int retryCount = 0; retryCount < 3; retryCount++) {
            result = processMessage(queue, message);
            if ((result.component1() instanceof EmmErrorCode)
                && (EmmErrorCode.RETRY_RECORD_MESSAGE == result.component1())) {
                continue;
            }
            break;
        }
        return result;
    }

    /**
     * Handles a request1 that has no device command, checking the command through
     * ServerMessageUtils before it runs.
     */
    private EmmErrorCode processMessageCommand(MessageQueueEntity queue, boolean message) throws ApiException {
        ServerMessageUtils.verifyCommandExecutable(queue.getRequest1().getCommand());

        EmmErrorCode commandErrorCode = EmmErrorCode.PENDING;
        // NO_REQUEST_AFTER_COMPLETED commands are not run here. They stay PENDING, and the throw
        // below removes them before processMessageDeviceCommandAfter runs them.
        if (ReportType.NO_REQUEST_AFTER_COMPLETED != queue.getRequest1().getCommand().getReport()) {
            commandErrorCode = AgentController.getServerController().processCommand(queue.getRequest1().getHeaderRequestId(), queue.getRequest1().getCommand());
        }

        // Commands that send no request finish here with REMOVE, carrying the processCommand code
        // for NO_REQUEST_BEFORE_COMPLETED or PENDING for NO_REQUEST_AFTER_COMPLETED.
        if ((ReportType.NO_REQUEST_BEFORE_COMPLETED == queue.getRequest1().getCommand().getReport())
            || (ReportType.NO_REQUEST_AFTER_COMPLETED == queue.getRequest1().getCommand().getReport())) {
            throw new ApiException(commandErrorCode, MessageState.REMOVE);
        }

        try {
            // A non-SUCCESS result already stored on request1 overrides the command's own code in
            // the rebuilt body.
            if (EmmErrorCode.SUCCESS != queue.getRequest1().getResult()) {
                commandErrorCode = queue.getRequest1().getResult();
            }
            setRequest(queue, commandErrorCode);
        } catch (EmmException emmException) {
            // A request that cannot be rebuilt is discarded as PARSE_ERROR.
            throw new ApiException(EmmErrorCode.PARSE_ERROR, MessageState.REMOVE);
        }
        if (message) {
            save(queue);
        }
        return commandErrorCode;
    }

    /**
     * Mirrors processMessageCommand for a device command without request1, with no stored-result
     * override. setRequest then creates request1 from the device command, which advances the
     * entity to the send stage.
     */
    private EmmErrorCode processMessageDeviceCommand(MessageQueueEntity queue, boolean message) throws ApiException {
        ServerMessageUtils.verifyCommandExecutable(queue.getDeviceCommand().getCommand());

        EmmErrorCode commandErrorCode = EmmErrorCode.PENDING;
        if (ReportType.NO_REQUEST_AFTER_COMPLETED != queue.getDeviceCommand().getCommand().getReport()) {
            commandErrorCode = AgentController.getServerController().processCommand(queue.getDeviceCommand().getHeaderRequestId(), queue.getDeviceCommand().getCommand());
        }

        if ((ReportType.NO_REQUEST_BEFORE_COMPLETED == queue.getDeviceCommand().getCommand().getReport())
            || (ReportType.NO_REQUEST_AFTER_COMPLETED == queue.getDeviceCommand().getCommand().getReport())) {
            throw new ApiException(commandErrorCode, MessageState.REMOVE);
        }

        try {
            setRequest(queue, commandErrorCode);
        } catch (EmmException emmException) {
            throw new ApiException(EmmErrorCode.PARSE_ERROR, MessageState.REMOVE);
        }
        if (message) {
            save(queue);
        }
        return commandErrorCode;
    }

    /**
     * Prefers request1's command over the device command. A missing command gives
     * NOT_SUPPORT_ACTION, only NO_REQUEST_AFTER_COMPLETED commands execute here, and every other
     * command yields SUCCESS.
     */
    private EmmErrorCode processMessageDeviceCommandAfter(MessageQueueEntity queue) {
        EmmErrorCode commandErrorCode = EmmErrorCode.SUCCESS;
        CommandEntity command = null;
        Message message = null;
        String headerRequestId = null;
        if (queue.getRequest1() != null) {
            command = queue.getRequest1().getCommand();
            message = queue.getRequest1();
            headerRequestId = message.getHeaderRequestId();
        } else if (queue.getDeviceCommand() != null) {
            command = queue.getDeviceCommand().getCommand();
            message = queue.getDeviceCommand();
            headerRequestId = message.getHeaderRequestId();
        }

        if (command == null) {
            commandErrorCode = EmmErrorCode.NOT_SUPPORT_ACTION;
        } else if (ReportType.NO_REQUEST_AFTER_COMPLETED == command.getReport()) {
            commandErrorCode = AgentController.getServerController().processCommand(headerRequestId, command);
        }
        return commandErrorCode;
    }

    private void processMessageRequest1(MessageQueueEntity queue, boolean message) {
        // The entity is persisted after sending only for stored messages, so non-message calls
        // keep their progress in memory only.
        this.messageRequest.sendRequest(queue, message);
        if (message) {
            save(queue);
        }
    }

    /**
     * Runs the response through messageRequest against its originating request1.
     * REQUEST_THEN_NO_REPORT ends there with REMOVE, while other types rebuild request1 with the
     * outcome so it can be reported back.
     */
    private EmmErrorCode processMessageResponse1(MessageQueueEntity queue, boolean message) throws ApiException {
        ServerMessageUtils.verifyCommandExecutable(queue.getResponse1().getCommand());

        EmmErrorCode commandErrorCode = this.messageRequest.processResponse(queue.getRequest1(), queue.getResponse1());

        if (ReportType.REQUEST_THEN_NO_REPORT == queue.getResponse1().getCommand().getReport()) {
            throw new ApiException(commandErrorCode, MessageState.REMOVE);
        }
        try {
            setRequest(queue, commandErrorCode);
        } catch (EmmException emmException) {
            throw new ApiException(EmmErrorCode.PARSE_ERROR, MessageState.REMOVE);
        }
        if (message) {
            save(queue);
        }
        return commandErrorCode;
    }

    /**
     * Runs only when request1 exists. It passes response1's data together with the latest error
     * result and server error code, both derived from the request1 and response1 pair.
     */
    private EmmErrorCode processMessageResponseAfter(MessageQueueEntity queue) {
        EmmErrorCode commandErrorCode = EmmErrorCode.SUCCESS;
        if (queue.getRequest1() != null) {
            CommandEntity command = queue.getResponse1().getCommand();
            commandErrorCode = AgentController.getServerController().processResponse(queue.getResponse1().getHeaderRequestId(), command, queue.getResponse1().getData(), ServerMessageUtils.getLatestErrorResult(queue.getRequest1(), queue.getResponse1()), ServerMessageUtils.getLatestServerErrorCode(queue.getRequest1(), queue.getResponse1()));
        }
        return commandErrorCode;
    }

    /**
     * Messages without a command leave the last-transfer fields null, which suppresses both events
     * for this call.
     */
    private void setLastTransferState(Message message) {
        if ((message != null) && (message.getCommand() != null)) {
            CommandEntity command = message.getCommand();
            this.messageRequest.setLastCommand(command);
            this.messageRequest.setLastHeaderRequestId(message.getHeaderRequestId());
            if (!this.sentStartEvent) {
                AgentController.getEventReporter().onProcessCommandStarted(message.getCommand().toLogString(message.getHeaderRequestId()), message.getHeaderRequestId(), command.getCode(), CommandTypeResolver.resolve(command));
                this.sentStartEvent = true;
            }
        }
    }

    /**
     * Reuses request1 or creates one for the entity's message version, and fills it from the
     * device command when one exists. The Knox area id is passed only when the Android feature is
     * unavailable, and null otherwise.
     */
    private void setRequest(MessageQueueEntity queue, EmmErrorCode commandErrorCode) throws EmmException {
        RequestMessage request = null;
        if (queue.getRequest1() != null) {
            request = queue.getRequest1();
        } else {
            request = (RequestMessage) AgentController.getMessageFactory().createMessage(queue.getVersion(), RequestMessage.class);
        }

        if (queue.getDeviceCommand() != null) {
            ProvisionInventoryEntity provisionInventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);
            request.makeMessage(queue.getDeviceCommand(), queue.getDeviceCommandReceivedDateTime(), provisionInventory.getDeviceId(), AndroidFeatures.features.isAvailable() ? null : KnoxAreaProfileProvider.getKnoxAreaId());
        }

        // Records this request's header id under its command class in ServerMessageUtils.
        ServerMessageUtils.storeCommandRequestId(request.getCommand().getClass(), request.getHeaderRequestId());

        AbstractEntity entity = (AbstractEntity) AnnotationFallbackLookup.lookup(request.getCommand().getRequestBodyCls());
        // PENDING is written into the body as SUCCESS, and any other code is written as it is.
        request.makeBody(EmmErrorCode.PENDING == commandErrorCode ? EmmErrorCode.SUCCESS : commandErrorCode, entity);

        ServerMessageUtils.getCommandRequestId(request.getCommand().getPreviousCommandCls());

        // Assigning request1 moves a device-command entity to the send stage on the next check.
        queue.setRequest1(request);
    }

    /**
     * Casts the manager to ServerMessageManagerImpl, so any other manager implementation fails
     * with ClassCastException, as does delete below.
     */
    public void save(PersistentEntity entity) {
        ((ServerMessageManagerImpl) AgentController.getServerMessageManager()).save(entity);
    }

    public void delete(PersistentEntity entity) {
        ((ServerMessageManagerImpl) AgentController.getServerMessageManager()).delete(entity);
    }
}
