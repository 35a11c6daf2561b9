/*
 * Runtime-retained class annotation that declares a server command's code and behaviour, read
 * through getAnnotation by AbstractCommandEntity.
 */
package com.lansabex.emm.emmagent.core.command.server;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.message.server.MessageQueueFlag;
import com.lansabex.emm.emmagent.core.message.server.format.RequestMessageDataEntity;
import com.lansabex.emm.emmagent.core.message.server.format.ResponseMessageDataEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandEntityType {
	/**
	 * code, applyPolicy, areaAE, areaLegacy, report and inventoryCategory have no defaults, so
	 * every use must set them.
	 */
	String code();
	ApplyPolicyType applyPolicy();
	AreaType areaAE();
	AreaType areaLegacy();
	boolean advancedLicense() default false;
	ReportType report();
	Class<? extends ActionEntity> responseBodyCls() default ResponseMessageDataEntity.class;
	Class<? extends ActionEntity> requestBodyCls() default RequestMessageDataEntity.class;
	boolean canExecuteAfterEnrolled() default true;
	boolean canExecuteBeforeEnrolled() default false;
	/**
	 * The default CommandEntity.class is a sentinel meaning no opposite command;
	 * AbstractCommandEntity returns null for it.
	 */
	Class<? extends CommandEntity> oppositeCommandCls() default CommandEntity.class;
	boolean mask() default false;
	boolean processErroredResponse() default false;
	MessageQueueFlag messageQueueFlag() default MessageQueueFlag.QUEUE_LAST;
	
	boolean supportOnLockedState() default false;
	/**
	 * The empty default means no prerequisite commands, and getPreviousCommandCls reports it as
	 * null.
	 */
	Class<? extends CommandEntity>[] previousCommandCls() default {};	
	InventoryCategory[] inventoryCategory();
}
