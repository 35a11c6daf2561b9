/*
 * Empty entity under the code ExchangeLicenseRequestMessageData, named as the request body class
 * of ExchangeLicenseCommandEntity.
 */
package com.lansabex.emm.emmagent.service.general.command.license;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "ExchangeLicenseRequestMessageData")
public class ExchangeLicenseRequestMessageDataEntity extends AbstractEntity {
}
