package com.lansabex.emm.emmagent.service.general.inventory.audit;

import AGENT.f1.f;
import AGENT.f1.g;
import AGENT.f1.j;
import AGENT.k5.a;
import AGENT.k5.d;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.base.TestViewOnly;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyValue;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyValue;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.log.AuditResult;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Audit inventory for either area, marked TestViewOnly and not refreshed at init. Maps are keyed
 * by policy code, then parameter code, and the Knox variants add a Knox area profile key on top.
 */
@TestViewOnly
@InventoryEntityType(area = AreaType.EITHER, category = InventoryCategory.AUDIT, code = "Audit")
public class AuditInventoryEntity extends AbstractInventoryEntity {

	private static final String COMMAND_REPORT_TYPE_CODE = "CommandReportType";
	private static final String CURRENT_POLICY_CODE = "CurrentPolicy";
	private static final String FAILED_POLICY_RESULT_CODE = "FailedPolicyResult";
	private static final String FAULT_POLICY_RESULT_CODE = "FaultPolicyResult";
	private static final String GENERAL_AREA_CODE = "GeneralArea";
	private static final String ID_CODE = "Id";
	private static final String INVALID_COMMAND_DATA_CODE = "InvalidCommandData";
	private static final String KNOX_AREA_CODE = "KnoxArea";
	private static final String NAME_CODE = "Name";
	private static final String POLICY_CODE = "Policy";
	private static final String POLICY_RESULT_CODE = "PolicyResult";
	private static final String PROFILE_CODE = "Profile";
	private static final String SUCCESS_POLICY_RESULT_CODE = "SuccessPolicyResult";
	private static final String SUMMARY_CODE = "Summary";
	private static final String UPDATE_PROFILE_REQUEST_ID_CODE = "UpdateProfileRequestId";

	@FieldType(COMMAND_REPORT_TYPE_CODE)
	private String commandReportType;

	@FieldType(UPDATE_PROFILE_REQUEST_ID_CODE)
	private String updateProfileRequestId;

	// 현재 프로파일에 설정된 정책 값
	@FieldType(CURRENT_POLICY_CODE)
	private Map<PolicyEntity, PolicyValue<PolicyEntity>> currentPolicyMap = new HashMap<>();
	/**
	 * Keyed by Knox area profile, and each inner map has the same shape as currentPolicyMap.
	 */
	@FieldType("CurrentKnoxPolicy")
	private Map<KnoxAreaProfileEntity, Map<KnoxPolicyEntity, KnoxPolicyValue<KnoxPolicyEntity>>> currentKnoxPolicyMap = new HashMap<>();

	// 기기에서 정책들을 수행하고 난 후 결과 값
	@FieldType(POLICY_RESULT_CODE)
	@DoNotSendToServerViewRule
	private Map<String, Map<String, AuditResult>> policyActionReportMap = new HashMap<>();
	@FieldType("KnoxPolicyResult")
	@DoNotSendToServerViewRule
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> knoxPolicyActionReportMap = new HashMap<>();
	
	// 기기에서 처리 후 성공/실패/fault인 정책 항목
	@FieldType(SUCCESS_POLICY_RESULT_CODE)
	private Map<String, Map<String, AuditResult>> successPolicyActionReportMap = new HashMap<>();
	@FieldType("SuccessKnoxPolicyResult")
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> successKnoxPolicyActionReportMap = new HashMap<>();
	@FieldType(FAILED_POLICY_RESULT_CODE)
	private Map<String, Map<String, AuditResult>> failedPolicyActionReportMap = new HashMap<>();
	@FieldType("FailedKnoxPolicyResult")
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> failedKnoxPolicyActionReportMap = new HashMap<>();
	@FieldType(FAULT_POLICY_RESULT_CODE)
	private Map<String, Map<String, AuditResult>> faultPolicyActionReportMap = new HashMap<>();
	@FieldType("FaultKnoxPolicyResult")
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> faultKnoxPolicyActionReportMap = new HashMap<>();

	// 기기의 Audit 처리 과정에서 사용될 수 없는 커맨드 데이터 리스트
	@FieldType(INVALID_COMMAND_DATA_CODE)
	private List<String> invalidCommandDataList = new ArrayList<>();

	@FieldType("PolicySummary")
	private AuditSummaryEntity policySummary = new AuditSummaryEntity();
	@FieldType("KnoxPolicySummary")
	private Map<KnoxAreaProfileEntity, AuditSummaryEntity> knoxPolicySummaryMap = new HashMap<>();

	@FieldType(PROFILE_CODE)
	private AuditProfileEntity profile = new AuditProfileEntity();

	/**
	 * Returns the live object, so changes made by the caller appear in the next toJson output.
	 */
	public AuditSummaryEntity getPolicySummary() {
		return policySummary;
	}

	public AuditProfileEntity getProfile() {
		return profile;
	}

	public void setCommandReportType(String commandReportType) {
		this.commandReportType = commandReportType;
	}

	/**
	 * Setters store the given map as it is, without copying. A null map, or a null value inside
	 * one, makes toJson throw NullPointerException, and its catch clauses do not handle that.
	 */
	public void setCurrentKnoxPolicyMap(Map<KnoxAreaProfileEntity, Map<KnoxPolicyEntity, KnoxPolicyValue<KnoxPolicyEntity>>> currentKnoxPolicyMap) {
		this.currentKnoxPolicyMap = currentKnoxPolicyMap;
	}

	public void setCurrentPolicyMap(Map<PolicyEntity, PolicyValue<PolicyEntity>> currentPolicyMap) {
		this.currentPolicyMap = currentPolicyMap;
	}

	public void setFailedKnoxPolicyActionReportMap(Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> failedKnoxPolicyActionReportMap) {
		this.failedKnoxPolicyActionReportMap = failedKnoxPolicyActionReportMap;
	}

	public void setFailedPolicyActionReportMap(Map<String, Map<String, AuditResult>> failedPolicyActionReportMap) {
		this.failedPolicyActionReportMap = failedPolicyActionReportMap;
	}

	public void setFaultKnoxPolicyActionReportMap(Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> faultKnoxPolicyActionReportMap) {
		this.faultKnoxPolicyActionReportMap = faultKnoxPolicyActionReportMap;
	}

	public void setFaultPolicyActionReportMap(Map<String, Map<String, AuditResult>> faultPolicyActionReportMap) {
		this.faultPolicyActionReportMap = faultPolicyActionReportMap;
	}

	public void setInvalidCommandDataList(List<String> invalidCommandDataList) {
		this.invalidCommandDataList = invalidCommandDataList;
	}

	public void setKnoxPolicyActionReportMap(Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> knoxPolicyActionReportMap) {
		this.knoxPolicyActionReportMap = knoxPolicyActionReportMap;
	}

	public void setKnoxPolicySummaryMap(Map<KnoxAreaProfileEntity, AuditSummaryEntity> knoxPolicySummaryMap) {
		this.knoxPolicySummaryMap = knoxPolicySummaryMap;
	}

	public void setPolicyActionReportMap(Map<String, Map<String, AuditResult>> policyActionReportMap) {
		this.policyActionReportMap = policyActionReportMap;
	}

	public void setSuccessKnoxPolicyActionReportMap(Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> successKnoxPolicyActionReportMap) {
		this.successKnoxPolicyActionReportMap = successKnoxPolicyActionReportMap;
	}

	public void setSuccessPolicyActionReportMap(Map<String, Map<String, AuditResult>> successPolicyActionReportMap) {
		this.successPolicyActionReportMap = successPolicyActionReportMap;
	}

	public void setUpdateProfileRequestId(String updateProfileRequestId) {
		this.updateProfileRequestId = updateProfileRequestId;
	}

	/**
	 * Returns this instance without reading jp, so parsing never changes any field.
	 */
	@Override
	public a toEntity(j jp, d cfg) {
		return this;
	}

	@Override
	public void toJson(g jg, d cfg, StringBuilder builder) {
		try {

			jg.n0();
			jg.t0(COMMAND_REPORT_TYPE_CODE, commandReportType);
			jg.t0(UPDATE_PROFILE_REQUEST_ID_CODE, updateProfileRequestId);
			jg.P(PROFILE_CODE);
			profile.toJson(jg, cfg, builder);

			// Summary is written whatever the area support, unlike the sections below. KnoxArea
			// gets one entry per key of knoxPolicySummaryMap, which may be none.
			jg.P(SUMMARY_CODE);
			jg.n0();

			jg.P(GENERAL_AREA_CODE);
			jg.n0();
			jg.P(POLICY_CODE);
			policySummary.toJson(jg, cfg, builder);
			jg.M();

			jg.P(KNOX_AREA_CODE);
			jg.j0();
			// Entries follow HashMap iteration order, which is not guaranteed, so Knox areas may
			// come out in a different order from run to run.
			for (KnoxAreaProfileEntity knoxAreaProfile : knoxPolicySummaryMap.keySet()) {
				jg.n0();
				jg.t0(ID_CODE, knoxAreaProfile.getId());
				jg.t0(NAME_CODE, knoxAreaProfile.getName());
				jg.P(POLICY_CODE);
				knoxPolicySummaryMap.get(knoxAreaProfile).toJson(jg, cfg, builder);
				jg.M();
			}
			jg.L();

			jg.M();

			jg.P(CURRENT_POLICY_CODE);
			jg.n0();
			// GeneralArea is written only when PRIMARY is supported, and KnoxArea only when
			// MANAGED is. With neither, CurrentPolicy holds no area keys at all.
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.P(GENERAL_AREA_CODE);
				jg.n0();
				jg.P(POLICY_CODE);
				jg.n0();
				// Only the keys are written, each under its own code. The PolicyValue values in
				// the map are not read here.
				for (PolicyEntity policy : currentPolicyMap.keySet()) {
					jg.P(policy.getCode());
					policy.toJson(jg, cfg, builder);
				}
				jg.M();
				jg.M();
			}

			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				// Same text as KNOX_AREA_CODE. Keep the two equal so this key matches the other
				// sections.
				jg.P("KnoxArea");
				jg.j0();
				for (KnoxAreaProfileEntity knoxAreaProfile : currentKnoxPolicyMap.keySet()) {
					Map<KnoxPolicyEntity, KnoxPolicyValue<KnoxPolicyEntity>> policyMap = currentKnoxPolicyMap.get(knoxAreaProfile);
					jg.n0();
					jg.t0(ID_CODE, knoxAreaProfile.getId());
					jg.t0(NAME_CODE, knoxAreaProfile.getName());
					jg.P(POLICY_CODE);
					jg.n0();
					for (KnoxPolicyEntity policy : policyMap.keySet()) {
						jg.P(policy.getCode());
						policy.toJson(jg, cfg, builder);
					}
					jg.M();
					jg.M();
				}
				jg.L();
			}
			jg.M();

			jg.P(SUCCESS_POLICY_RESULT_CODE);
			jg.n0();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.P(GENERAL_AREA_CODE);
				jg.n0();
				jg.P(POLICY_CODE);
				jg.n0();
				for (String policyCode : successPolicyActionReportMap.keySet()) {
					Map<String, AuditResult> reportMap = successPolicyActionReportMap.get(policyCode);
					// Policy codes with an empty parameter map are left out. For example, {"A":
					// {}, "B": {"x": r}} writes only B with x.
					if (!reportMap.isEmpty()) {
						jg.P(policyCode);
						jg.n0();
						for (String paramCode : reportMap.keySet()) {
							AuditResult result = reportMap.get(paramCode);
							// Each parameter is written under its code with the result's value,
							// and a null result throws here.
							jg.t0(paramCode, result.getValue());
						}
						jg.M();
					}
				}
				jg.M();
				jg.M();
			}

			// A Knox area is written with its Id, Name and Policy even when every policy inside is
			// empty, so the area entry still appears with no policy codes.
			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				jg.P(KNOX_AREA_CODE);
				jg.j0();
				for (KnoxAreaProfileEntity knoxAreaProfile : successKnoxPolicyActionReportMap.keySet()) {
					jg.n0();
					jg.t0(ID_CODE, knoxAreaProfile.getId());
					jg.t0(NAME_CODE, knoxAreaProfile.getName());
					jg.P(POLICY_CODE);
					jg.n0();
					Map<String, Map<String, AuditResult>> knoxReportMap = successKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : knoxReportMap.keySet()) {
						Map<String, AuditResult> reportMap = knoxReportMap.get(policyCode);
						if (!reportMap.isEmpty()) {
							jg.P(policyCode);
							jg.n0();
							for (String paramCode : reportMap.keySet()) {
								AuditResult result = reportMap.get(paramCode);
								jg.t0(paramCode, result.getValue());
							}
							jg.M();
						}
					}
					jg.M();
					jg.M();
				}
				jg.L();
			}
			jg.M();

			// Same layout and skip rules as SuccessPolicyResult, applied to the failed maps.
			jg.P(FAILED_POLICY_RESULT_CODE);
			jg.n0();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.P(GENERAL_AREA_CODE);
				jg.n0();
				jg.P(POLICY_CODE);
				jg.n0();
				for (String policyCode : failedPolicyActionReportMap.keySet()) {
					Map<String, AuditResult> reportMap = failedPolicyActionReportMap.get(policyCode);
					if (!reportMap.isEmpty()) {
						jg.P(policyCode);
						jg.n0();
						for (String paramCode : reportMap.keySet()) {
							AuditResult result = reportMap.get(paramCode);
							jg.t0(paramCode, result.getValue());
						}
						jg.M();
					}
				}
				jg.M();
				jg.M();
			}

			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				jg.P(KNOX_AREA_CODE);
				jg.j0();
				for (KnoxAreaProfileEntity knoxAreaProfile : failedKnoxPolicyActionReportMap.keySet()) {
					jg.n0();
					jg.t0(ID_CODE, knoxAreaProfile.getId());
					jg.t0(NAME_CODE, knoxAreaProfile.getName());
					jg.P(POLICY_CODE);
					jg.n0();
					Map<String, Map<String, AuditResult>> knoxReportMap = failedKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : knoxReportMap.keySet()) {
						Map<String, AuditResult> reportMap = knoxReportMap.get(policyCode);
						if (!reportMap.isEmpty()) {
							jg.P(policyCode);
							jg.n0();
							for (String paramCode : reportMap.keySet()) {
								AuditResult result = reportMap.get(paramCode);
								jg.t0(paramCode, result.getValue());
							}
							jg.M();
						}
					}
					jg.M();
					jg.M();
				}
				jg.L();
			}
			jg.M();

			// Same layout and skip rules as SuccessPolicyResult, applied to the fault maps.
			jg.P(FAULT_POLICY_RESULT_CODE);
			jg.n0();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.P(GENERAL_AREA_CODE);
				jg.n0();
				jg.P(POLICY_CODE);
				jg.n0();
				for (String policyCode : faultPolicyActionReportMap.keySet()) {
					Map<String, AuditResult> reportMap = faultPolicyActionReportMap.get(policyCode);
					if (!reportMap.isEmpty()) {
						jg.P(policyCode);
						jg.n0();
						for (String paramCode : reportMap.keySet()) {
							AuditResult result = reportMap.get(paramCode);
							jg.t0(paramCode, result.getValue());
						}
						jg.M();
					}
				}
				jg.M();
				jg.M();
			}

			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				jg.P(KNOX_AREA_CODE);
				jg.j0();
				for (KnoxAreaProfileEntity knoxAreaProfile : faultKnoxPolicyActionReportMap.keySet()) {
					jg.n0();
					jg.t0(ID_CODE, knoxAreaProfile.getId());
					jg.t0(NAME_CODE, knoxAreaProfile.getName());
					jg.P(POLICY_CODE);
					jg.n0();
					Map<String, Map<String, AuditResult>> knoxReportMap = faultKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : knoxReportMap.keySet()) {
						Map<String, AuditResult> reportMap = knoxReportMap.get(policyCode);
						if (!reportMap.isEmpty()) {
							jg.P(policyCode);
							jg.n0();
							for (String paramCode : reportMap.keySet()) {
								AuditResult result = reportMap.get(paramCode);
								jg.t0(paramCode, result.getValue());
							}
							jg.M();
						}
					}
					jg.M();
					jg.M();
				}
				jg.L();
			}
			jg.M();

			jg.P(INVALID_COMMAND_DATA_CODE);
			jg.j0();
			// Command ids are written in list order, duplicates included.
			for (String commandId : invalidCommandDataList) {
				jg.r0(commandId);
			}
			jg.L();

			jg.M();

		} catch (f e) {
			// Errors are only logged. Writing stops at the failing call, output already produced
			// stays as it is, and the caller sees no exception.
			ErrorLogger.log(e);
		} catch (IOException e) {
			ErrorLogger.log(e);
		}
	}

	public Map<PolicyEntity, PolicyValue<PolicyEntity>> getCurrentPolicyMap() {
		return currentPolicyMap;
	}

	public List<String> getInvalidCommandDataList() {
		return invalidCommandDataList;
	}

	public Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> getKnoxPolicyActionReportMap() {
		return knoxPolicyActionReportMap;
	}

	public Map<String, Map<String, AuditResult>> getPolicyActionReportMap() {
		return policyActionReportMap;
	}
}
