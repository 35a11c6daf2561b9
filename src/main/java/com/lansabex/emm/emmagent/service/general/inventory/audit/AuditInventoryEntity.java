/*
 * Collects the outcome of applying a profile's policies on the device and writes it as one nested
 * JSON report. Callers fill the maps, list and summaries through setters or through the live
 * objects that the getters return. toJson then writes these parts in order: the command type and
 * request id, the profile, summaries, current policies, success, failed and fault results, and
 * invalid command data. For the policy and result sections, the general-area part is written only
 * when the primary area is supported, and the Knox part only when the managed area is supported.
 * The raw result maps are held for callers but are never written by toJson.
 */
package com.lansabex.emm.emmagent.service.general.inventory.audit;

import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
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

@TestViewOnly
@InventoryEntityType(area = AreaType.EITHER, category = InventoryCategory.AUDIT, code = "Audit")
public class AuditInventoryEntity extends AbstractInventoryEntity {

	/**
	 * These codes serve both as FieldType codes and as JSON keys in toJson, so changing one
	 * changes both the field code and the key in the output.
	 */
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
	 * Keyed by Knox area profile, and each value maps that area's policy entities to their values.
	 * toJson takes Id and Name from each key profile.
	 */
	@FieldType("CurrentKnoxPolicy")
	private Map<KnoxAreaProfileEntity, Map<KnoxPolicyEntity, KnoxPolicyValue<KnoxPolicyEntity>>> currentKnoxPolicyMap = new HashMap<>();

	// 기기에서 정책들을 수행하고 난 후 결과 값
	@FieldType(POLICY_RESULT_CODE)
	@DoNotSendToServerViewRule
	private Map<String, Map<String, AuditResult>> policyActionReportMap = new HashMap<>();
	/**
	 * Unlike the success, failed and fault maps, the two raw result maps are not written by
	 * toJson. Callers read them back through their getters instead.
	 */
	@FieldType("KnoxPolicyResult")
	@DoNotSendToServerViewRule
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, AuditResult>>> knoxPolicyActionReportMap = new HashMap<>();
	
	// 기기에서 처리 후 성공/실패/fault인 정책 항목
	@FieldType(SUCCESS_POLICY_RESULT_CODE)
	private Map<String, Map<String, AuditResult>> successPolicyActionReportMap = new HashMap<>();
	/**
	 * Each result map goes from policy code to parameter code to AuditResult. The Knox variants
	 * add an outer key for the area profile, and toJson writes only AuditResult.getValue for each
	 * parameter.
	 */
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

	/**
	 * Always written under Summary.GeneralArea.Policy, whatever areas are supported. There is no
	 * setter, so callers fill it through getPolicySummary.
	 */
	@FieldType("PolicySummary")
	private AuditSummaryEntity policySummary = new AuditSummaryEntity();
	/**
	 * Holds one summary per Knox area profile, each written as an array element with Id, Name and
	 * Policy.
	 */
	@FieldType("KnoxPolicySummary")
	private Map<KnoxAreaProfileEntity, AuditSummaryEntity> knoxPolicySummaryMap = new HashMap<>();

	/**
	 * Written under the Profile key through its own toJson, before the summary section.
	 */
	@FieldType(PROFILE_CODE)
	private AuditProfileEntity profile = new AuditProfileEntity();

	/**
	 * Returns the live object, so changes the caller makes here appear in the next toJson output.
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
	 * Each setter stores the given map or list itself rather than a copy of its contents. toJson
	 * iterates it, so it must not be null when toJson runs.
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

	@Override
	public ParsedEntity toEntity(JsonParser jp, SerializationConfig cfg) {
		return this;
	}

	/**
	 * Writes one JSON object with these keys in this order: CommandReportType,
	 * UpdateProfileRequestId, Profile, Summary, CurrentPolicy, SuccessPolicyResult,
	 * FailedPolicyResult, FaultPolicyResult and InvalidCommandData. Each policy or result section
	 * may hold a GeneralArea object and a KnoxArea array, depending on area support. Any
	 * generation error is logged and rethrown as IllegalStateException.
	 */
	@Override
	public void toJson(JsonGenerator jg, SerializationConfig cfg, StringBuilder builder) {
		try {

			// Every start call below is matched by an end call in the same nesting. If the order
			// changes, Jackson rejects the mismatched end or the output becomes malformed.
			jg.writeStartObject();
			jg.writeStringField(COMMAND_REPORT_TYPE_CODE, commandReportType);
			jg.writeStringField(UPDATE_PROFILE_REQUEST_ID_CODE, updateProfileRequestId);
			// profile.toJson supplies the value for the Profile key, so it must emit exactly one
			// JSON value.
			jg.writeFieldName(PROFILE_CODE);
			profile.toJson(jg, cfg, builder);

			// Summary always contains GeneralArea and KnoxArea, unlike the later sections, which
			// check area support first.
			jg.writeFieldName(SUMMARY_CODE);
			jg.writeStartObject();

			jg.writeFieldName(GENERAL_AREA_CODE);
			jg.writeStartObject();
			jg.writeFieldName(POLICY_CODE);
			policySummary.toJson(jg, cfg, builder);
			jg.writeEndObject();

			jg.writeFieldName(KNOX_AREA_CODE);
			jg.writeStartArray();
			// The loop iterates keys and fetches each value with get, so elements appear in the
			// map's iteration order, which is unspecified for the default HashMap.
			for (KnoxAreaProfileEntity knoxAreaProfile : knoxPolicySummaryMap.keySet()) {
				jg.writeStartObject();
				jg.writeStringField(ID_CODE, knoxAreaProfile.getId());
				jg.writeStringField(NAME_CODE, knoxAreaProfile.getName());
				jg.writeFieldName(POLICY_CODE);
				knoxPolicySummaryMap.get(knoxAreaProfile).toJson(jg, cfg, builder);
				jg.writeEndObject();
			}
			jg.writeEndArray();

			jg.writeEndObject();

			// GeneralArea is written only when the primary area is supported, and KnoxArea only
			// when the managed area is supported. If neither is supported, CurrentPolicy is
			// written as an empty object {}.
			jg.writeFieldName(CURRENT_POLICY_CODE);
			jg.writeStartObject();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.writeFieldName(GENERAL_AREA_CODE);
				jg.writeStartObject();
				jg.writeFieldName(POLICY_CODE);
				jg.writeStartObject();
				// Only the key PolicyEntity is serialized, under its code, and the mapped
				// PolicyValue is not written. If two keys share a code, the same field name is
				// written twice.
				for (PolicyEntity policy : currentPolicyMap.keySet()) {
					jg.writeFieldName(policy.getCode());
					policy.toJson(jg, cfg, builder);
				}
				jg.writeEndObject();
				jg.writeEndObject();
			}

			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				// This literal has the same value as KNOX_AREA_CODE, so both must change together
				// to keep the key the same across sections.
				jg.writeFieldName("KnoxArea");
				jg.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : currentKnoxPolicyMap.keySet()) {
					// Each Knox profile key needs a non-null policy map, since its keys are
					// iterated right after.
					Map<KnoxPolicyEntity, KnoxPolicyValue<KnoxPolicyEntity>> policyMap = currentKnoxPolicyMap.get(knoxAreaProfile);
					jg.writeStartObject();
					jg.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jg.writeStringField(NAME_CODE, knoxAreaProfile.getName());
					jg.writeFieldName(POLICY_CODE);
					jg.writeStartObject();
					for (KnoxPolicyEntity policy : policyMap.keySet()) {
						jg.writeFieldName(policy.getCode());
						policy.toJson(jg, cfg, builder);
					}
					jg.writeEndObject();
					jg.writeEndObject();
				}
				jg.writeEndArray();
			}
			jg.writeEndObject();

			// The success, failed and fault sections share one shape. For example, the map {p1:
			// {a: r}, p2: {}} writes GeneralArea.Policy as {"p1": {"a": r.getValue()}} and leaves
			// out p2.
			jg.writeFieldName(SUCCESS_POLICY_RESULT_CODE);
			jg.writeStartObject();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.writeFieldName(GENERAL_AREA_CODE);
				jg.writeStartObject();
				jg.writeFieldName(POLICY_CODE);
				jg.writeStartObject();
				for (String policyCode : successPolicyActionReportMap.keySet()) {
					Map<String, AuditResult> reportMap = successPolicyActionReportMap.get(policyCode);
					// Policies with no parameter results are skipped, so no empty inner objects
					// appear. The inner map itself must be non-null, since isEmpty is called on
					// it.
					if (!reportMap.isEmpty()) {
						jg.writeFieldName(policyCode);
						jg.writeStartObject();
						for (String paramCode : reportMap.keySet()) {
							AuditResult result = reportMap.get(paramCode);
							// Only the AuditResult's string value is kept. A null value is written
							// as JSON null by writeStringField.
							jg.writeStringField(paramCode, result.getValue());
						}
						jg.writeEndObject();
					}
				}
				jg.writeEndObject();
				jg.writeEndObject();
			}

			// Each Knox profile key yields one array element, even when every policy under it is
			// skipped, which leaves its Policy as {}.
			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				jg.writeFieldName(KNOX_AREA_CODE);
				jg.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : successKnoxPolicyActionReportMap.keySet()) {
					jg.writeStartObject();
					jg.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jg.writeStringField(NAME_CODE, knoxAreaProfile.getName());
					jg.writeFieldName(POLICY_CODE);
					jg.writeStartObject();
					Map<String, Map<String, AuditResult>> knoxReportMap = successKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : knoxReportMap.keySet()) {
						Map<String, AuditResult> reportMap = knoxReportMap.get(policyCode);
						if (!reportMap.isEmpty()) {
							jg.writeFieldName(policyCode);
							jg.writeStartObject();
							for (String paramCode : reportMap.keySet()) {
								AuditResult result = reportMap.get(paramCode);
								jg.writeStringField(paramCode, result.getValue());
							}
							jg.writeEndObject();
						}
					}
					jg.writeEndObject();
					jg.writeEndObject();
				}
				jg.writeEndArray();
			}
			jg.writeEndObject();

			// Same shape as the success section, built from the failed maps.
			jg.writeFieldName(FAILED_POLICY_RESULT_CODE);
			jg.writeStartObject();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.writeFieldName(GENERAL_AREA_CODE);
				jg.writeStartObject();
				jg.writeFieldName(POLICY_CODE);
				jg.writeStartObject();
				for (String policyCode : failedPolicyActionReportMap.keySet()) {
					Map<String, AuditResult> reportMap = failedPolicyActionReportMap.get(policyCode);
					if (!reportMap.isEmpty()) {
						jg.writeFieldName(policyCode);
						jg.writeStartObject();
						for (String paramCode : reportMap.keySet()) {
							AuditResult result = reportMap.get(paramCode);
							jg.writeStringField(paramCode, result.getValue());
						}
						jg.writeEndObject();
					}
				}
				jg.writeEndObject();
				jg.writeEndObject();
			}

			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				jg.writeFieldName(KNOX_AREA_CODE);
				jg.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : failedKnoxPolicyActionReportMap.keySet()) {
					jg.writeStartObject();
					jg.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jg.writeStringField(NAME_CODE, knoxAreaProfile.getName());
					jg.writeFieldName(POLICY_CODE);
					jg.writeStartObject();
					Map<String, Map<String, AuditResult>> knoxReportMap = failedKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : knoxReportMap.keySet()) {
						Map<String, AuditResult> reportMap = knoxReportMap.get(policyCode);
						if (!reportMap.isEmpty()) {
							jg.writeFieldName(policyCode);
							jg.writeStartObject();
							for (String paramCode : reportMap.keySet()) {
								AuditResult result = reportMap.get(paramCode);
								jg.writeStringField(paramCode, result.getValue());
							}
							jg.writeEndObject();
						}
					}
					jg.writeEndObject();
					jg.writeEndObject();
				}
				jg.writeEndArray();
			}
			jg.writeEndObject();

			// Same shape again, built from the fault maps.
			jg.writeFieldName(FAULT_POLICY_RESULT_CODE);
			jg.writeStartObject();
			if (AndroidFeatures.areaFeature.isSupported(AreaType.PRIMARY)) {
				jg.writeFieldName(GENERAL_AREA_CODE);
				jg.writeStartObject();
				jg.writeFieldName(POLICY_CODE);
				jg.writeStartObject();
				for (String policyCode : faultPolicyActionReportMap.keySet()) {
					Map<String, AuditResult> reportMap = faultPolicyActionReportMap.get(policyCode);
					if (!reportMap.isEmpty()) {
						jg.writeFieldName(policyCode);
						jg.writeStartObject();
						for (String paramCode : reportMap.keySet()) {
							AuditResult result = reportMap.get(paramCode);
							jg.writeStringField(paramCode, result.getValue());
						}
						jg.writeEndObject();
					}
				}
				jg.writeEndObject();
				jg.writeEndObject();
			}

			if (AndroidFeatures.areaFeature.isSupported(AreaType.MANAGED)) {
				jg.writeFieldName(KNOX_AREA_CODE);
				jg.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : faultKnoxPolicyActionReportMap.keySet()) {
					jg.writeStartObject();
					jg.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jg.writeStringField(NAME_CODE, knoxAreaProfile.getName());
					jg.writeFieldName(POLICY_CODE);
					jg.writeStartObject();
					Map<String, Map<String, AuditResult>> knoxReportMap = faultKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : knoxReportMap.keySet()) {
						Map<String, AuditResult> reportMap = knoxReportMap.get(policyCode);
						if (!reportMap.isEmpty()) {
							jg.writeFieldName(policyCode);
							jg.writeStartObject();
							for (String paramCode : reportMap.keySet()) {
								AuditResult result = reportMap.get(paramCode);
								jg.writeStringField(paramCode, result.getValue());
							}
							jg.writeEndObject();
						}
					}
					jg.writeEndObject();
					jg.writeEndObject();
				}
				jg.writeEndArray();
			}
			jg.writeEndObject();

			// InvalidCommandData is written whatever areas are supported, one string per list
			// entry in list order, and as [] when the list is empty.
			jg.writeFieldName(INVALID_COMMAND_DATA_CODE);
			jg.writeStartArray();
			for (String commandId : invalidCommandDataList) {
				jg.writeString(commandId);
			}
			jg.writeEndArray();

			jg.writeEndObject();

		} catch (JsonGenerationException e) {
			// Errors are logged and rethrown, so a write that stops partway through an open object
			// is reported to the caller.
			ErrorLogger.log(e);
			throw new IllegalStateException(e);
		} catch (IOException e) {
			ErrorLogger.log(e);
			throw new IllegalStateException(e);
		}
	}

	/**
	 * These getters return the live collections, so callers can fill them in place for the next
	 * toJson.
	 */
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
