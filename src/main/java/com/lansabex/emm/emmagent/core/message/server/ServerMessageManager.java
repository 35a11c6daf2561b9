/*
 * Declares the server message operations the agent exposes: queuing commands with or without
 * pausing, sending commands directly or on a thread, pausing and resuming the queue, and making
 * raw REST calls. MessageQueue and ServerMessageUtils call getMessageQueueList on every check and
 * rely on each call returning the current queue contents. Only the signatures are fixed here; how
 * queuing and sending work is up to the implementation.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.rest.RestException;
import AGENT.push.DeviceCommandTarget;
import AGENT.exception.ApiException;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.controller.ServerController;
import com.lansabex.emm.emmagent.core.message.server.format.MessageQueueEntity;
import com.lansabex.emm.emmagent.core.network.NetworkException;

import java.io.File;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Map;

public interface ServerMessageManager extends ServerController {
	boolean addCommand(CommandEntity commandEntity);

	boolean addCommand(CommandEntity commandEntity, EmmErrorCode threadUserData);

	boolean addCommandPause(CommandEntity commandEntity);

	boolean addCommandPause(CommandEntity commandEntity, EmmErrorCode threadUserData);

	boolean addDeviceCommand(DeviceCommandTarget deviceCommandTarget, String requestId);

	@Override
	String dump();

	@Override
	String getCode();

	List<MessageQueueEntity> getMessageQueueList();

	@Override
	void onInitStarted();

	void pauseMessageQueue();

	void requestGetDeviceCommand();

	void resumeMessageQueue();

	/**
	 * sendCommand returns a ServerMessageResult to the caller, while sendCommandOnThread returns
	 * nothing, so its outcome is not reported back through this interface.
	 */
	ServerMessageResult sendCommand(CommandEntity commandEntity);

	ServerMessageResult sendCommand(CommandEntity commandEntity, EmmErrorCode threadUserData);

	ServerMessageResult sendCommand(CommandEntity commandEntity, EmmErrorCode threadUserData, MessageVersion version);

	void sendCommandOnThread(CommandEntity commandEntity);

	void sendCommandOnThread(CommandEntity commandEntity, EmmErrorCode threadUserData);

	void sendCommandOnThread(CommandEntity commandEntity, EmmErrorCode threadUserData, MessageVersion version);

	/**
	 * The two sendRestRequest overloads take saveToFile and download in opposite orders, so check
	 * the argument order when switching between them.
	 */
	String sendRestRequest(String name, Map<String, String> headerMap, String body, boolean saveToFile, boolean download)
			throws RestException, ApiException, NetworkException, IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, InvalidKeySpecException;

	String sendRestRequest(String url, Map<String, String> headers, String body, File[] files, String[] paramNames, boolean download, boolean saveToFile)
			throws RestException, ApiException, NetworkException, IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, InvalidKeySpecException;
}
