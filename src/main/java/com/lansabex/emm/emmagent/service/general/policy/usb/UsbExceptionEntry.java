package com.lansabex.emm.emmagent.service.general.policy.usb;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;

/**
 * One entry of the USB exception list.
 */
public class UsbExceptionEntry extends AbstractEntity {
}
