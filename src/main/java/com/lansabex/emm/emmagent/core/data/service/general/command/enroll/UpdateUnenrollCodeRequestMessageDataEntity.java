/*
 * Empty request body for UpdateUnenrollCode: it declares no fields, only this entity's type code.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

@EntityType(code = "UpdateUnenrollCodeRequestMessageData")
public class UpdateUnenrollCodeRequestMessageDataEntity extends AbstractEntity
{

}
