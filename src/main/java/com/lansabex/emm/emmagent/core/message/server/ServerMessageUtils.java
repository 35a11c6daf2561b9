/*
 * Static helpers for the server message code. They build the server URL, keep one reusable request
 * id per command class, and pick the latest error from a request and response pair. They also read
 * the timeout and the get-device flag from inventory, format the queue for logs, clean up partial
 * downloads, and check whether a command may run in the current enrollment state. The request-id
 * map is static state, filled by storeCommandRequestId and emptied by getCommandRequestId or
 * clearCommandRequestIdMap.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.text.StringUtils;
import AGENT.util.IntParser;
import AGENT.storage.DownloadFile;
import AGENT.storage.FileException;
import AGENT.storage.FileType;
import AGENT.exception.ApiException;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.format.MessageQueueEntity;
import com.lansabex.emm.emmagent.core.message.server.format.RequestMessage;
import com.lansabex.emm.emmagent.core.message.server.format.ResponseMessage;
import com.lansabex.emm.emmagent.core.network.NetworkException;
import com.lansabex.emm.emmagent.core.support.ValueFormatter;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;
import com.lansabex.emm.emmagent.service.general.command.app.InstallAppCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.gdc.ReportCommandEntity;
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.knox.command.app.InstallKnoxAppCommandEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerMessageUtils {
	private static final String EMMAGENT_POSTFIX = "/emmagent";
	private static final String EMMAGENT_POSTFIX_APP_DOWNLOAD = "/emmagent/appdownload";
	/**
	 * Holds at most one request id per command class, and a later store for the same class
	 * overwrites the earlier id.
	 */
	private static final Map<Class<? extends CommandEntity>, String> commandRequestIdMap = new HashMap<>();

	/**
	 * Uses the connection type as the protocol and returns null when it is empty or when the parts
	 * do not form a valid URL. For example, context path "/ctx" gives the file part
	 * "/ctx/emmagent" for most commands and "/ctx/emmagent/appdownload" for install commands.
	 */
	protected static URL buildServerUrl(CommandEntity command, PreProvisionInventoryEntity preEntity) {
		URL url = null;
		String commandPostfix = (command instanceof InstallAppCommandEntity || command instanceof InstallKnoxAppCommandEntity)
				? EMMAGENT_POSTFIX_APP_DOWNLOAD : EMMAGENT_POSTFIX;
		if (!StringUtils.isEmpty(preEntity.getEmmConnectionType())) {
			try {
				url = new URL(preEntity.getEmmConnectionType(),
							  preEntity.getEmmServerIp(),
							  IntParser.toInt(preEntity.getEmmServerPort()),
							  preEntity.getEmmContextUrl() + commandPostfix);
			} catch (MalformedURLException exception) {
				ErrorLogger.log(exception);
			}
		}
		return url;
	}

	protected static void clearCommandRequestIdMap() {
		commandRequestIdMap.clear();
	}

	/**
	 * Every supported class found in the map has its entry removed, and the last match in array
	 * order is returned; with classes A and B both stored, both entries are removed and B's id is
	 * used. With no match or a null array, a fresh id with the "AAD" prefix is generated.
	 */
	protected static String getCommandRequestId(Class<? extends CommandEntity>[] supportedClasses) {
		String requestId = null;

		if (supportedClasses != null) {
			for (Class<? extends CommandEntity> clazz : supportedClasses) {
				if (commandRequestIdMap.containsKey(clazz)) {
					requestId = commandRequestIdMap.remove(clazz);
				}
			}
		}

		if (StringUtils.isEmpty(requestId)) {
			requestId = "AAD" + ValueFormatter.generateId();
		}

		return requestId;
	}

	/**
	 * A present response wins even if its result is null; the request's result is used only when
	 * there is no response.
	 */
	protected static EmmErrorCode getLatestErrorResult(RequestMessage request1, ResponseMessage response1) {
		EmmErrorCode result = request1 != null ? request1.getResult() : null;
		return response1 != null ? response1.getResult() : result;
	}

	/**
	 * Only the response carries a server error code, so without a response this is null.
	 */
	protected static String getLatestServerErrorCode(RequestMessage request1, ResponseMessage response1) {
		return response1 != null ? response1.getServerErrorCode() : null;
	}

	protected static int getNetworkTimeout() {
		PreProvisionInventoryEntity preEntity = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity.class);
		// Returns zero when no pre-provision inventory exists.
		return preEntity != null ? IntParser.toInt(preEntity.getEmmTimeoutms()) : 0;
	}

	/**
	 * Joins the queued commands with ", " for logs, resolving each entry's command in the same
	 * order as getTopMessage: response1, then request1, then the device command.
	 */
	protected static String getRemainedMessageQueueString() {
		StringBuilder messages = new StringBuilder();
		int index = 0;

		for (MessageQueueEntity item : AgentController.getServerMessageManager().getMessageQueueList()) {
			if (index++ > 0) {
				messages.append(", ");
			}

			if (item.getResponse1() != null && item.getResponse1().getCommand() != null) {
				messages.append(item.getResponse1().getCommand().toLogString(item.getResponse1().getHeaderRequestId()));
			} else if (item.getRequest1() != null && item.getRequest1().getCommand() != null) {
				messages.append(item.getRequest1().getCommand().toLogString(item.getRequest1().getHeaderRequestId()));
			} else if (item.getDeviceCommand() != null && item.getDeviceCommand().getCommand() != null) {
				messages.append(item.getDeviceCommand().getCommand().toLogString(item.getDeviceCommand().getHeaderRequestId()));
			}
		}

		return messages.toString();
	}

	/**
	 * True only for code 400.
	 */
	protected static boolean isDeleteResponseCode(int code) {
		return code == 400;
	}

	protected static boolean isGetDeviceCommandRequested() {
		return AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class).isAgentGetDeviceRequested();
	}

	protected static void setGetDeviceCommandRequested(boolean requested) {
		AgentInventoryEntity entity = AgentController.getInventoryManager().getInventory(AgentInventoryEntity.class);
		// Saves only when the value actually changes, so repeated calls with the same value cause
		// no write.
		if (requested != entity.isAgentGetDeviceRequested()) {
			entity.setAgentGetDeviceRequested(requested);
			AgentController.getInventoryManager().save(entity);
		}
	}

	protected static void storeCommandRequestId(Class<? extends CommandEntity> clazz, String requestId) {
		if (clazz != null && !StringUtils.isEmpty(requestId)) {
			// Report commands never get a stored id, and null classes or empty ids are ignored.
			if (!clazz.equals(ReportCommandEntity.class)) {
				commandRequestIdMap.put(clazz, requestId);
			}
		}
	}

	/**
	 * For each listed file, records its name, whether it exists and both sizes, then deletes the
	 * local copy if it exists with a size different from the source. A FileException is logged and
	 * the loop moves on. The warning is written even when the list is null or empty.
	 */
	protected static void validateDownloadedFiles(LoggerFactory logBuilder, List<NetworkException.DownloadFileEntity> downloadFiles) {
		LogEntry log = logBuilder.begin("validateDownloadedFiles");
		StringBuilder message = new StringBuilder();
		if (downloadFiles != null) {
			for (NetworkException.DownloadFileEntity downloadItem : downloadFiles) {
				message.append("Name: ").append(downloadItem.getFileName());

				DownloadFile localFile = DownloadFile.of(FileType.DOWNLOAD, downloadItem.getFileName());
				try {
					message.append("Exists: ").append(localFile.exists());
					message.append("DownloadedSize: ").append(localFile.length());
					// Incomplete downloads are removed
					if (localFile.exists()
							&& downloadItem.getSrcFileSize() != localFile.length()) {
						localFile.delete();
					}
				} catch (FileException exception) {
					ErrorLogger.log(exception);
				}

				message.append("SrcSize: ").append(downloadItem.getSrcFileSize());
			}
		}

		log.warn(message.toString(), "Some files are not downloaded completely.");
	}

	/**
	 * Throws an ApiException marked REMOVE: NOT_SUPPORT_ACTION for a null command, otherwise the
	 * error code for the enrollment state the command cannot run in. Returns normally when the
	 * command may run.
	 */
	protected static void verifyCommandExecutable(CommandEntity checkCommand) throws ApiException {
		if (checkCommand == null) {
			throw new ApiException(EmmErrorCode.NOT_SUPPORT_ACTION, MessageState.REMOVE);
		}

		if (AgentController.getEnrollmentManager().isEnrolled()) {
			if (!checkCommand.canExecuteAfterEnrolled()) {
				throw new ApiException(EmmErrorCode.CANNOT_EXECUTE_AFTER_ENROLLED, MessageState.REMOVE);
			}
		} else {
			if (!checkCommand.canExecuteBeforeEnrolled()) {
				throw new ApiException(EmmErrorCode.CANNOT_EXECUTE_BEFORE_ENROLLED, MessageState.REMOVE);
			}
		}
	}
}
