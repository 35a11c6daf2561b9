/*
 * Describes Knox container state for inventory under the code KnoxContainer, across all areas
 * (AreaType.ALL). It holds a DeltaList of Knox area profiles plus a request date, compensation
 * state and login-data fields. Every field except requestDate and the list also carries
 * DoNotSendToServerViewRule. Unlike the entities with a final list, this list can be swapped
 * through setList. getEntity and setEntity hold no data.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.knox;

import AGENT.ccmode.DownloadProgressbarSetting;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

import java.util.List;

@InventoryEntityType(area = AreaType.ALL, category = InventoryCategory.DEVICE_INFORMATION, code = "KnoxContainer")
public class KnoxContainerInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<KnoxAreaProfileEntity> {
	@FieldType("RequestDate")
	private String requestDate;
	@FieldType("CompensateState")
	@DoNotSendToServerViewRule
	private DownloadProgressbarSetting compensateState;
	@FieldType("CompensateTargetId")
	@DoNotSendToServerViewRule
	private String compensateTargetId;
	@FieldType("LoginDataViaWiFi")
	@DoNotSendToServerViewRule
	private List<String> loginDataViaWiFi;
	@FieldType("DateKnoxDataSent")
	@DoNotSendToServerViewRule
	private String loginDataDateViaWiFi;
	@FieldType("LoginDataViaCrossProfileIntentFilter")
	@DoNotSendToServerViewRule
	private String loginDataViaCrossProfileIntentFilter;
	@FieldType("KnoxArea")
	private DeltaList<KnoxAreaProfileEntity> list = new DeltaList<>();
	
	@Override
	public DeltaList<KnoxAreaProfileEntity> getDeltaList() {
		return list;
	}

	@Override
	public KnoxAreaProfileEntity getEntity() {
		// Always null; the Knox area profiles live only in the DeltaList.
		return null;
	}

	@Override
	public void setEntity(KnoxAreaProfileEntity entity) {
	}

	public String getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public DownloadProgressbarSetting getCompensateState() {
		return compensateState;
	}

	public String getCompensateTargetId() {
		return compensateTargetId;
	}

	public void setCompensateState(DownloadProgressbarSetting compensateState) {
		this.compensateState = compensateState;
	}

	public void setCompensateTargetId(String compensateTargetId) {
		this.compensateTargetId = compensateTargetId;
	}
	
  public List<String> getLoginDataViaWiFi() {
		return loginDataViaWiFi;
	}

	public void setLoginDataViaWiFi(List<String> loginDataViaWiFi) {
		this.loginDataViaWiFi = loginDataViaWiFi;
	}

	 /**
	 * @return the loginDataDateViaWiFi
	 */
	public String getLoginDataDateViaWiFi() {
		return loginDataDateViaWiFi;
	}

	/**
	 * @param loginDataDateViaWiFi the loginDataDateViaWiFi to set
	 */
	public void setLoginDataDateViaWiFi(String loginDataDateViaWiFi) {
		this.loginDataDateViaWiFi = loginDataDateViaWiFi;
	}
	
	public String getLoginDataViaCrossProfileIntentFilter() {
		return loginDataViaCrossProfileIntentFilter;
	}

	public void setLoginDataViaCrossProfileIntentFilter(String loginDataViaCrossProfileIntentFilter) {
		this.loginDataViaCrossProfileIntentFilter = loginDataViaCrossProfileIntentFilter;
	}

	/**
	 * Accepts null without a check, after which getDeltaList returns null instead of an empty
	 * list.
	 */
	public void setList(DeltaList<KnoxAreaProfileEntity> list) {
		this.list = list;
	}	
}
