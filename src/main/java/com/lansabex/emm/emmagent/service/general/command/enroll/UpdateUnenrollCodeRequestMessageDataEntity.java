/*
 * Declares the empty request body for UpdateUnenrollCode. It adds no fields of its own to
 * AbstractEntity.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "UpdateUnenrollCodeRequestMessageData")
public class UpdateUnenrollCodeRequestMessageDataEntity extends AbstractEntity {
}
