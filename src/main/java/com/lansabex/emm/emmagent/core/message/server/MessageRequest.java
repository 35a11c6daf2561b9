/*
 * Sends one queued server message and turns the server's reply into local actions. sendRequest
 * takes the request from a MessageQueueEntity, fills its body with inventory through
 * setRequestBody, serializes it, wraps it with the protocol handler, sends it through the network
 * client and parses the reply back into a ResponseMessage that it stores on the same entity.
 * processResponse then hands that reply to the command controller, applies profile updates and
 * queues a state report. Each failure leaves as an ApiException whose MessageState (KEEP or
 * REMOVE) tells the caller whether the queued message stays. lastStatusCode and
 * lastHeaderRequestId carry facts about the latest exchange to callers, and setMessageQueue must
 * be called before sendRequest reaches its request logging.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.storage.DownloadFile;
import AGENT.download.DownloadLogger;
import AGENT.storage.FileType;
import AGENT.exception.ApiException;
import AGENT.entity.EntityFormatter;
import AGENT.format.MaskedFormatter;
import AGENT.entity.SerializationConfig;
import AGENT.knox.KnoxAreaProfileProvider;
import AGENT.protocol.PacketResult;
import AGENT.text.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.controller.ControllerConfig;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntity;
import com.lansabex.emm.emmagent.core.message.server.format.MessageQueueEntity;
import com.lansabex.emm.emmagent.core.message.server.format.RequestMessage;
import com.lansabex.emm.emmagent.core.message.server.format.RequestMessageDataEntity;
import com.lansabex.emm.emmagent.core.message.server.format.ResponseMessage;
import com.lansabex.emm.emmagent.core.message.server.format.ResponseMessageDataEntity;
import com.lansabex.emm.emmagent.core.network.AbstractPacketEntity;
import com.lansabex.emm.emmagent.core.network.NetworkException;
import com.lansabex.emm.emmagent.core.network.RequestPacketEntity;
import com.lansabex.emm.emmagent.core.network.TransferListener;
import com.lansabex.emm.emmagent.core.profile.general.ProfileOrigin;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.EmmException;
import com.lansabex.emm.emmagent.core.support.ResponseCache;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.NetworkState;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.core.support.log.LogFormat;
import com.lansabex.emm.emmagent.service.general.command.enroll.UnenrollCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.enroll.UnenrollResponseMessageDataEntity;
import com.lansabex.emm.emmagent.service.general.command.gdc.ReportCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateOption;
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCommandEntity;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity;

import java.io.IOException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

public class MessageRequest {
    /**
     * Set through setMessageQueue and read only for the retry count in log lines. While it is
     * null, those log lines throw a NullPointerException inside sendRequest's inner try, which
     * ends as UNEXPECTED_ERROR with MessageState.REMOVE.
     */
    private MessageQueue messageQueue;

    /**
     * Every sendRequest call opens a fresh entry from this factory, so the request and response
     * lines of one exchange share one entry.
     */
    private LoggerFactory logBuilder = LoggerFactory.create("MessageRequest");

    /**
     * Stays 0 until the first exchange. It becomes 200 once a reply packet is parsed, whether or
     * not the parse succeeds, and it becomes the NetworkException's response code when the
     * transport fails.
     */
    private int lastStatusCode = 0;

    /**
     * Written by sendRequest only while it is still null, so it keeps the first non-null response
     * request id until setLastHeaderRequestId resets it.
     */
    private String lastHeaderRequestId = null;

    /**
     * Only read and written through the accessors below; nothing else in this class touches it.
     */
    private CommandEntity lastCommand = null;

    /**
     * Prepares the request before serialization and works on one of two paths. Data that is a
     * RequestMessageDataEntity gets audit info and inventory maps, but only when the local result
     * is SUCCESS; with any other result it is left as it is. Any other data is matched with the
     * command's response data from the command controller.
     */
    private void setRequestBody(RequestMessage requestMessage) {
        CommandEntity command = requestMessage.getCommand();
        ActionEntity data = requestMessage.getData();
        EmmErrorCode result = requestMessage.getResult();

        if (data instanceof RequestMessageDataEntity) {
            RequestMessageDataEntity messageData = (RequestMessageDataEntity)data;

            if (EmmErrorCode.SUCCESS == result) {
                // Both stay null for every command except the two report types below; the trigger
                // report sets only from. The auditor is therefore called with (null, null) for
                // ordinary commands.
                String requestId = null;
                String from = null;

                if (command instanceof ReportCommandEntity) {
                    ReportCommandEntity reportCommand = (ReportCommandEntity)command;

                    if (reportCommand.getReportType() == ReportType.REQUEST_THEN_REPORT_UPDATE_PROFILE) {
                        requestId = requestMessage.getHeaderRequestId();
                        from = ReportType.REQUEST_THEN_REPORT_UPDATE_PROFILE.getReadableName();
                    } else if (reportCommand.getReportType() == ReportType.REQUEST_THEN_REPORT_TRIGGER) {
                        from = ReportType.REQUEST_THEN_REPORT_TRIGGER.getReadableName();
                    }
                }

                // An auditor failure is logged and swallowed, so the inventory maps below are
                // still attached.
                try {
                    AgentController.getAuditor().onAuditCommandInfoSet(requestId, from);
                } catch (Throwable t) {
                    ErrorLogger.logError(t);
                }

                // Area support is checked first. When isMarshmallow() is false the maps go into
                // separate general and Knox slots; when it is true, one map fetched with
                // AreaType.NONE goes into the plain inventory slot.
                if (AndroidFeatures.Companion.isSupportAndroidArea()) {
                    if (!AndroidFeatures.Companion.isMarshmallow()) {
                        // Knox container mode sends only the container id and the MANAGED map.
                        // General-area-only sends only the PRIMARY map. Any other case sends both
                        // maps plus the container id.
                        if (AndroidFeatures.Companion.isKnoxContainerMode()) {
                            messageData.setKnoxContainerId(KnoxAreaProfileProvider.getContainerId());
                            messageData.setKnoxAreaInventoryMap(AgentController.getInventoryController().getAreaInventoryMap(command, AreaType.MANAGED));

                        } else if (AndroidFeatures.Companion.isGeneralAreaOnly()) {
                            messageData.setGeneralAreaInventoryMap(AgentController.getInventoryController().getAreaInventoryMap(command, AreaType.PRIMARY));

                        } else {
                            messageData.setGeneralAreaInventoryMap(AgentController.getInventoryController().getAreaInventoryMap(command, AreaType.PRIMARY));
                            messageData.setKnoxContainerId(KnoxAreaProfileProvider.getContainerId());
                            messageData.setKnoxAreaInventoryMap(AgentController.getInventoryController().getAreaInventoryMap(command, AreaType.MANAGED));
                        }
                    } else {
                        messageData.setInventoryMap(AgentController.getInventoryController().getAreaInventoryMap(command, AreaType.NONE));
                    }
                } else {
                    // Without area support a single NONE map is fetched once. It is then filed
                    // under the general slot, the Knox slot (with the container id) or the plain
                    // slot, depending on the two feature checks.
                    Map<String, InventoryEntity> inventoryMap = AgentController.getInventoryController().getAreaInventoryMap(command, AreaType.NONE);

                    if (!AndroidFeatures.Companion.isMarshmallow()) {
                        if (AndroidFeatures.Companion.isGeneralAreaMode()) {
                            messageData.setGeneralAreaInventoryMap(inventoryMap);
                        } else {
                            messageData.setKnoxContainerId(KnoxAreaProfileProvider.getContainerId());
                            messageData.setKnoxAreaInventoryMap(inventoryMap);
                        }
                    } else {
                        messageData.setInventoryMap(inventoryMap);
                    }
                }
            }
        } else {
            // The action entity returned for the command is dereferenced at once. getResponseData
            // receives the request's own header id and the command.
            ActionEntity commandData = AgentController.getCommandController().getActionEntity(command)
                    .getResponseData(requestMessage.getHeaderRequestId(), command);

            // The lookup is skipped when the command gives no response data, so the message data
            // then goes out unchanged.
            if (commandData != null) {
                AnnotationFallbackLookup.fillFallback(commandData, data);
            }
        }

        // Runs after either path, so every profile update request writes a download log entry,
        // even when no inventory was attached.
        if (command instanceof UpdateProfileCommandEntity) {
            DownloadLogger.log(logBuilder.newEntry(), FileType.DOWNLOAD);
        }
    }

    public CommandEntity getLastCommand() {
        return lastCommand;
    }

    public String getLastHeaderRequestId() {
        return lastHeaderRequestId;
    }

    /**
     * Returns 0 before any exchange; see the field for when it changes.
     */
    public int getLastStatusCode() {
        return lastStatusCode;
    }

    /**
     * The branches are tested in order and the first match wins. The two unenroll checks come
     * before the null-response check, so they work even when responseMessage is null, as on the
     * 999 path in sendRequest. The method returns the command controller's result, or
     * GENERAL_ERROR when no branch sets one. Otherwise it ends by throwing ApiException.
     */
    protected EmmErrorCode processResponse(RequestMessage requestMessage, ResponseMessage responseMessage) throws ApiException {
        EmmErrorCode processResult = EmmErrorCode.GENERAL_ERROR;

        String clientKeyKmsId = null;
        String clientKeyAlias = null;
        String clientKey = null;
        String serverKeyKmsId = null;
        String serverKeyAlias = null;
        String fullPermissionKey = null;

        ResponseMessageDataEntity responseData = null;
        UpdateOption updateType = null;

        // The local request succeeded and is an unenroll command. Processing uses the request's
        // header id, not the response's.
        if (requestMessage != null && EmmErrorCode.SUCCESS == requestMessage.getResult() && requestMessage.getCommand() != null
                && requestMessage.getCommand() instanceof UnenrollCommandEntity) {

            // A pending unenroll pauses the whole queue and throws with MessageState.KEEP, so this
            // message stays queued for a later attempt.
            if (AgentController.getConfig().isUnenrollPending()) {
                AgentController.getMessageQueue().pauseMessageQueue();
                throw new ApiException(EmmErrorCode.UNENROLL_PENDING, MessageState.KEEP);
            }

            // The key fields are copied only when the reply carries unenroll data. Otherwise all
            // six stay null and the command is still processed with an entity of nulls.
            if (responseMessage != null && responseMessage.getData() != null && responseMessage.getData() instanceof UnenrollResponseMessageDataEntity) {
                clientKeyKmsId = ((UnenrollResponseMessageDataEntity)responseMessage.getData()).getKlmKey();
                clientKeyAlias = ((UnenrollResponseMessageDataEntity)responseMessage.getData()).getKmId();
                clientKey = ((UnenrollResponseMessageDataEntity)responseMessage.getData()).getKmKey();
                serverKeyKmsId = ((UnenrollResponseMessageDataEntity)responseMessage.getData()).getKwsId();
                serverKeyAlias = ((UnenrollResponseMessageDataEntity)responseMessage.getData()).getKwsKey();
                fullPermissionKey = ((UnenrollResponseMessageDataEntity)responseMessage.getData()).getFullPermissionKey();
            }

            // A new entity is built from the copied values, so processCommand never receives the
            // response's own data object.
            UnenrollResponseMessageDataEntity unenrollData = new UnenrollResponseMessageDataEntity(clientKeyKmsId, clientKeyAlias, clientKey,
                    serverKeyKmsId, serverKeyAlias, fullPermissionKey);

            // Any errors recorded on the request or response are passed along through
            // ServerMessageUtils, so the unenroll handler sees the latest failure.
            processResult = AgentController.getCommandController().processCommand(requestMessage.getHeaderRequestId(), requestMessage.getCommand(), unenrollData,
                    ServerMessageUtils.getLatestErrorResult(requestMessage, responseMessage),
                    ServerMessageUtils.getLatestServerErrorCode(requestMessage, responseMessage));

        } else if (requestMessage != null && EmmErrorCode.SUCCESS == requestMessage.getResult() && requestMessage.getCommand() != null
                && requestMessage.getCommand() instanceof ReportCommandEntity
                && ((ReportCommandEntity)requestMessage.getCommand()).getReportType() == ReportType.REQUEST_THEN_UNENROLLMENT) {
            // Same pause-and-keep rule as the unenroll branch above.
            if (AgentController.getConfig().isUnenrollPending()) {
                AgentController.getMessageQueue().pauseMessageQueue();
                throw new ApiException(EmmErrorCode.UNENROLL_PENDING, MessageState.KEEP);
            }

            // This report type gets an empty ResponseMessageDataEntity, since no reply data is
            // read for it.
            processResult = AgentController.getCommandController().processCommand(requestMessage.getHeaderRequestId(), requestMessage.getCommand(), new ResponseMessageDataEntity(),
                    ServerMessageUtils.getLatestErrorResult(requestMessage, responseMessage),
                    ServerMessageUtils.getLatestServerErrorCode(requestMessage, responseMessage));

        } else if (responseMessage == null || responseMessage.getCommand() == null || StringUtils.isEmpty(responseMessage.getCommand().getCode()) || responseMessage.getResult() == null
                || StringUtils.isEmpty(responseMessage.getResult().getClass().getSimpleName()) || responseMessage.getMessageVersion() == null) {
            // A reply missing its command, command code, result or message version cannot be
            // processed. It is dropped with MessageState.REMOVE.
            throw new ApiException(EmmErrorCode.NULL_RESPONSE, MessageState.REMOVE);

        } else if ((responseMessage != null && !StringUtils.isEmpty(responseMessage.getHeaderErrorCode())) || EmmErrorCode.SERVER_ERROR == responseMessage.getResult()) {
            // Errored replies reach the command controller only when the command opts in through
            // processErroredResponse. Profile updates are instead reported to the auditor as
            // SERVER_ERROR with a 200 status.
            if (!(responseMessage.getCommand() instanceof UpdateProfileCommandEntity)) {
                if (responseMessage.getCommand().processErroredResponse()) {
                    AgentController.getCommandController().processCommand(responseMessage.getHeaderRequestId(), responseMessage.getCommand(), responseMessage.getData(),
                            ServerMessageUtils.getLatestErrorResult(requestMessage, responseMessage),
                            ServerMessageUtils.getLatestServerErrorCode(requestMessage, responseMessage));
                }
            } else {
                // An auditor failure is only logged, so the ApiException below is still thrown.
                try {
                    AgentController.getAuditor().onProfileUpdateReported(null, EmmErrorCode.SERVER_ERROR.getReadableName(),
                            responseMessage.getServerErrorCode(), 200);
                } catch (Throwable t) {
                    ErrorLogger.logError(t);
                }
            }

            // This branch always throws, carrying the server's result and error code with
            // MessageState.REMOVE, even after processCommand has run.
            throw new ApiException(responseMessage.getResult(), MessageState.REMOVE, responseMessage.getServerErrorCode());
        } else {
            // The cast below requires a profile update's response data to be a
            // ResponseMessageDataEntity. Other commands leave responseData and updateType null and
            // go to the generic path.
            if (responseMessage.getCommand() instanceof UpdateProfileCommandEntity) {
                UpdateProfileCommandEntity updateCommand = (UpdateProfileCommandEntity)responseMessage.getCommand();
                responseData = (ResponseMessageDataEntity)responseMessage.getData();
                updateType = updateCommand.getUpdateType();
            }

            boolean commandProcessed = false;
            // When update data and an update type are both present, the command is processed here.
            // commandProcessed is then set so the generic call below is skipped.
            if (responseData != null && updateType != null) {
                processResult = AgentController.getCommandController().processCommand(responseMessage.getHeaderRequestId(), responseMessage.getCommand(), responseMessage.getData(),
                        ServerMessageUtils.getLatestErrorResult(requestMessage, responseMessage),
                        ServerMessageUtils.getLatestServerErrorCode(requestMessage, responseMessage));
                // The profile is changed only on SUCCESS. For example, ALL updates common first
                // and then profile, both with ProfileOrigin.ADMIN; any other type does nothing
                // here.
                if (processResult == EmmErrorCode.SUCCESS) {
                    switch (updateType) {
                        case COMMON:
                            AgentController.getProfileManager().updateCommon(((ResponseMessageDataEntity) responseMessage.getData()).getCommon(), ProfileOrigin.ADMIN);
                            break;

                        case PROFILE:
                            AgentController.getProfileManager().updateProfile(((ResponseMessageDataEntity) responseMessage.getData()).getProfile(), ProfileOrigin.ADMIN);
                            break;

                        case ALL:
                            AgentController.getProfileManager().updateCommon(((ResponseMessageDataEntity) responseMessage.getData()).getCommon(), ProfileOrigin.ADMIN);
                            AgentController.getProfileManager().updateProfile(((ResponseMessageDataEntity) responseMessage.getData()).getProfile(), ProfileOrigin.ADMIN);
                            break;

                        default:
                            break;
                    }
                }

                // A state report with the current profile version is queued for every result
                // except the two certificate errors. A GENERAL_ERROR result is still reported,
                // while CERTIFICATE_NOT_EXISTS queues nothing.
                if (processResult != EmmErrorCode.CERTIFICATE_ID_MISMATCHED && processResult != EmmErrorCode.CERTIFICATE_NOT_EXISTS) {
                    AgentController.getMessageQueue().addCommand(ReportCommandEntity.createStateReport(AgentController.getProfileManager().getProfileVersion()), processResult);
                }

                commandProcessed = true;
            }

            // Reached for every success reply other than a profile update that carries both data
            // and an update type.
            if (!commandProcessed) {
                processResult = AgentController.getCommandController().processCommand(responseMessage.getHeaderRequestId(), responseMessage.getCommand(), responseMessage.getData(),
                        ServerMessageUtils.getLatestErrorResult(requestMessage, responseMessage),
                        ServerMessageUtils.getLatestServerErrorCode(requestMessage, responseMessage));
            }

            // Device commands are applied after either processing path whenever the reply asks for
            // APPLY_POLICY, whatever processResult is.
            if (ApplyPolicyType.APPLY_POLICY == responseMessage.getCommand().getApplyPolicy()) {
                AgentController.getProfileManager().applyDeviceCommand(ProfileOrigin.DEVICE_COMMAND);
            }
        }

        return processResult;
    }

    /**
     * Runs one full exchange for the queued entity and returns normally only when the reply
     * parses, or when a NetworkException carries a code not listed below. Exceptions from
     * verifyCommandExecutable or setRequestBody escape through the outer catch unchanged, not
     * mapped to ApiException.
     */
    protected void sendRequest(MessageQueueEntity queueEntity, boolean isMessageVersionStored) {
        // ApiException is passed through unchecked, as this method declares no exceptions
        try {
            LogEntry logEntry = logBuilder.newEntry();
            StringBuilder logText = new StringBuilder();

            // Both inventories are read before the request is built. The tenant and device ids go
            // into the protocol packet, and the pre-provision inventory also builds the server
            // URL.
            PreProvisionInventoryEntity preProvisionInventory = AgentController.getInventoryController().getInventory(PreProvisionInventoryEntity.class);
            ProvisionInventoryEntity provisionInventory = AgentController.getInventoryController().getInventory(ProvisionInventoryEntity.class);
            // The queued request is read here, and the parsed reply is later stored back on the
            // same entity with setResponse1.
            RequestMessage requestMessage = queueEntity.getRequest1();
            ResponseMessage responseMessage = null;
            CommandEntity command = requestMessage.getCommand();

            // Checked before the body is filled, so a command that fails this check sends nothing
            // and collects no inventory.
            ServerMessageUtils.verifyCommandExecutable(command);

            setRequestBody(requestMessage);

            try {
                RequestPacketEntity link = new RequestPacketEntity();
                PacketResult requestResult;
                long startTime;
                URL requestUrl;

                // Fields marked with DoNotSendToServerViewRule are left out of the serialized
                // body.
                SerializationConfig serializationConfig = SerializationConfig.create();
                serializationConfig.exclude(DoNotSendToServerViewRule.class);

                String requestBody = EntityFormatter.format(requestMessage, serializationConfig);

                // The protocol handler wraps the body with the tenant id, device id and client
                // key. Its packet body and encryption flag are copied onto the outgoing link.
                requestResult = AgentController.getServerInfo().getProtocolHandler().buildRequest(preProvisionInventory.getTenantId(),
                        provisionInventory.getDeviceId(), requestBody, AgentController.getServerInfo().getClientKey());

                link.setStrCommand(requestResult.getBody());
                link.setEncrypted(requestResult.isEncrypted());

                // Taken just before the send, so CommunicationTime in the response log covers the
                // network round trip and the reply parse.
                startTime = DateTime.currentLocalTimestamp();
                requestUrl = ServerMessageUtils.buildServerUrl(command, preProvisionInventory);

                // There are three outcomes. Successful logs metadata plus the plain request body.
                // Negotiation logs metadata plus the packet body. An alert throws ALERT with
                // MessageState.REMOVE before anything is sent. Any other result is sent without a
                // request log line.
                if (requestResult.isSuccessful()) {
                    logText.append("Command: ").append(command.toLogString(requestMessage.getHeaderRequestId())).append(", ");
                    logText.append("KeyInfo: ").append(AgentController.getServerInfo().getKeyInfo()).append(", ");
                    logText.append("No: ").append(queueEntity.getNo()).append(", ");
                    logText.append("Retry: ").append(messageQueue.getRetryCount()).append(", ");
                    logText.append("Network: ").append(NetworkState.Companion.current()).append(", ");

                    // DataSize is the character length of the built packet body, not of the
                    // serialized request body.
                    if (!StringUtils.isEmpty(link.getStrCommand())) {
                        logText.append("DataSize: ").append(link.getStrCommand().length()).append(", ");
                    }

                    if (requestResult.getMessageType() != null) {
                        logText.append("MessageType: ").append(requestResult.getMessageType().getName()).append(", ");
                    }

                    if (requestResult.getProtocolVersion() != null) {
                        logText.append("ProtocolVersion: ").append(requestResult.getProtocolVersion().getName()).append(", ");
                    }

                    if (requestResult.getCipherSuite() != null) {
                        logText.append("CipherSuite: ").append(requestResult.getCipherSuite().getName()).append(", ");
                    }

                    if (requestResult.getAlert() != null) {
                        logText.append("Alert: ").append(requestResult.getAlert().getName()).append(", ");
                    }

                    logText.append("URL: ").append(requestUrl.toString());
                    logEntry.append("Request", logText.toString());
                    logEntry.add("Request", "Message: " + requestBody);
                } else if (requestResult.isNegotiation()) {
                    // Same metadata as the successful case, but the message shown is the protocol
                    // packet body, and it goes into the same log line.
                    logText.append("Command: ").append(command.toLogString(requestMessage.getHeaderRequestId())).append(", ");
                    logText.append("KeyInfo: ").append(AgentController.getServerInfo().getKeyInfo()).append(", ");
                    logText.append("No: ").append(queueEntity.getNo()).append(", ");
                    logText.append("Retry: ").append(messageQueue.getRetryCount()).append(", ");
                    logText.append("Network: ").append(NetworkState.Companion.current()).append(", ");

                    if (!StringUtils.isEmpty(link.getStrCommand())) {
                        logText.append("DataSize: ").append(link.getStrCommand().length()).append(", ");
                    }

                    if (requestResult.getMessageType() != null) {
                        logText.append("MessageType: ").append(requestResult.getMessageType().getName()).append(", ");
                    }

                    if (requestResult.getProtocolVersion() != null) {
                        logText.append("ProtocolVersion: ").append(requestResult.getProtocolVersion().getName()).append(", ");
                    }

                    if (requestResult.getCipherSuite() != null) {
                        logText.append("CipherSuite: ").append(requestResult.getCipherSuite().getName()).append(", ");
                    }

                    if (requestResult.getAlert() != null) {
                        logText.append("Alert: ").append(requestResult.getAlert().getName()).append(", ");
                    }

                    logText.append("URL: ").append(requestUrl.toString());

                    if (requestResult.getBody() != null) {
                        logText.append("Message: ").append(requestResult.getBody());
                    }

                    logEntry.append("Request", logText.toString());
                } else if (requestResult.isAlertRaised()) {
                    // The request is never sent, and the message is dropped from the queue.
                    throw new ApiException(EmmErrorCode.ALERT, MessageState.REMOVE);
                }

                PacketResult responseResult;
                // Sends the packet with the shared network timeout. The listener forwards progress
                // to the auditor.
                AbstractPacketEntity response = AgentController.getNetworkClient().send(requestUrl, link, ServerMessageUtils.getNetworkTimeout(),
                        new TransferListener() {
                            // One timestamp is shared by sending and receiving callbacks, so the
                            // throttle counts both directions together.
                            long lastNotifyTimestamp = 0;

                            @Override
                            public void onReceiving(long current, long total, String remarks) {
                                // Reports the first chunk (current 0), the last chunk (current
                                // equals total) and anything more than 10000 ms after the previous
                                // report. For example, chunks at 0 s, 4 s and 11 s notify at 0 s
                                // and 11 s, and the final chunk always notifies.
                                if (current == 0 || current == total || DateTime.timeDifference(lastNotifyTimestamp) > 10000L) {
                                    lastNotifyTimestamp = DateTime.currentLocalTimestamp();

                                    // An auditor failure is logged and swallowed, so progress
                                    // reporting cannot interrupt the transfer.
                                    try {
                                        AgentController.getAuditor().onReceivingMessage(
                                                requestMessage.getCommand().toLogString(requestMessage.getHeaderRequestId()), current, total, remarks);
                                    } catch (Throwable t) {
                                        ErrorLogger.logError(t);
                                    }
                                }
                            }

                            @Override
                            public void onSending(long current, long total) {
                                // Same throttle as onReceiving, sharing its timestamp.
                                if (current == 0 || current == total || DateTime.timeDifference(lastNotifyTimestamp) > 10000L) {
                                    lastNotifyTimestamp = DateTime.currentLocalTimestamp();

                                    // Same isolation from auditor failures as the receiving
                                    // callback.
                                    try {
                                        AgentController.getAuditor().onSendingMessage(
                                                requestMessage.getCommand().toLogString(requestMessage.getHeaderRequestId()), current, total);
                                    } catch (Throwable t) {
                                        ErrorLogger.logError(t);
                                    }
                                }
                            }
                        });

                // The raw reply packet is opened with the server key. The resulting body is the
                // text parsed below.
                responseResult = AgentController.getServerInfo().getProtocolHandler().parseResponse(response.getStrCommand(), AgentController.getServerInfo().getServerKey());

                String responseBody = responseResult.getBody();

                // Set before the success check, so the unsuccessful path below also logs and keeps
                // StatusCode 200.
                lastStatusCode = 200;

                logText = new StringBuilder();
                // A new builder keeps the request text out of the response log line.
                if (responseResult.isSuccessful()) {
                    logText.append("Command: ").append(command.toLogString(requestMessage.getHeaderRequestId())).append(", ");
                    logText.append("No: ").append(queueEntity.getNo()).append(", ");
                    logText.append("Retry: ").append(messageQueue.getRetryCount()).append(", ");
                    logText.append("Network: ").append(NetworkState.Companion.current()).append(", ");
                    logText.append("CommunicationTime: ").append(DateTime.timeDifference(startTime) + "ms").append(", ");
                    logText.append("StatusCode: ").append(lastStatusCode).append(", ");

                    if (!StringUtils.isEmpty(response.getStrCommand())) {
                        logText.append("DataSize: ").append(response.getStrCommand().length()).append(", ");
                    }

                    if (responseResult.getMessageType() != null) {
                        logText.append("MessageType: ").append(responseResult.getMessageType().getName()).append(", ");
                    }

                    if (responseResult.getProtocolVersion() != null) {
                        logText.append("ProtocolVersion: ").append(responseResult.getProtocolVersion().getName()).append(", ");
                    }

                    if (responseResult.getCipherSuite() != null) {
                        logText.append("CipherSuite: ").append(responseResult.getCipherSuite().getName()).append(", ");
                    }

                    if (responseResult.getAlert() != null) {
                        logText.append("Alert: ").append(responseResult.getAlert().getName()).append(", ");
                    }

                    logText.append("URL: ").append(requestUrl.toString()).append(", ");

                    logEntry.append("Response", logText.toString());

                    // File lines are written only when the reply brought files. Each file shows
                    // its name and either its size or NotExists.
                    if (response.getListFile() != null && response.getListFile().size() > 0) {
                        StringBuilder fileBuffer = new StringBuilder();

                        for (DownloadFile file : response.getListFile()) {
                            fileBuffer.append("Name: ").append(file.getName());
                            if (file.exists()) {
                                fileBuffer.append(", Size: ").append(file.getSize());
                            } else {
                                fileBuffer.append(", Size: ").append("NotExists");
                            }
                        }

                        logEntry.append("Response", "File", "Count", LogFormat.Companion.formatCount(response.getListFile().size()), fileBuffer.toString());
                    }

                    // The reply object is created for the message version stored on the queue
                    // entity, then filled by parsing. Fields that fail to parse are collected in
                    // responseConfig.
                    ResponseMessage parsedResponseMessage = AgentController.getMessageFactory().createMessage(queueEntity.getVersion(),
                            ResponseMessage.class);

                    SerializationConfig responseConfig = SerializationConfig.create();
                    EntityFormatter.parse(responseBody, parsedResponseMessage, responseConfig);

                    // mask() is checked first. A profile update whose command masks therefore
                    // skips the cached masked body, saveRawResponse and setServerVersion. The raw
                    // body reaches the log only when debug is enabled.
                    if (parsedResponseMessage != null && parsedResponseMessage.getCommand() != null) {
                        if (parsedResponseMessage.getCommand().mask()) {
                            logEntry.add("Response", "Message: [masked]");
                            if (ControllerConfig.debugEnabled) {
                                logEntry.add("Response", responseBody);
                            }
                        } else if (parsedResponseMessage.getCommand() instanceof UpdateProfileCommandEntity) {
                            // The masked text is both logged and cached through ResponseCache. The
                            // profile manager gets the unmasked body and the header server
                            // version.
                            String maskedBody = MaskedFormatter.mask(responseBody);

                            logEntry.add("Response", maskedBody);
                            if (ControllerConfig.debugEnabled) {
                                logEntry.add("Response", responseBody);
                            }

                            ResponseCache.store(maskedBody);

                            AgentController.getProfileManager().saveRawResponse(responseBody);
                            AgentController.getProfileManager().setServerVersion(parsedResponseMessage.getHeaderServerVersion());
                        } else {
                            logEntry.add("Response", "Message: " + responseBody);
                        }
                    } else {
                        logEntry.add("Response", "Message: " + responseBody);
                    }

                    // Invalid fields are reported at stage RESPONSE_1. The request's command
                    // stands in when the reply has none.
                    if (!responseConfig.getInvalidFields().isEmpty()) {
                        CommandEntity invalidCommand = parsedResponseMessage.getCommand() != null ? parsedResponseMessage.getCommand() : command;
                        AgentController.getAuditor().onInvalidCommandDataFound(invalidCommand.toLogString(parsedResponseMessage.getHeaderRequestId()),
                                parsedResponseMessage.getHeaderRequestId(), invalidCommand.getCode(), MessageStage.RESPONSE_1,
                                responseConfig.getInvalidFields(), invalidCommand);
                    }

                    // Stored on the entity so later processing, and the 999 path in the
                    // NetworkException handler, can read it through getResponse1.
                    responseMessage = parsedResponseMessage;
                    queueEntity.setResponse1(responseMessage);

                    if (responseMessage != null && responseMessage.getCommand() != null) {
                        // The request id is recorded per command class for ServerMessageUtils.
                        ServerMessageUtils.storeCommandRequestId(responseMessage.getCommand().getClass(), responseMessage.getHeaderRequestId());

                        if (lastHeaderRequestId == null && responseMessage.getHeaderRequestId() != null) {
                            lastHeaderRequestId = responseMessage.getHeaderRequestId();
                        }

                        // A reply announcing another device command sets the shared flag for
                        // requesting it.
                        if (responseMessage.hasNextDeviceCommand()) {
                            ServerMessageUtils.setGetDeviceCommandRequested(true);
                        }
                    }
                } else {
                    // The protocol layer rejected the reply. Metadata and packet body are logged,
                    // then an exception is thrown either way.
                    logText.append("Command: ").append(command.toLogString(requestMessage.getHeaderRequestId())).append(", ");
                    logText.append("No: ").append(queueEntity.getNo()).append(", ");
                    logText.append("Retry: ").append(messageQueue.getRetryCount()).append(", ");
                    logText.append("Network: ").append(NetworkState.Companion.current()).append(", ");
                    logText.append("CommunicationTime: ").append(DateTime.timeDifference(startTime) + "ms").append(", ");
                    logText.append("StatusCode: ").append(lastStatusCode).append(", ");

                    if (!StringUtils.isEmpty(response.getStrCommand())) {
                        logText.append("DataSize: ").append(response.getStrCommand().length()).append(", ");
                    }

                    if (responseResult.getMessageType() != null) {
                        logText.append("MessageType: ").append(responseResult.getMessageType().getName()).append(", ");
                    }

                    if (responseResult.getProtocolVersion() != null) {
                        logText.append("ProtocolVersion: ").append(responseResult.getProtocolVersion().getName()).append(", ");
                    }

                    if (responseResult.getCipherSuite() != null) {
                        logText.append("CipherSuite: ").append(responseResult.getCipherSuite().getName()).append(", ");
                    }

                    if (responseResult.getAlert() != null) {
                        logText.append("Alert: ").append(responseResult.getAlert().getName()).append(", ");
                    }

                    logText.append("URL: ").append(requestUrl.toString()).append(", ");

                    if (responseResult.getBody() != null) {
                        logText.append("Message: ").append(responseResult.getBody());
                    }

                    logEntry.append("Response", logText.toString());

                    // A retry request keeps the message with RETRY_RECORD_MESSAGE and the message
                    // type. Any other rejection drops it with ALERT.
                    if (responseResult.isRetryRequired()) {
                        throw new ApiException(EmmErrorCode.RETRY_RECORD_MESSAGE, MessageState.KEEP, responseResult.getMessageType());
                    }

                    // Carries the protocol alert so callers can see why the reply was refused.
                    throw new ApiException(EmmErrorCode.ALERT, MessageState.REMOVE, responseResult.getAlert());
                }
            } catch (NetworkException e) {
                // Maps transport failures to KEEP or REMOVE. Codes not listed fall to default and
                // break, so the method then returns normally without a response.
                EmmErrorCode resultCode = e.getErrorCode();

                logEntry.append("Exception", e.getErrorCode() + "", e.getMessage());

                // The HTTP-level code from the failure replaces any earlier status, so callers see
                // why the exchange failed.
                lastStatusCode = e.getResponseCode();

                // Connectivity and socket failures keep the message for a later retry.
                switch (e.getErrorCode()) {
                    case SOCKET_EXCEPTION_OCCURRED:
                    case PROTOCOL_EXCEPTION_OCCURRED:
                    case ILLEGAL_STATE_EXCEPTION_OCCURRED:
                    case CONNECTION_FAILED:
                    case NO_CONNECTIVITY:
                    case GENERIC_ERROR:
                    case SOCKET_TIMEOUT:
                    case APPTUNNEL_ERROR:
                        throw new ApiException(resultCode, MessageState.KEEP);

                    // Downloaded files are validated before the message is dropped.
                    case FILE_DOWNLOAD_FAILED:
                    case FILE_SAVE_FAILED:
                        ServerMessageUtils.validateDownloadedFiles(logBuilder, e.getDownloadFiles());
                        throw new ApiException(resultCode, MessageState.REMOVE);

                    // A RESPONSE_FAILED either keeps or drops the message, depending on the
                    // response code.
                    case RESPONSE_FAILED:
                        // Code 999 on an unenroll command, or on an unenrollment report, still
                        // runs processResponse, which needs no reply for those commands. Its
                        // result is discarded. An UNENROLL_PENDING it throws leaves through the
                        // outer catch in place of the RESPONSE_FAILED exception.
                        if (e.getResponseCode() == 999) {
                            if (queueEntity.getRequest1() != null && queueEntity.getRequest1().getCommand() != null) {
                                if (queueEntity.getRequest1().getCommand() instanceof UnenrollCommandEntity) {
                                    processResponse(queueEntity.getRequest1(), queueEntity.getResponse1());

                                } else if (queueEntity.getRequest1().getCommand() instanceof ReportCommandEntity
                                        && ((ReportCommandEntity)queueEntity.getRequest1().getCommand()).getReportType() == ReportType.REQUEST_THEN_UNENROLLMENT) {
                                    processResponse(queueEntity.getRequest1(), queueEntity.getResponse1());
                                }
                            }
                        }

                        MessageState messageState;

                        // ServerMessageUtils decides from the response code whether the message is
                        // dropped or kept.
                        if (ServerMessageUtils.isDeleteResponseCode(e.getResponseCode())) {
                            messageState = MessageState.REMOVE;
                        } else {
                            messageState = MessageState.KEEP;
                        }

                        throw new ApiException(resultCode, messageState);

                    // Parse, URL, CRC and SSL certificate failures are not retried.
                    case RESPONSE_PARSE_FAILED:
                    case NO_URL:
                    case INVALID_CRC:
                    case SSL_CERTIFICATE_ERROR:
                        throw new ApiException(resultCode, MessageState.REMOVE);

                    // Falls out of the switch and the try, so sendRequest returns with no
                    // ApiException and no stored response.
                    default:
                        break;
                }
            } catch (EmmException e) {
                // Parse failures from the entity layer become PARSE_ERROR and drop the message.
                ErrorLogger.logError(e);
                throw new ApiException(EmmErrorCode.PARSE_ERROR, MessageState.REMOVE, e.toString());
            } catch (ApiException e) {
                // ApiExceptions thrown above pass through unchanged here, keeping their
                // MessageState instead of being rewrapped by the Throwable clause below.
                throw e;
            } catch (NoSuchAlgorithmException e) {
                ErrorLogger.logError(e);
                throw new ApiException(EmmErrorCode.UNEXPECTED_ERROR, MessageState.REMOVE, e.toString());
            } catch (InvalidKeySpecException e) {
                ErrorLogger.logError(e);
                throw new ApiException(EmmErrorCode.UNEXPECTED_ERROR, MessageState.REMOVE, e.toString());
            } catch (NoSuchProviderException e) {
                ErrorLogger.logError(e);
                throw new ApiException(EmmErrorCode.UNEXPECTED_ERROR, MessageState.REMOVE, e.toString());
            } catch (IOException e) {
                ErrorLogger.logError(e);
                throw new ApiException(EmmErrorCode.UNEXPECTED_ERROR, MessageState.REMOVE, e.toString());
            } catch (Throwable t) {
                // Anything else thrown inside the exchange, including a NullPointerException,
                // drops the message as UNEXPECTED_ERROR.
                ErrorLogger.logError(t);
                throw new ApiException(EmmErrorCode.UNEXPECTED_ERROR, MessageState.REMOVE, t.toString());
            }
        } catch (Throwable t) {
            // Every throwable that reaches here is rethrown as the same object, so ApiException
            // and checked types leave the method undeclared.
            throw rethrowUnchecked(t);
        }
    }

    public void setLastCommand(CommandEntity lastCommand) {
        this.lastCommand = lastCommand;
    }

    public void setLastHeaderRequestId(String lastHeaderRequestId) {
        this.lastHeaderRequestId = lastHeaderRequestId;
    }

    public void setLastStatusCode(int lastStatusCode) {
        this.lastStatusCode = lastStatusCode;
    }

    /**
     * Must be called before sendRequest, whose log lines read the retry count from this queue.
     */
    public void setMessageQueue(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is without the
     * compiler requiring a throws clause. The RuntimeException return type only lets callers write
     * throw at the call site; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
