/*
 * Queues commands bound for the EMM server and device commands pushed to the agent, keeps each
 * queued entry on disk under a sequence number, and also sends direct REST requests with up to
 * three attempts. addCommand and addDeviceCommand build a message, number it from a counter
 * persisted in AgentInventoryEntity, append it to messageQueueList, save it through FileStorage
 * and only then hand it to MessageQueue, which onInitializing wires to MessageProcessor and
 * MessageRequest. onInitStarted must run before anything touches messageQueueList, because it
 * creates the list; load refills the list from storage, and onReady empties it when the device is
 * not enrolled. Unenroll and enrollment-failure events wipe the list, the queue, the request-id
 * map and the stored files together, while push, connectivity, scheduler and work-profile events
 * resume processing. sendCommand bypasses the list and storage and processes one entry
 * synchronously.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.exception.ApiException;
import AGENT.knox.KnoxAreaProfileProvider;
import AGENT.util.IntParser;
import AGENT.push.DeviceCommandTarget;
import AGENT.rest.LogRecordType;
import AGENT.rest.RestException;
import AGENT.rest.RestRecord;
import AGENT.entity.EntityFormatter;
import AGENT.serialization.FieldValueTransformer;
import AGENT.entity.SerializationConfig;
import AGENT.storage.FileStorage;
import AGENT.storage.FileType;
import AGENT.task.BackgroundTask;
import AGENT.text.StringUtils;
import AGENT.trigger.TriggerKind;

import com.lansabex.emm.emmagent.component.service.fg.EmmAgentForegroundService;
import com.lansabex.emm.emmagent.component.service.fg.ForegroundServiceType;
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.command.server.OppositeFieldValues;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AbstractController;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.ControllerLifecycle;
import com.lansabex.emm.emmagent.core.controller.ServiceType;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMBootAwareEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMInitializingEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMPreProvisionEventListener;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMReadyEventListener;
import com.lansabex.emm.emmagent.core.event.internal.enroll.EMMEnrollFailureEventListener;
import com.lansabex.emm.emmagent.core.event.internal.enroll.EMMEnrollInternalEventListener;
import com.lansabex.emm.emmagent.core.event.internal.enroll.EMMEnrollSpecEventListener;
import com.lansabex.emm.emmagent.core.event.internal.enroll.EMMUnenrollEventListener;
import com.lansabex.emm.emmagent.core.event.internal.message.EMMConnectivityEventListener;
import com.lansabex.emm.emmagent.core.event.internal.push.EMMPushMessageEventListener;
import com.lansabex.emm.emmagent.core.event.internal.scheduler.EMMRegisterSchedulerEventListener;
import com.lansabex.emm.emmagent.core.event.internal.scheduler.EMMSchedulerRaisedEventListener;
import com.lansabex.emm.emmagent.core.event.internal.workprofile.EMMWorkProfileCreateEventListener;
import com.lansabex.emm.emmagent.core.event.internal.workprofile.EMMWorkProfileCreateFailureEventListener;
import com.lansabex.emm.emmagent.core.message.server.format.DeviceCommandMessage;
import com.lansabex.emm.emmagent.core.message.server.format.Message;
import com.lansabex.emm.emmagent.core.message.server.format.MessageQueueEntity;
import com.lansabex.emm.emmagent.core.message.server.format.RequestMessage;
import com.lansabex.emm.emmagent.core.message.server.format.ResponseMessageDataEntity;
import com.lansabex.emm.emmagent.core.network.AbstractPacketEntity;
import com.lansabex.emm.emmagent.core.network.NetworkException;
import com.lansabex.emm.emmagent.core.network.RequestPacketEntity;
import com.lansabex.emm.emmagent.core.profile.entity.ProfileEntity;
import com.lansabex.emm.emmagent.core.profile.entity.TriggerProfileEntity;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerType;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.EmmException;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.RestSessionUtils;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.NetworkState;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollmentSpecResponseMessageDataEntity;
import com.lansabex.emm.emmagent.service.general.command.gdc.GetDeviceCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.gdc.ReportCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCommandEntity;
import com.lansabex.emm.emmagent.service.general.configuration.trigger.TimeTriggerEntity;
import com.lansabex.emm.emmagent.service.general.function.enroll.EnrollmentFailure;
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause;
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The listener callbacks fall into three groups: lifecycle ones that create, wire and reload state
 * (onInitStarted, onInitializing, onReady), ones that wipe all queue state (onUnenrolled,
 * onCannotEnroll, onInternalCannotEnroll), and ones that only wake or resume the queue without
 * adding work (push, connectivity, scheduler, boot and work-profile events).
 */
@ServiceType(code = "Message")
public class ServerMessageManagerImpl extends AbstractController implements ServerMessageManager, ControllerLifecycle,
        EMMEnrollSpecEventListener, EMMInitializingEventListener, EMMPreProvisionEventListener,
        EMMRegisterSchedulerEventListener, EMMSchedulerRaisedEventListener, EMMUnenrollEventListener,
        EMMConnectivityEventListener, EMMWorkProfileCreateEventListener, EMMWorkProfileCreateFailureEventListener,
        EMMReadyEventListener, EMMPushMessageEventListener, EMMBootAwareEventListener, EMMEnrollInternalEventListener, EMMEnrollFailureEventListener {

    /**
     * In-memory mirror of the stored queue: each entry's file in FileStorage is keyed by the
     * entry's number, so an entry removed here must also be passed to delete, or its file stays on
     * disk and returns on the next load. Null until onInitStarted runs.
     */
    protected List<MessageQueueEntity> messageQueueList;
    /**
     * Starts true and is set to false only in onReady, after the unenrolled cleanup and before the
     * queue is woken.
     */
    private boolean initializing = true;
    /**
     * Version used to build request and device-command messages; replaced from the enrollment
     * inventory in onInitializing and from the enrollment spec in onEnrollSpecChanged, with
     * VERSION_1 as the fallback whenever the source has none.
     */
    protected MessageVersion messageVersion = MessageVersion.VERSION_1;

    /**
     * These three collaborators point at each other only after onInitializing wires them; until
     * then messageQueue has no processor to hand entries to.
     */
    protected MessageRequest messageRequest = new MessageRequest();
    protected MessageQueue messageQueue = new MessageQueue();
    protected MessageProcessor messageProcessor = new MessageProcessor();


    private BackgroundTask messageQueueThread = null;

    private int testCount = 0;


    /**
     * Advances the persisted counter and returns the new value as the entry's number, which
     * doubles as its storage file name. Example: a stored counter of 41 is saved as 42 and "42" is
     * returned. The inventory is saved at once, so a number stays consumed even if the entry that
     * took it is never stored.
     */
    private String addMaxQueueNumber() {
        AgentInventoryEntity entity = AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class);
        entity.setMaxMessageQueueNo(entity.getMaxMessageQueueNo() + 1);
        AgentController.getInventoryManager().save(entity);
        return "" + entity.getMaxMessageQueueNo();
    }

    /**
     * load reads this to tell whether the counter has been seeded yet; a negative value means it
     * has not.
     */
    private int getMaxQueueNumber() {
        return AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class).getMaxMessageQueueNo();
    }


    /**
     * Removing through the iterator lets the caller's loop go on over the same list; the stored
     * file is deleted as well so the duplicate does not reappear on the next load. The caller must
     * hold the list's lock.
     */
    private void removeDuplicateMessage(Iterator<MessageQueueEntity> ite, MessageQueueEntity queue) {
        ite.remove();
        delete(queue);
        logBuilder.forMethod("removeDuplicateMessage").warning("No", queue.getNo(), "Duplicated command deleted.");
    }


    /**
     * Overwrites the counter outright rather than advancing it; load uses this once, to seed the
     * counter from the highest stored number.
     */
    private String setMaxQueueNumber(int number) {
        AgentInventoryEntity entity = AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class);
        entity.setMaxMessageQueueNo(number);
        AgentController.getInventoryManager().save(entity);
        return "" + entity.getMaxMessageQueueNo();
    }


    /**
     * Queues with SUCCESS as the error code carried in the message.
     */
    @Override
    public boolean addCommand(CommandEntity command) {
        return addCommand(command, EmmErrorCode.SUCCESS);
    }

    /**
     * Serializes the command, drops queued entries it duplicates or directly reverses, then
     * builds, numbers, stores and enqueues a new request. Returns true once the entry is in
     * messageQueueList, and false in test mode, for a null command, when the factory yields no
     * message, or when an exception is thrown before the list add.
     */
    @Override
    public boolean addCommand(final CommandEntity command, EmmErrorCode emmErrorCode) {
        // Locks the instance, the same monitor the synchronized addDeviceCommand holds, so two
        // additions never interleave their scan, numbering and append.
        synchronized (this) {
            boolean added = false;

            // While the test configuration reports testing, nothing is queued and false is
            // returned.
            if (AgentController.getTestConfig().getTesting()) {
                return added;
            }

            if (command == null) return added;
            // A null error code is replaced before it is used by makeMessage, makeBody and
            // getReadableName further down.
            if (emmErrorCode == null) emmErrorCode = EmmErrorCode.NULL_RETURN;
            try {
                Message oldMessage;
                String oldCommandEntity;
                String currentCmd;
                // Time-triggered request-then-report commands are serialized with
                // DoNotCompareViewRule added, the same way the queued side is serialized below, so
                // the two strings compared for equality are always built under the same
                // configuration.
                if (command instanceof ReportCommandEntity &&
                        (ReportType.REQUEST_THEN_REPORT_TRIGGER == ((ReportCommandEntity) command).getReportType()) && (TriggerKind.TIME == ((ReportCommandEntity) command).getTriggerType())) {
                    SerializationConfig serializationConfig = SerializationConfig.create();
                    serializationConfig.addRule(DoNotCompareViewRule.class);
                    currentCmd = EntityFormatter.serializeWith(command, serializationConfig);
                } else {
                    currentCmd = EntityFormatter.serialize(command);
                }


                // The queue's worker removes entries meanwhile, so the scan holds the list's lock.
                synchronized (messageQueueList) {
                    // The scan looks only at server-bound entries: device-command entries are
                    // never treated as duplicates, and the queued command is read from response1
                    // first, then from request1; an entry with neither is skipped.
                    for (Iterator<MessageQueueEntity> ite = messageQueueList.listIterator(); ite.hasNext(); ) {
                        oldMessage = null;
                        CommandEntity requestCommand;
                        MessageQueueEntity queue1 = ite.next();
                        if (queue1.getDeviceCommand() != null) continue;
                        if (queue1.getResponse1() != null) {
                            oldMessage = queue1.getResponse1();
                            requestCommand = oldMessage.getCommand();
                        } else if (queue1.getRequest1() != null) {
                            oldMessage = queue1.getRequest1();
                            requestCommand = oldMessage.getCommand();
                        } else {
                            continue;
                        }

                        if (requestCommand != null) {
                            if (requestCommand instanceof ReportCommandEntity &&
                                    (ReportType.REQUEST_THEN_REPORT_TRIGGER == ((ReportCommandEntity) requestCommand).getReportType()) && (TriggerKind.TIME == ((ReportCommandEntity) requestCommand).getTriggerType())) {
                                SerializationConfig serializationConfig = SerializationConfig.create();
                                serializationConfig.addRule(DoNotCompareViewRule.class);
                                oldCommandEntity = EntityFormatter.serializeWith(requestCommand, serializationConfig);
                            } else {
                                oldCommandEntity = EntityFormatter.serialize(requestCommand);
                            }

                            // An exact duplicate needs the same class and identical serialized
                            // text. The older queued entry is the one removed, and the new command
                            // is still queued after the loop, so it moves to the end of the list.
                            if ((command.getClass() == requestCommand.getClass()) && (currentCmd.equals(oldCommandEntity))) {
                                removeDuplicateMessage(ite, queue1);
                                continue;
                            }

                            // Both sides must declare an opposite class, and the new command's
                            // opposite class must be the queued command's class. The new command
                            // is then serialized with its opposite-valued fields swapped, and if
                            // that matches the queued text, the queued entry is dropped because
                            // the new command reverses it. Example: a field annotated with value1
                            // "ON" and value2 "OFF" holding "OFF" serializes as "ON", so a queued
                            // opposite command carrying "ON" and otherwise equal fields is
                            // removed.
                            if (requestCommand.getOppositeCommandCls() != null) {
                                if (command.getOppositeCommandCls() == requestCommand.getClass()) {
                                    final Field[] oppositeFieldList = AnnotationFallbackLookup.getAnnotatedFields(command.getClass(), OppositeFieldValues.class);
                                    SerializationConfig config = SerializationConfig.create();
                                    // Swap opposite values so that an opposite command serializes like the queued one
                                    config.setTransformer(new FieldValueTransformer() {
                                        @Override
                                        public String transform(String fieldName, Object value, Class<?> fieldType) {
                                            // Enums are rendered through EnumResolver.toName and
                                            // other values through toString; a null value stays
                                            // null and matches neither annotated value.
                                            String valueStr = null;
                                            if ((fieldType != null) && (fieldType.isEnum())) {
                                                valueStr = EnumResolver.toName(value);
                                            } else if (value != null) {
                                                valueStr = value.toString();
                                            }

                                            // Fields are matched by their serialized name; only
                                            // the first match is examined, and a value equal to
                                            // neither annotated value is passed through unchanged.
                                            for (Field field : oppositeFieldList) {
                                                if (fieldName.equals(AnnotationFallbackLookup.getSerializedName(command.getClass(), field))) {
                                                    OppositeFieldValues oppositeFieldValues = field.getAnnotation(OppositeFieldValues.class);
                                                    if (oppositeFieldValues != null) {
                                                        if (StringUtils.isEqual(oppositeFieldValues.value1(), valueStr)) {
                                                            valueStr = oppositeFieldValues.value2();
                                                        } else if (StringUtils.isEqual(oppositeFieldValues.value2(), valueStr)) {
                                                            valueStr = oppositeFieldValues.value1();
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            return valueStr;
                                        }
                                    });
                                    String newCommandEntity = EntityFormatter.serializeWith(command, config);
                                    if (newCommandEntity.equals(oldCommandEntity)) {
                                        removeDuplicateMessage(ite, queue1);
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }


                // Both inventories are read here, after the scan, and are passed into makeMessage.
                PreProvisionInventoryEntity preProvisionInventory = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity.class);
                ProvisionInventoryEntity provisionInventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);

                // The factory can return null for a version; in that case nothing is queued and
                // false is returned.
                RequestMessage requestMessage = AgentController.getMessageFactory().createMessage(messageVersion, RequestMessage.class);
                if (requestMessage != null) {

                    // The request body is created reflectively from the command's request body
                    // class and is filled in by makeBody.
                    AbstractEntity commandRequestEntity = ((AbstractEntity) AnnotationFallbackLookup.newInstance(command.getRequestBodyCls()));
                    // KnoxAreaProfileProvider's profile is passed only when the feature is
                    // enabled; otherwise null is passed in its place.
                    requestMessage.makeMessage(command, emmErrorCode, preProvisionInventory, provisionInventory, messageVersion, AndroidFeatures.INSTANCE.isKnoxAreaDisabled() ? null : KnoxAreaProfileProvider.getProfile());
                    requestMessage.makeBody(emmErrorCode, commandRequestEntity);

                    // A GetDeviceCommandEntity keeps whatever request id makeMessage gave it; any
                    // other command with an empty id gets one from ServerMessageUtils, keyed by
                    // the class of its previous command.
                    if (command instanceof GetDeviceCommandEntity) {
                    } else {
                        if (StringUtils.isEmpty(requestMessage.getHeaderRequestId())) {
                            requestMessage.setHeaderRequestId(ServerMessageUtils.getCommandRequestId(requestMessage.getCommand().getPreviousCommandCls()));
                        }
                    }

                    MessageQueueEntity queue = new MessageQueueEntity();
                    queue.setVersion(requestMessage.getMessageVersion());
                    queue.setRequest1(requestMessage);
                    // The number is taken only after the message is fully built.
                    queue.setNo(addMaxQueueNumber());

                    // With DELETE_ALL_PRIOR_QUEUE every stored entry is deleted and the list
                    // emptied before the new entry is appended, so the new entry ends up alone in
                    // the list.
                    if (MessageQueueFlag.DELETE_ALL_PRIOR_QUEUE == requestMessage.getCommand().getMessageQueueFlag()) {
                        for (MessageQueueEntity mq : messageQueueList) {
                            delete(mq);
                        }
                        messageQueueList.clear();
                    }

                    // The entry is listed and saved before the queue receives it, so it is already
                    // on disk by the time putMessageQueue passes it on.
                    added = messageQueueList.add(queue);
                    save(queue);
                    AgentController.getCommandEventDispatcher().onCommandAdded(queue.getRequest1().getCommand().toLogString(queue.getRequest1().getHeaderRequestId()), requestMessage.getHeaderRequestId(), requestMessage.getCommand().getCode(), emmErrorCode.getReadableName(), requestMessage.getCommand());
                    messageQueue.putMessageQueue(queue);
                }

            } catch (EmmException e) {
                // Errors are logged and never rethrown. If one occurs after the list add, for
                // example in save or in the dispatcher, the method still returns true.
                ErrorLogger.error(e);
            } catch (Throwable e) {
                ErrorLogger.error(e);
            }
            return added;
        }
    }

    /**
     * Sets the resume time before queueing, so the added command is queued while the pause is in
     * force.
     */
    @Override
    public boolean addCommandPause(CommandEntity command) {
        pauseMessageQueue();
        return addCommand(command);
    }

    @Override
    public boolean addCommandPause(CommandEntity command, EmmErrorCode emmErrorCode) {
        pauseMessageQueue();
        return addCommand(command, emmErrorCode);
    }

    /**
     * Parses pushed text as a device command, trying the current message version first and then
     * every version, and queues it when a command comes out. Returns false only when no command
     * could be parsed; once a command is parsed it returns true even if a later step throws.
     */
    @Override
    public synchronized boolean addDeviceCommand(DeviceCommandTarget pushMessageType, String messageText) {
        LogEntry log = logBuilder.forMethod("addDeviceCommand");
        boolean successful = true;
        DeviceCommandMessage deviceCommandMessage = null;
        try {
            AgentController.getCommandEventDispatcher().onDeviceCommandReceived(pushMessageType, messageText);

            // A null version falls back to VERSION_1, so the branch below always runs.
            if (messageVersion == null) {
                messageVersion = MessageVersion.VERSION_1;
            }

            if (messageVersion != null) {
                deviceCommandMessage = AgentController.getMessageFactory().createMessage(messageVersion, DeviceCommandMessage.class);
                if (deviceCommandMessage != null) {
                    EntityFormatter.deserialize(messageText, deviceCommandMessage);
                }
            }


            // Fall back to every known message version until one yields a command
            if (deviceCommandMessage == null || deviceCommandMessage.getCommand() == null) {
                // Versions are tried in declaration order, including the one that already failed
                // above; a failing version is logged as a warning and the loop moves on, and the
                // first version that yields a command is used.
                for (MessageVersion mv : MessageVersion.values()) {
                    try {
                        DeviceCommandMessage deviceCommandMessage2 = AgentController.getMessageFactory().createMessage(mv, DeviceCommandMessage.class);
                        if (deviceCommandMessage2 != null) {
                            EntityFormatter.deserialize(messageText, deviceCommandMessage2);
                            if (deviceCommandMessage2.getCommand() != null) {
                                deviceCommandMessage = deviceCommandMessage2;
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.warning(e);
                    }
                }
            }


            if (deviceCommandMessage != null && deviceCommandMessage.getCommand() != null) {
                MessageQueueEntity queue = new MessageQueueEntity();
                queue.setVersion(deviceCommandMessage.getMessageVersion());
                queue.setDeviceCommand(deviceCommandMessage);
                queue.setNo(addMaxQueueNumber());

                log.info("No", queue.getNo(), "PushType", pushMessageType.getReadableName(), "Text", messageText);
                String headerRequestId = deviceCommandMessage.getHeaderRequestId();
                if (queue.getRequest1() != null) {
                    headerRequestId = queue.getRequest1().getHeaderRequestId();
                }
                AgentController.getCommandEventDispatcher().onDeviceCommandVerified(deviceCommandMessage.getCommand().toLogString(headerRequestId), pushMessageType, deviceCommandMessage.getHeaderRequestId(), deviceCommandMessage.getCommand().getCode(), deviceCommandMessage.getCommand());
                // DELETE_ALL_PRIOR_QUEUE empties the list and storage here exactly as in
                // addCommand.
                if (MessageQueueFlag.DELETE_ALL_PRIOR_QUEUE == deviceCommandMessage.getCommand().getMessageQueueFlag()) {
                    for (MessageQueueEntity mq : messageQueueList) {
                        delete(mq);
                    }
                    messageQueueList.clear();
                }
                // Unlike addCommand, device commands are appended without a duplicate scan, and
                // their added event carries null as the error name.
                messageQueueList.add(queue);
                save(queue);
                AgentController.getCommandEventDispatcher().onCommandAdded(deviceCommandMessage.getCommand().toLogString(headerRequestId), deviceCommandMessage.getHeaderRequestId(), deviceCommandMessage.getCommand().getCode(), null, deviceCommandMessage.getCommand());
                messageQueue.putMessageQueue(queue);
            } else {
                log.warning("PushType", pushMessageType.getReadableName(), "Text", messageText, "Device command verification failed");
                AgentController.getCommandEventDispatcher().onDeviceCommandCannotVerify(pushMessageType, messageText);
            }
        } catch (EmmException e) {
            ErrorLogger.error(e);

        } catch (Throwable e) {
            ErrorLogger.error(e);
        }
        if (deviceCommandMessage == null || deviceCommandMessage.getCommand() == null) {
            successful = false;
        }
        return successful;
    }

    /**
     * Deletes only the stored file for the entry's number and logs which command it held,
     * preferring response1, then request1, then the device command. The in-memory list is not
     * touched; callers remove the entry themselves.
     */
    public void delete(ActionEntity entity) {
        MessageQueueEntity mq = ((MessageQueueEntity) entity);
        FileStorage.delete(null, FileType.MESSAGE_QUEUE, mq.getNo());
        String readableName = null;
        if (mq.getResponse1() != null && mq.getResponse1().getCommand() != null) {
            readableName = mq.getResponse1().getCommand().toLogString(mq.getResponse1().getHeaderRequestId());
        } else if (mq.getRequest1() != null && mq.getRequest1().getCommand() != null) {
            readableName = mq.getRequest1().getCommand().toLogString(mq.getRequest1().getHeaderRequestId());
        } else if (mq.getDeviceCommand() != null && mq.getDeviceCommand().getCommand() != null) {
            readableName = mq.getDeviceCommand().getCommand().toLogString(mq.getDeviceCommand().getHeaderRequestId());
        }
        logBuilder.forMethod("delete").info(readableName, "" + mq.getNo());
    }

    /**
     * Returns the live synchronized list, not a copy, so a caller that iterates over it must hold
     * its lock while doing so.
     */
    @Override
    public List<MessageQueueEntity> getMessageQueueList() {
        return messageQueueList;
    }

    /**
     * Rebuilds messageQueueList from storage in number order. Entries with no number and stored
     * profile updates with an incomplete time trigger are left out, the counter is seeded if
     * unset, and entries holding a second request/response pair are split in two. The local
     * messageQueueList shadows the field; this.messageQueueList is the field.
     */
    @Override
    public void load() {
        LogEntry log = logBuilder.forCaller();
        List<MessageQueueEntity> messageQueueList = FileStorage.loadAll(log, FileType.MESSAGE_QUEUE, new MessageQueueEntity());
        boolean timeError = false;
        boolean resave = false;
        // Numbers are compared as integers, not as strings, so "9" sorts before "10".
        Collections.sort(messageQueueList, (param1T1, param1T2) -> (IntParser.toInt(param1T1.getNo()) - IntParser.toInt(param1T2.getNo())));
        for (MessageQueueEntity mq : messageQueueList) {
            // An entry without a number is not added to the list; its file is removed only if a
            // resave happens below.
            if (StringUtils.isEmpty(mq.getNo())) {
                continue;
            }

            // Skip stored profile updates whose time triggers lack a start or end time
            if (mq.getResponse1() != null &&
                    mq.getResponse1().getCommand() != null && mq.getResponse1().getCommand() instanceof UpdateProfileCommandEntity) {

                // A profile update is dropped as soon as any time trigger in it lacks a start or
                // end time; the flag is reset before the next entry so one bad entry does not
                // affect the others.
                ProfileEntity profileEntity = ((ResponseMessageDataEntity) mq.getResponse1().getData()).getProfile();
                if (profileEntity != null)
                    for (TriggerProfileEntity triggerProfile : profileEntity.getTriggerList()) {
                        if (TriggerKind.TIME == triggerProfile.getTriggerType()) {
                            for (TimeTriggerEntity triggerEntity : triggerProfile.getTimeConditionList()) {
                                if (triggerEntity.getStartTime() == null || triggerEntity.getEndTime() == null) {
                                    timeError = true;
                                    break;
                                }
                            }
                            if (timeError) break;
                        }
                    }

                if (timeError) {
                    timeError = false;
                    continue;
                }
            }

            // Seeds the persisted counter only while it is negative, from the highest-numbered
            // stored entry (the last one after sorting); after that the counter is no longer
            // negative and is left alone.
            if (getMaxQueueNumber() < 0) {
                // Example: stored numbers 3, 7 and 12 with a counter of -1 set the counter to 13,
                // so the next entry numbered gets 14. The last element is used even when that
                // entry is itself skipped, and with no stored entries no seeding happens at all.
                setMaxQueueNumber(IntParser.toInt(messageQueueList.get(messageQueueList.size() - 1).getNo()) + 1);
            }
            this.messageQueueList.add(mq);

            // Split a second request/response pair into its own queue entry
            if (mq.getRequest2() != null || mq.getResponse2() != null) {
                MessageQueueEntity mqNew = new MessageQueueEntity();
                mqNew.setNo(addMaxQueueNumber());
                mqNew.setRequest1(mq.getRequest2());
                mqNew.setResponse1(mq.getResponse2());
                mqNew.setVersion(mq.getVersion());
                this.messageQueueList.add(mqNew);
                mq.setRequest2(null);
                mq.setResponse2(null);
                resave = true;
            }
        }

        // Storage is rewritten from the in-memory list: all files are deleted and only listed
        // entries are saved again, which also removes the files of skipped entries. Without a
        // split, the stored files are left as they were.
        if (resave) {
            FileStorage.deleteAll(log, FileType.MESSAGE_QUEUE);
            for (MessageQueueEntity mq : this.messageQueueList) {
                save(mq);
            }
        }

    }

    /**
     * A push only resumes a paused queue; the push text itself is handled by addDeviceCommand, not
     * here.
     */
    @Override
    public void onAgentPushMessageReceived(DeviceCommandTarget pushMessageType, String messageText) {
        if (messageQueue.isPaused()) {
            resumeMessageQueue();
        }
    }

    /**
     * Clears the worker's queue, the list, the command request-id map and every stored queue file
     * together, without calling delete for each entry.
     */
    @Override
    public void onCannotEnroll(EnrollmentFailure reason, String code, String reset, String message) {
        messageQueue.clearMessageQueue();
        messageQueueList.clear();
        ServerMessageUtils.clearCommandRequestIdMap();
        FileStorage.deleteAll(null, FileType.MESSAGE_QUEUE);
    }

    @Override
    public void onClientPushMessageReceived(DeviceCommandTarget pushMessageType, String messageText) {
        if (messageQueue.isPaused()) {
            resumeMessageQueue();
        }
    }

    /**
     * Server connectivity resumes processing right away; any other change only sets the retry
     * scheduler on the queue.
     */
    @Override
    public void onConnectivityChangedWithAppTunnel(boolean isServer, boolean isChanged) {
        if (isServer) {
            resumeMessageQueue();
        } else {
            this.messageQueue.setRetryScheduler(true);
        }
    }

    /**
     * An empty entry, never added to the list or to storage, is handed to the queue after boot.
     */
    @Override
    public void onEmmBootCompleted() {
        messageQueue.putMessageQueue(new MessageQueueEntity());
    }

    @Override
    public void onEmmLockedBootCompleted() {

    }

    @Override
    public void onEmmUserUnlocked() {
        messageQueue.putMessageQueue(new MessageQueueEntity());
    }

    /**
     * A spec without a message version resets the version to VERSION_1 rather than keeping the
     * current one.
     */
    @Override
    public void onEnrollSpecChanged(EnrollmentSpecResponseMessageDataEntity enrollmentSpec) {
        messageVersion = (enrollmentSpec.getMessageVersion() != null ? enrollmentSpec.getMessageVersion() : MessageVersion.VERSION_1);
    }


    @Override
    public void onInitStarted() {
        super.onInitStarted();
        // Created fresh at each init start; every other method here assumes it is non-null. Callers
        // add while the queue's worker removes, so each change holds the list's lock.
        messageQueueList = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Links request, queue and processor to each other before any processing can start, then takes
     * the message version from the enrollment inventory, with VERSION_1 as the fallback, and
     * starts listening for network state.
     */
    @Override
    public void onInitializing() {

        messageRequest.setMessageQueue(messageQueue);
        messageQueue.setMessageProcessor(messageProcessor);
        messageProcessor.setMessageRequest(messageRequest);
        messageProcessor.setMessageQueue(messageQueue);

        EnrollmentInventoryEntity enrollmentInventory = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity.class);
        messageVersion = (enrollmentInventory.getMessageVersion() != null ? enrollmentInventory.getMessageVersion() : MessageVersion.VERSION_1);
        NetworkState.INSTANCE.listen();
    }

    /**
     * Same full wipe as onCannotEnroll and onUnenrolled.
     */
    @Override
    public void onInternalCannotEnroll(EnrollmentFailure reason, String code, String reset) {
        messageQueue.clearMessageQueue();
        messageQueueList.clear();
        ServerMessageUtils.clearCommandRequestIdMap();
        FileStorage.deleteAll(null, FileType.MESSAGE_QUEUE);
    }

    /**
     * The queue is resumed whether the work profile was created or failed.
     */
    @Override
    public void onKnoxContainerCannotCreate(String title, EmmErrorCode emmError) {
        resumeMessageQueue();
    }

    @Override
    public void onKnoxContainerCreated(String uuid, int containerId) {
        resumeMessageQueue();
    }

    /**
     * Does nothing; entries are persisted one at a time through save(ActionEntity).
     */
    public void save() {
    }

    @Override
    public void onPreProvisionChanged(PreProvisionInventoryEntity preProvisionInventory) {
    }

    /**
     * Empties the list, storage and queue if the device is not enrolled, marks start-up done and
     * wakes the queue. For an enrolled device it also requests a GetDeviceCommand when none was
     * ever recorded or the last one was more than six hours ago in UTC. Example: a last request
     * seven hours back triggers one; five hours back does not.
     */
    @Override
    public void onReady() {

        // reset message queue if unenrolled
        if (!AgentController.getEnrollManager().isEnrolled()) {
            for (MessageQueueEntity mq : messageQueueList) {
                delete(mq);
            }
            messageQueueList.clear();
            messageQueue.clearMessageQueue();
        }
        initializing = false;
        messageQueue.putMessageQueue(new MessageQueueEntity());
        AgentInventoryEntity agentInventory = AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class);
        if (AgentController.getEnrollManager().isEnrolled() && (StringUtils.isEmpty(agentInventory.getLastRequestGetDeviceCommandTime()) ||
                DateTime.currentUTC().isAfter(DateTime.parseUTC(agentInventory.getLastRequestGetDeviceCommandTime()).plusHours(6)))) {
            LogEntry logEntry = logBuilder.forMethod("onInitializing");
            logEntry.info("Reboot", "Request GetDeviceCommand (per 6 hour)");
            requestGetDeviceCommand();
            AgentController.getCommandEventDispatcher().onGetDeviceCommandRequested();
        }
    }


    /**
     * Adds the queue's retry and resume times, when set, to the scheduler list being collected;
     * pauseMessageQueue sets the resume time and then calls registerSchedulers.
     */
    @Override
    public void onRegisterSchedulerRequested(List<SchedulerEntity> list) {
        if (this.messageQueue.getRetryScheduler() != null) {
            list.add(SchedulerEntity.createAt(SchedulerType.RETRY, this.messageQueue.getRetryScheduler()));
        }
        if (this.messageQueue.getResumeScheduler() != null) {
            list.add(SchedulerEntity.createAt(SchedulerType.RESUME_QUEUE, this.messageQueue.getResumeScheduler()));
        }
    }

    @Override
    public void onRemoteSupportPushMessageReceived(DeviceCommandTarget pushMessageType, String messageText) {
        if (messageQueue.isPaused()) {
            resumeMessageQueue();
        }
    }

    /**
     * Both the retry and the resume-queue schedules lead to a resume; any other scheduler type is
     * ignored.
     */
    @Override
    public void onSchedulerRaised(SchedulerEntity entity) {
        if (SchedulerType.RETRY == entity.getSchedulerType() || SchedulerType.RESUME_QUEUE == entity.getSchedulerType()) {
            resumeMessageQueue();
        }
    }

    /**
     * Same full wipe as the enrollment-failure handlers.
     */
    @Override
    public void onUnenrolled(UnenrollCause reason) {
        messageQueue.clearMessageQueue();
        messageQueueList.clear();
        ServerMessageUtils.clearCommandRequestIdMap();
        FileStorage.deleteAll(null, FileType.MESSAGE_QUEUE);
    }

    /**
     * Sets the resume time to ten minutes after the current local time and registers schedulers,
     * so a RESUME_QUEUE schedule can later raise onSchedulerRaised and resume the queue. The log
     * entry is force-written.
     */
    @Override
    public void pauseMessageQueue() {
        LogEntry logEntry = logBuilder.forMethod("MQ");
        logEntry.setForceWrite(true);
        logEntry.info("Pause");
        messageQueue.setResumeScheduler(DateTime.currentLocal().plusMinutes(10));
        AgentController.getSchedulerManager().registerSchedulers();
    }

    /**
     * Sets the GetDeviceCommand flag in ServerMessageUtils and hands an empty entry to the queue;
     * no command is added to the list or to storage here.
     */
    @Override
    public void requestGetDeviceCommand() {
        ServerMessageUtils.setGetDeviceCommandRequested(true);
        messageQueue.putMessageQueue(new MessageQueueEntity());
    }

    /**
     * Clears the pending resume time first, then re-puts the queue's top message (fetched with
     * false) so processing picks up from it.
     */
    @Override
    public void resumeMessageQueue() {
        messageQueue.setResumeScheduler(null);
        LogEntry logEntry = logBuilder.forMethod("MQ");
        logEntry.setForceWrite(true);
        logEntry.info("Resume");
        messageQueue.putMessageQueue(messageQueue.getTopMessage(false));
    }

    /**
     * Writes the entry to storage under its number with a fresh default serialization config.
     */
    public void save(final ActionEntity entity) {
        MessageQueueEntity mq = (MessageQueueEntity) entity;
        FileStorage.save(null, FileType.MESSAGE_QUEUE, mq.getNo(), entity, SerializationConfig.create());
    }

    /**
     * Sends synchronously with SUCCESS as the error code and the current message version.
     */
    @Override
    public ServerMessageResult sendCommand(CommandEntity command) {
        return sendCommand(command, EmmErrorCode.SUCCESS);
    }

    @Override
    public ServerMessageResult sendCommand(CommandEntity command, EmmErrorCode emmErrorCode) {
        return sendCommand(command, emmErrorCode, messageVersion);
    }

    /**
     * Builds the request the same way addCommand does, but with no test-mode check, no duplicate
     * scan and no storage. The entry still takes a queue number and is processed at once on the
     * caller's thread. The request id is always replaced here, GetDeviceCommandEntity included,
     * and makeMessage receives the version argument as given, even when it is null.
     */
    @Override
    public ServerMessageResult sendCommand(final CommandEntity command, EmmErrorCode emmErrorCode, final MessageVersion specifiedMessageVersion) {
        if (emmErrorCode == null) emmErrorCode = EmmErrorCode.NULL_RETURN;
        PreProvisionInventoryEntity preProvisionInventory = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity.class);
        ProvisionInventoryEntity provisionInventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);
        RequestMessage requestMessage;
        if (specifiedMessageVersion != null) {
            requestMessage = AgentController.getMessageFactory().createMessage(specifiedMessageVersion, RequestMessage.class);
        } else {
            requestMessage = AgentController.getMessageFactory().createMessage(messageVersion, RequestMessage.class);
        }
        AbstractEntity commandRequestEntity = ((AbstractEntity) AnnotationFallbackLookup.newInstance(command.getRequestBodyCls()));
        requestMessage.makeMessage(command, emmErrorCode, preProvisionInventory, provisionInventory, specifiedMessageVersion, AndroidFeatures.INSTANCE.isKnoxAreaDisabled() ? null : KnoxAreaProfileProvider.getProfile());
        requestMessage.makeBody(emmErrorCode, commandRequestEntity);
        requestMessage.setHeaderRequestId(ServerMessageUtils.getCommandRequestId(requestMessage.getCommand().getPreviousCommandCls()));

        MessageQueueEntity queue = new MessageQueueEntity();
        queue.setVersion(requestMessage.getMessageVersion());
        queue.setRequest1(requestMessage);
        queue.setNo(addMaxQueueNumber());

        LogEntry logEntry = logBuilder.forMethod("sendCommand");
        logEntry.info(requestMessage.getCommand().toLogString(requestMessage.getHeaderRequestId()), emmErrorCode.getReadableName());
        return messageProcessor.processMessageRepeatable(queue, false);
    }

    @Override
    public void sendCommandOnThread(CommandEntity command) {
        sendCommandOnThread(command, EmmErrorCode.SUCCESS);
    }

    @Override
    public void sendCommandOnThread(CommandEntity command, EmmErrorCode emmErrorCode) {
        sendCommandOnThread(command, emmErrorCode, messageVersion);
    }

    /**
     * Runs sendCommand on a new BackgroundTask named SendCommandOnThread and returns immediately;
     * the result is discarded.
     */
    @Override
    public void sendCommandOnThread(final CommandEntity command, final EmmErrorCode emmErrorCode, final MessageVersion specifiedMessageVersion) {
        new BackgroundTask(new Runnable() {
            @Override
            public void run() {
                sendCommand(command, emmErrorCode, specifiedMessageVersion);
            }
        }).start("SendCommandOnThread");
    }


    @Override
    public String sendRestRequest(String url, Map<String, String> headerMap, String text, boolean httpUrlConnection, boolean isRemoteSupportRequest) throws RestException,
            ApiException, NetworkException, IOException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, InvalidKeySpecException {
        // Same as the full overload with no files to attach.
        return sendRestRequest(url, headerMap, text, null, null, httpUrlConnection, isRemoteSupportRequest);
    }



    /**
     * Makes up to three attempts; each one encodes a request record, builds the URL, logs, posts,
     * decodes and logs the reply. A data-record reply ends the loop, and any other reply ends it
     * unless it asks for a retry. Returns the data of the last reply received; exceptions
     * propagate to the caller.
     */
    @Override
    public String sendRestRequest(String url, Map<String, String> headerMap, String text, File[] fileList, String[] fileNameList, boolean httpUrlConnection, boolean isRemoteSupportRequest)
            throws RestException, ApiException, NetworkException, IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, InvalidKeySpecException {
        String replyString = null;
        try {
            // The foreground-service hold lasts for all attempts and is released in the finally
            // block, even when an attempt throws.
            EmmAgentForegroundService.tracker.acquire(ForegroundServiceType.WEB_SERVICE);
            LogEntry logEntry = logBuilder.forCaller();
            PreProvisionInventoryEntity preProvisionInventory = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity.class);
            ProvisionInventoryEntity provisionInventory = AgentController.getInventoryManager().getInventory(ProvisionInventoryEntity.class);

            for (int i = 0; i < 3; i++) {
                StringBuilder subLog = new StringBuilder();
                AbstractPacketEntity packet = new RequestPacketEntity();
                // The text travels as a single form parameter. Example: the text {"a":1} becomes
                // parameters=%7B%22a%22%3A1%7D; null text gives a null parameter.
                String parameter = text != null ? ("parameters" + "=" + URLEncoder.encode(text, "UTF-8")) : null;
                RestRecord restSend = AgentController.getSecureChannelManager().getRecordCodec().encodeRequest(preProvisionInventory.getTenantId(), provisionInventory.getDeviceId(), parameter, AgentController.getSecureChannelManager().getSendOption());
                // Outside remote support, the encoded record is replaced by a plain request record
                // that keeps the protocol version and carries the parameters as raw data.
                if (!isRemoteSupportRequest) {
                    restSend = new RestRecord(preProvisionInventory.getTenantId(), provisionInventory.getDeviceId(), restSend.getProtocolVersion());
                    restSend.setRecordType(LogRecordType.RECORD_REQUEST);
                    restSend.setRawData(parameter);
                }
                packet.setData(restSend.getData());
                packet.setHeader(restSend.getHeader());

                long time1 = DateTime.currentLocalTimestamp();
                // The server address is re-read from the inventory on every attempt. With
                // httpUrlConnection the url is taken as a full URL; otherwise it is appended to
                // the context path, so a context "/ctx" and url "/cmd" give the path "/ctx/cmd" on
                // the configured protocol, host and port.
                PreProvisionInventoryEntity preProvisionInventory2 = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity.class);

                URL fullUrl = httpUrlConnection ? new URL(url) : new URL(preProvisionInventory2.getEmmConnectionType(), preProvisionInventory2.getEmmServerIp(),
                        IntParser.toInt(preProvisionInventory2.getEmmServerPort()), preProvisionInventory2.getEmmContextUrl() + url);

                // encrypt and send packet, and receive packet and then decrypt

                if (restSend.isDataRecord()) {
                    subLog.append("API: ");
                    subLog.append(url);
                    subLog.append(", ");
                    subLog.append("KeyInfo: ");
                    subLog.append(AgentController.getSecureChannelManager().getKeyInfo());
                    subLog.append(", ");
                    subLog.append("Network: ");
                    subLog.append(NetworkState.INSTANCE.describe());
                    subLog.append(", ");

                    if (restSend.getMessageType() != null) {
                        subLog.append("MessageType: ");
                        subLog.append(restSend.getMessageType().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getProtocolVersion() != null) {
                        subLog.append("ProtocolVersion: ");
                        subLog.append(restSend.getProtocolVersion().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getCipherSuite() != null) {
                        subLog.append("CipherSuite: ");
                        subLog.append(restSend.getCipherSuite().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getCompressionMethod() != null) {
                        subLog.append("CompressionMethod: ");
                        subLog.append(restSend.getCompressionMethod().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getAlert() != null) {
                        subLog.append("Alert: ");
                        subLog.append(restSend.getAlert().getName());
                        subLog.append(", ");
                    }
                    logEntry.info("RestRequest", subLog.toString());
                    logEntry.info("Message: " + text);

                } else if (restSend.isControlRecord()) {
                    subLog.append("API: ");
                    subLog.append(url);
                    subLog.append(", ");
                    subLog.append("KeyInfo: ");
                    subLog.append(AgentController.getSecureChannelManager().getKeyInfo());
                    subLog.append(", ");
                    subLog.append("Network: ");
                    subLog.append(NetworkState.INSTANCE.describe());
                    subLog.append(", ");

                    if (restSend.getMessageType() != null) {
                        subLog.append("MessageType: ");
                        subLog.append(restSend.getMessageType().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getProtocolVersion() != null) {
                        subLog.append("ProtocolVersion: ");
                        subLog.append(restSend.getProtocolVersion().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getCipherSuite() != null) {
                        subLog.append("CipherSuite: ");
                        subLog.append(restSend.getCipherSuite().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getCompressionMethod() != null) {
                        subLog.append("CompressionMethod: ");
                        subLog.append(restSend.getCompressionMethod().getName());
                        subLog.append(", ");
                    }
                    if (restSend.getAlert() != null) {
                        subLog.append("Alert: ");
                        subLog.append(restSend.getAlert().getName());
                        subLog.append(", ");
                    }
                    logEntry.info("RestRequest", subLog.toString());


                    if (restSend.getData() != null) {
                        logEntry.info("Message: " + restSend.getData());
                    }


                } else if (restSend.isAlert()) {
                    throw new ApiException(EmmErrorCode.ALERT, MessageState.REMOVE);
                }


                // Posts the record data with the caller's headers and any attached files; the
                // remote-support flag is passed through to the network manager.
                String receivePacket = AgentController.getNetworkManager().request("POST", fullUrl.toString(), headerMap, restSend.getData(), fileList, fileNameList, isRemoteSupportRequest);

                RestRecord restReply = AgentController.getSecureChannelManager().getRecordCodec().decodeResponse(receivePacket, AgentController.getSecureChannelManager().getReceiveOption());
                // Outside remote support, the decoded reply is replaced by the raw response
                // wrapped as a response record under the request's protocol version.
                if (!isRemoteSupportRequest) {
                    restReply = new RestRecord(preProvisionInventory.getTenantId(), provisionInventory.getDeviceId(), restSend.getProtocolVersion());
                    restReply.setRecordType(LogRecordType.RECORD_RESPONSE);
                    restReply.setRawData(receivePacket);
                }
                // Overwritten on every attempt, so after three non-data replies the third one's
                // data is returned.
                replyString = restReply.getData();
                subLog = new StringBuilder();

                if (restReply.isDataRecord()) {

                    subLog.append("API: ");
                    subLog.append(url);
                    subLog.append(", ");
                    subLog.append("Network: ");
                    subLog.append(NetworkState.INSTANCE.describe());
                    subLog.append(", ");
                    subLog.append("Runtime: ");
                    subLog.append((DateTime.timeDifference(time1) + "ms"));
                    subLog.append(", ");

                    if (restReply.getMessageType() != null) {
                        subLog.append("MessageType: ");
                        subLog.append(restReply.getMessageType().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getProtocolVersion() != null) {
                        subLog.append("ProtocolVersion: ");
                        subLog.append(restReply.getProtocolVersion().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getCipherSuite() != null) {
                        subLog.append("CipherSuite: ");
                        subLog.append(restReply.getCipherSuite().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getCompressionMethod() != null) {
                        subLog.append("CompressionMethod: ");
                        subLog.append(restReply.getCompressionMethod().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getAlert() != null) {
                        subLog.append("Alert: ");
                        subLog.append(restReply.getAlert().getName());
                        subLog.append(", ");
                    }

                    logEntry.info("RestResponse", subLog.toString());
                    logEntry.info("Message: " + replyString);

                    break;
                } else {

                    subLog.append("API: ");
                    subLog.append(url);
                    subLog.append(", ");
                    subLog.append("Network: ");
                    subLog.append(NetworkState.INSTANCE.describe());
                    subLog.append(", ");
                    subLog.append("Runtime: ");
                    subLog.append((DateTime.timeDifference(time1) + "ms"));
                    subLog.append(", ");

                    if (restReply.getMessageType() != null) {
                        subLog.append("MessageType: ");
                        subLog.append(restReply.getMessageType().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getProtocolVersion() != null) {
                        subLog.append("ProtocolVersion: ");
                        subLog.append(restReply.getProtocolVersion().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getCipherSuite() != null) {
                        subLog.append("CipherSuite: ");
                        subLog.append(restReply.getCipherSuite().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getCompressionMethod() != null) {
                        subLog.append("CompressionMethod: ");
                        subLog.append(restReply.getCompressionMethod().getName());
                        subLog.append(", ");
                    }
                    if (restReply.getAlert() != null) {
                        subLog.append("Alert: ");
                        subLog.append(restReply.getAlert().getName());
                        subLog.append(", ");
                    }
                    logEntry.info("RestResponse", subLog.toString());

                    if (restReply.getData() != null) {
                        logEntry.info("Message: " + restReply.getData());
                    }


                    // A non-data reply that does not ask for a retry ends the loop as well;
                    // otherwise the next attempt starts, up to the third.
                    if (!restReply.isRetryRequired()) {
                        break;
                    }

                }
            }
        } finally {
            EmmAgentForegroundService.tracker.release(ForegroundServiceType.WEB_SERVICE);
        }
        // Runs only when no exception was thrown, after the foreground hold has been released.
        RestSessionUtils.onRequestCompleted();
        return replyString;
    }



}
