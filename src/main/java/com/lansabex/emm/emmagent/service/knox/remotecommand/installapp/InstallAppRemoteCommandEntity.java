/*
 * Declares the remote command with code InstallAfWApp with no fields of its own, so it carries
 * only what AbstractRemoteCommandEntity holds.
 */
package com.lansabex.emm.emmagent.service.knox.remotecommand.installapp;

import com.lansabex.emm.emmagent.core.command.com.AbstractRemoteCommandEntity;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntityType;

@RemoteCommandEntityType(code = "InstallAfWApp")
public class InstallAppRemoteCommandEntity extends AbstractRemoteCommandEntity {
}
