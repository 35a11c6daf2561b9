/*
 * Drains the server message queue in the background, woken by signals. putMessageQueue drops a
 * token into a blocking queue and starts a task on the shared thread pool. The task consumes
 * tokens, holds the communication foreground reason while messages remain, and hands each top
 * message to the MessageProcessor until a stop condition is hit. Pause state lives in
 * resumeScheduler; retry state lives in retryCount and retryScheduler, which setRetryScheduler
 * updates from the retry policy. setMessageProcessor must be called before any message is put,
 * because the task calls the processor directly.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.util.IntParser;

import android.os.Build;

import com.lansabex.emm.emmagent.common.util.ThreadPools;
import com.lansabex.emm.emmagent.component.service.fg.EmmAgentForegroundService;
import com.lansabex.emm.emmagent.component.service.fg.ForegroundReason;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.format.MessageQueueEntity;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.android.DeviceState;
import com.lansabex.emm.emmagent.core.support.android.NetworkState;
import AGENT.utils.CollectionUtils;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.service.general.command.gdc.GetDeviceCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.password.ResetPasswordCommandEntity;
import com.lansabex.emm.emmagent.service.general.policy.retry.RetryPolicyEntity;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MessageQueue {
	private LoggerFactory logBuilder = LoggerFactory.create(MessageQueue.class.getSimpleName());
	private MessageProcessor messageProcessor;

	private DateTime retryScheduler = null;
	private DateTime resumeScheduler = null;
	private int retryCount = 0;

	/**
	 * Carries only wake-up tokens, never data; the messages live in the server message manager's
	 * list, and a non-empty token queue just means another drain pass is due.
	 */
	private final BlockingQueue<Boolean> messageQueue = new LinkedBlockingQueue<>();

	private List<MessageQueueEntity> getMessageQueueList() {
		return AgentController.getServerMessageManager().getMessageQueueList();
	}

	/**
	 * Compares retryCount, as last set by setRetryCount or setRetryScheduler, with the policy's
	 * retry count; for example a count of 3 against a policy of "3" counts as exceeded.
	 */
	private boolean isRetryExceeded() {
		RetryPolicyEntity retryPolicyEntity = AgentController.getPolicyManager().getPolicy(RetryPolicyEntity.class);
		return retryCount >= IntParser.toInt(retryPolicyEntity.getNumRetries());
	}

	private void startMessageQueue() {
		// Each call submits a new task, and a task ends only when it finds the token queue empty.
		ThreadPools.getInstance().getExecutor().execute(() -> {
			LogEntry log = logBuilder.begin("MQ");
			log.setVerbose(true);

			while (true) {
				boolean isForegroundRequested = false;

				while (true) {
					// An empty token queue means nothing arrived since the last pass, so the
					// foreground reason is released and the task exits.
					if (messageQueue.isEmpty()) {
						EmmAgentForegroundService.manager.stop(ForegroundReason.COMMUNICATION);
						return;
					}

					// All pending tokens are merged into this one pass, and tokens that arrive
					// later trigger another pass.
					messageQueue.clear();

					if (!getMessageQueueList().isEmpty()) {
						if (isPaused()) {
							log.info("Stop", "Signal-Paused", ServerMessageUtils.getRemainedMessageQueueString());
							messageQueue.clear();
							EmmAgentForegroundService.manager.stop(ForegroundReason.COMMUNICATION);
							// Breaking to the outer loop resets the foreground flag; because the
							// tokens were just cleared, the next check normally exits the task.
							break;
						}

						if (!isForegroundRequested) {
							EmmAgentForegroundService.manager.start(ForegroundReason.COMMUNICATION);
							isForegroundRequested = true;
						}
						log.info("Signal");
					}

					ServerMessageResult result = null;
					while (!CollectionUtils.isEmpty(getMessageQueueList())) {
						MessageQueueEntity queueEntity;
						queueEntity = getTopMessage(true);
						if (queueEntity != null) {
							log.info("Get");
							result = messageProcessor.processMessageRepeatable(queueEntity, true);
						} else {
							// When the device is locked and no queued command may run in that
							// state, the result is PENDING, which ends the loop at the non-success
							// check below.
							result = new ServerMessageResult(EmmErrorCode.PENDING, "No message available on locked state", null);
						}

						// A server error keeps the message and retries it right away
						if (EmmErrorCode.SERVER_ERROR == result.component1()) {
							continue;
						}

						if (EmmErrorCode.SUCCESS != result.component1()) {
							log.info("Stop", result.component1().getReadableName(), result.component2(), NetworkState.INSTANCE.getNetworkInfo(), ServerMessageUtils.getRemainedMessageQueueString());
							break;
						}

						if (!NetworkState.INSTANCE.isConnected()) {
							log.info("Stop", "Network", NetworkState.INSTANCE.getNetworkInfo(), ServerMessageUtils.getRemainedMessageQueueString());
							break;
						}

						// With false, no skip logs are written; null means nothing runnable is
						// left, for example when the remaining commands need an unlocked device.
						if (getTopMessage(false) == null) {
							log.info("Stop", "Empty", ServerMessageUtils.getRemainedMessageQueueString());
							break;
						}

						// When paused or out of retries, the remaining tokens are discarded so
						// this pass ends the drain; otherwise the next message is processed at
						// once.
						if (isPaused()) {
							log.info("Stop", "Paused", ServerMessageUtils.getRemainedMessageQueueString());
						} else {
							if (!isRetryExceeded()) {
								continue;
							}
							log.info("Stop", "Retry", ServerMessageUtils.getRemainedMessageQueueString());
						}
						messageQueue.clear();
						break;
					}

					// A requested get-device command is queued only when the agent is enrolled,
					// the last result was absent, PENDING, SUCCESS or the one listed server code,
					// and either the device was locked out (PENDING) or the list is now empty; the
					// flag is then reset so the command is added once.
					if (AgentController.getEnrollmentManager().isEnrolled()) {
						if (result == null
								|| EmmErrorCode.PENDING == result.component1()
								|| EmmErrorCode.SUCCESS == result.component1()
								|| "1901035".equals(result.getServerErrorCode())) {
							if (ServerMessageUtils.isGetDeviceCommandRequested()
									&& ((result != null && EmmErrorCode.PENDING == result.component1()) || CollectionUtils.isEmpty(getMessageQueueList()))) {
								AgentController.getServerMessageManager().addCommand(new GetDeviceCommandEntity());
								ServerMessageUtils.setGetDeviceCommandRequested(false);
							}
						}
					}
				}
			}
		});
	}

	public void clearMessageQueue() {
		messageQueue.clear();
	}

	public DateTime getResumeScheduler() {
		return resumeScheduler;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public DateTime getRetryScheduler() {
		return retryScheduler;
	}

	/**
	 * Picks the next message without removing it. When the device is unlocked this is the first
	 * list entry. When it is locked, it is the first entry whose command, taken from response1,
	 * then request1, then the device command, supports the locked state; entries without a command
	 * are passed over. Returns null when the list is empty or nothing qualifies.
	 */
	protected MessageQueueEntity getTopMessage(boolean message) {
		MessageQueueEntity queueEntity = null;

		if (!getMessageQueueList().isEmpty()) {
			if (!DeviceState.INSTANCE.isUnlocked()) {
				for (ListIterator<MessageQueueEntity> itor = getMessageQueueList().listIterator(); itor.hasNext(); ) {
					MessageQueueEntity item = itor.next();

					CommandEntity command = null;
					String requestId = null;
					if (item.getResponse1() != null && item.getResponse1().getCommand() != null) {
						command = item.getResponse1().getCommand();
						requestId = item.getResponse1().getHeaderRequestId();
					} else if (item.getRequest1() != null && item.getRequest1().getCommand() != null) {
						command = item.getRequest1().getCommand();
						requestId = item.getRequest1().getHeaderRequestId();
					} else if (item.getDeviceCommand() != null && item.getDeviceCommand().getCommand() != null) {
						command = item.getDeviceCommand().getCommand();
						requestId = item.getDeviceCommand().getHeaderRequestId();
					}

					if (command != null) {
						if (command.supportOnLockedState()) {
							if (command instanceof ResetPasswordCommandEntity) {
								// "Reset Password" command is skipped on android 9 devices in DO mode
								if (AndroidFeatures.instance.isSupported()) {
									boolean isDoMode = AgentController.getDeviceManager().isDeviceOwnerMode();
									if (isDoMode) {
										if (Build.VERSION.SDK_INT == 28) {
											logBuilder.begin("getTopMessage").info("Can run on locked state, but reset password command is skipped android 9 device on do mode", command.toLogString(requestId));
											continue;
										}
									}
								}
							}
							queueEntity = item;
							break;
						} else {
							if (message) {
								logBuilder.begin("getTopMessage").info("Cannot run on locked state, skipped", command.toLogString(requestId));
							}
						}
					}
				}
			} else {
				queueEntity = getMessageQueueList().get(0);
			}
		}

		return queueEntity;
	}

	/**
	 * A non-null resume time is the only pause marker, so setResumeScheduler(null) resumes.
	 */
	protected boolean isPaused() {
		return resumeScheduler != null;
	}

	/**
	 * A null entity is ignored. Only a token is put, so the task processes the entity only if it
	 * is in the manager's list. An interrupted put is reported and the task is still started.
	 */
	protected void putMessageQueue(MessageQueueEntity messageQueue) {
		if (messageQueue != null) {
			try {
				this.messageQueue.put(true);
			} catch (InterruptedException exception) {
				ErrorLogger.report(exception);
			}

			startMessageQueue();
		}
	}

	public void setMessageProcessor(MessageProcessor messageProcessor) {
		this.messageProcessor = messageProcessor;
	}

	public void setResumeScheduler(DateTime resumeScheduler) {
		this.resumeScheduler = resumeScheduler;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setRetryScheduler(DateTime retryScheduler) {
		this.retryScheduler = retryScheduler;
	}

	/**
	 * Clears the retry state when offline or when stopped by the server. Otherwise it increments
	 * retryCount. Below the policy's count, it blocks the calling thread for 60 s and schedules
	 * the next try 1 minute ahead. At the limit, it schedules after the policy's interval in
	 * minutes and resets the count. Example with a policy of 3: count 1 becomes 2, the thread
	 * sleeps, and the retry is set for now + 1 min; the next call reaches 3, uses the interval and
	 * resets the count to 0. The schedule is refreshed in every case.
	 */
	protected void setRetryScheduler(boolean stopByServer) {
		if (!NetworkState.INSTANCE.isConnected() || stopByServer) {
			retryScheduler = null;
			retryCount = 0;
		} else {
			int minutes = 1;
			retryCount++;

			RetryPolicyEntity retryPolicyEntity = AgentController.getPolicyManager().getPolicy(RetryPolicyEntity.class);
			if (retryCount >= IntParser.toInt(retryPolicyEntity.getNumRetries())) {
				minutes = IntParser.toInt(retryPolicyEntity.getRetryInterval());
				retryCount = 0;
			} else {
				logBuilder.begin("setRetryScheduler").info("Wait for 1 minute.");
				DateTime.sleep(60 * 1000);
			}

			retryScheduler = DateTime.currentLocal().plusMinutes(minutes);
		}

		AgentController.getScheduleManager().refreshSchedule();
	}
}
