/*
 * Empty request body registered as ExchangeLicenseRequestMessageData; it adds no fields to
 * AbstractEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.license;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

@EntityType(code = "ExchangeLicenseRequestMessageData")
public class ExchangeLicenseRequestMessageDataEntity extends AbstractEntity {
}
