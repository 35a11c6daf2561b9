package com.lansabex.emm.emmagent.core.command.server;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.message.server.MessageQueueFlag;

public interface CommandEntity extends ActionEntity {

	Class<? extends ActionEntity> getResponseBodyCls();
	Class<? extends ActionEntity> getRequestBodyCls();
	boolean canExecuteAfterEnrolled();
	boolean canExecuteBeforeEnrolled();
	/**
	 * Null when the command declares no opposite command.
	 */
	Class<? extends CommandEntity> getOppositeCommandCls();
	String toLogString(String mid);
	AreaType getAreaAE();

	/** 고급 라이선스 여부 */
	boolean isAdvancedLicense();
	/** 커맨드 적용 정책 */
	ApplyPolicyType getApplyPolicy();
	/** 커맨드 보고 유형 */
	ReportType getReport();
	/** 커맨드 마스킹 여부 */
	boolean mask();
	/** 레거시 영역 */
	AreaType getAreaLegacy();
	/** 커맨드 처리 예외발생시 수행여부 */
	boolean processErroredResponse();
	/** 큐 삽입 플래그 */
	MessageQueueFlag getMessageQueueFlag();
	/** 락 상태에서의 커맨드 수행여부 */
	boolean supportOnLockedState();
	/***
	 * 현재 커맨드를 수행하기 위해, 선행적으로 수행되어야 하는 커맨드 목록
	 */
	Class<? extends CommandEntity>[] getPreviousCommandCls();
	/**
	 * 일반 커맨드 연관 인벤토리 정보
	 */
	InventoryCategory[] getInventoryCategories();
}
