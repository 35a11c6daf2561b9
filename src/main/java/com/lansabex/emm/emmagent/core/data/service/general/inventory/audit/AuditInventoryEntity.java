/*
 * Collects one audit report of policy application and writes it as a single JSON object through a
 * hand-written toJson. Callers fill it through the setters and through the live maps and list that
 * the getters return, then serialize it; toEntity hands back this same instance. Results are kept
 * in pairs of maps, one for the general area keyed by policy code and one keyed by Knox area
 * profile. toJson nests each pair under one key and picks which halves to write from
 * DeviceMode.current at the moment of the call. The summary, profile and invalid-command data are
 * written whatever the mode.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.audit;

import AGENT.action.ActionState;
import AGENT.area.AreaType;
import AGENT.device.DeviceMode;
import AGENT.entity.EntityView;
import AGENT.inventory.InventoryCategory;
import AGENT.json.EntityContext;
import AGENT.json.JsonWriter;
import AGENT.json.JsonWriterException;
import AGENT.knoxpolicy.KnoxPolicyState;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.policy.PolicyState;
import AGENT.serialization.JsonOptions;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.TestViewOnly;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.profile.entity.KnoxAreaProfileEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the app-ops and attestation entities, this one uses area EITHER and leaves updateAtInit
 * unset, and it adds TestViewOnly.
 */
@TestViewOnly
@InventoryEntityType(code = "Audit", area = AreaType.EITHER, category = InventoryCategory.AUDIT)
public class AuditInventoryEntity extends AbstractInventoryEntity {

	/**
	 * These are the key names toJson writes, and several also serve as field codes. The
	 * Knox-specific fields use literal codes such as CurrentKnoxPolicy, which toJson never writes,
	 * because it nests Knox data under KnoxArea inside the shared keys.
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

	/**
	 * toJson writes only the keys of this map, each under its own code; the PolicyState values are
	 * not part of the output.
	 */
	@FieldType(CURRENT_POLICY_CODE)
	private Map<PolicyEntity, PolicyState<PolicyEntity>> currentPolicyMap = new HashMap<>();

	/**
	 * The outer key is a Knox area profile, whose id and name head its entry; the inner map is
	 * handled like currentPolicyMap, with keys only.
	 */
	@FieldType("CurrentKnoxPolicy")
	private Map<KnoxAreaProfileEntity, Map<KnoxPolicyEntity, KnoxPolicyState<KnoxPolicyEntity>>> currentKnoxPolicyMap = new HashMap<>();

	/**
	 * Same shape as the success, failed and fault maps below: policy code, then configuration
	 * code, mapping to an ActionState.
	 */
	@FieldType(POLICY_RESULT_CODE)
	@DoNotSendToServerViewRule
	private Map<String, Map<String, ActionState>> policyActionReportMap = new HashMap<>();

	@FieldType("KnoxPolicyResult")
	@DoNotSendToServerViewRule
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> knoxPolicyActionReportMap = new HashMap<>();

	/**
	 * The outer key is a policy code and the inner key a configuration code. toJson writes each
	 * ActionState as its getValue string and drops any policy whose inner map is empty.
	 */
	@FieldType(SUCCESS_POLICY_RESULT_CODE)
	private Map<String, Map<String, ActionState>> successPolicyActionReportMap = new HashMap<>();

	/**
	 * For each Knox area profile, a map shaped like successPolicyActionReportMap.
	 */
	@FieldType("SuccessKnoxPolicyResult")
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> successKnoxPolicyActionReportMap = new HashMap<>();

	@FieldType(FAILED_POLICY_RESULT_CODE)
	private Map<String, Map<String, ActionState>> failedPolicyActionReportMap = new HashMap<>();

	@FieldType("FailedKnoxPolicyResult")
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> failedKnoxPolicyActionReportMap = new HashMap<>();

	@FieldType(FAULT_POLICY_RESULT_CODE)
	private Map<String, Map<String, ActionState>> faultPolicyActionReportMap = new HashMap<>();

	@FieldType("FaultKnoxPolicyResult")
	private Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> faultKnoxPolicyActionReportMap = new HashMap<>();

	/**
	 * Written last, as a JSON array of strings in list order.
	 */
	@FieldType(INVALID_COMMAND_DATA_CODE)
	private List<String> invalidCommandDataList = new ArrayList<>();

	/**
	 * Written under Summary.GeneralArea.Policy on every call, even when the device has no primary
	 * area.
	 */
	@FieldType("PolicySummary")
	private AuditSummaryEntity policySummary = new AuditSummaryEntity();

	/**
	 * Each entry becomes one element of Summary.KnoxArea, again regardless of device mode. Every
	 * key needs a non-null value, because toJson calls toJson on it directly.
	 */
	@FieldType("KnoxPolicySummary")
	private Map<KnoxAreaProfileEntity, AuditSummaryEntity> knoxPolicySummaryMap = new HashMap<>();

	/**
	 * Serializes itself under Profile, right after the two string fields.
	 */
	@FieldType(PROFILE_CODE)
	private AuditProfileEntity profile = new AuditProfileEntity();

	/**
	 * The getters hand out the held instances, not copies, so entries callers add through them
	 * appear in the next toJson.
	 */
	public Map<PolicyEntity, PolicyState<PolicyEntity>> getCurrentPolicyMap() {
		return currentPolicyMap;
	}

	public List<String> getInvalidCommandDataList() {
		return invalidCommandDataList;
	}

	public Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> getKnoxPolicyActionReportMap() {
		return knoxPolicyActionReportMap;
	}

	public Map<String, Map<String, ActionState>> getPolicyActionReportMap() {
		return policyActionReportMap;
	}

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
	 * Each setter replaces the held reference outright. toJson iterates whatever map is set, so a
	 * null map stops serialization with a NullPointerException at its section.
	 */
	public void setCurrentKnoxPolicyMap(
			Map<KnoxAreaProfileEntity, Map<KnoxPolicyEntity, KnoxPolicyState<KnoxPolicyEntity>>> currentKnoxPolicyMap) {
		this.currentKnoxPolicyMap = currentKnoxPolicyMap;
	}

	public void setCurrentPolicyMap(Map<PolicyEntity, PolicyState<PolicyEntity>> currentPolicyMap) {
		this.currentPolicyMap = currentPolicyMap;
	}

	public void setFailedKnoxPolicyActionReportMap(
			Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> failedKnoxPolicyActionReportMap) {
		this.failedKnoxPolicyActionReportMap = failedKnoxPolicyActionReportMap;
	}

	public void setFailedPolicyActionReportMap(Map<String, Map<String, ActionState>> failedPolicyActionReportMap) {
		this.failedPolicyActionReportMap = failedPolicyActionReportMap;
	}

	public void setFaultKnoxPolicyActionReportMap(
			Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> faultKnoxPolicyActionReportMap) {
		this.faultKnoxPolicyActionReportMap = faultKnoxPolicyActionReportMap;
	}

	public void setFaultPolicyActionReportMap(Map<String, Map<String, ActionState>> faultPolicyActionReportMap) {
		this.faultPolicyActionReportMap = faultPolicyActionReportMap;
	}

	public void setInvalidCommandDataList(List<String> invalidCommandDataList) {
		this.invalidCommandDataList = invalidCommandDataList;
	}

	public void setKnoxPolicyActionReportMap(
			Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> knoxPolicyActionReportMap) {
		this.knoxPolicyActionReportMap = knoxPolicyActionReportMap;
	}

	public void setKnoxPolicySummaryMap(Map<KnoxAreaProfileEntity, AuditSummaryEntity> knoxPolicySummaryMap) {
		this.knoxPolicySummaryMap = knoxPolicySummaryMap;
	}

	public void setPolicyActionReportMap(Map<String, Map<String, ActionState>> policyActionReportMap) {
		this.policyActionReportMap = policyActionReportMap;
	}

	public void setSuccessKnoxPolicyActionReportMap(
			Map<KnoxAreaProfileEntity, Map<String, Map<String, ActionState>>> successKnoxPolicyActionReportMap) {
		this.successKnoxPolicyActionReportMap = successKnoxPolicyActionReportMap;
	}

	public void setSuccessPolicyActionReportMap(Map<String, Map<String, ActionState>> successPolicyActionReportMap) {
		this.successPolicyActionReportMap = successPolicyActionReportMap;
	}

	public void setUpdateProfileRequestId(String updateProfileRequestId) {
		this.updateProfileRequestId = updateProfileRequestId;
	}

	@Override
	public EntityView toEntity(EntityContext entityContext, JsonOptions jsonOptions) {
		// Hands back this instance rather than building a separate view object, so toJson below
		// alone defines the serialized form.
		return this;
	}

	/**
	 * Writes one object in this order: report type, request id, profile, summary, current
	 * policies, the three result splits and invalid command data. JsonWriterException and
	 * IOException are logged and rethrown as IllegalStateException, so a failure that leaves the
	 * writer partway through an open object is reported to the caller. Other exceptions, such as
	 * NullPointerException, propagate.
	 */
	@Override
	public void toJson(JsonWriter jsonWriter, JsonOptions jsonOptions, StringBuilder stringBuilder) {
		try {
			// This opens the root object. Every start call below is paired with an end call on
			// each path, including the mode-gated branches, so the root closes properly when
			// nothing throws.
			jsonWriter.writeStartObject();

			// These two plain string fields come first and hold whatever the setters stored, or
			// their initial null.
			jsonWriter.writeStringField(COMMAND_REPORT_TYPE_CODE, commandReportType);
			jsonWriter.writeStringField(UPDATE_PROFILE_REQUEST_ID_CODE, updateProfileRequestId);

			// The nested entity writes its own value after this field name, so it must emit
			// exactly one JSON value.
			jsonWriter.writeFieldName(PROFILE_CODE);
			profile.toJson(jsonWriter, jsonOptions, stringBuilder);

			// Summary has the shape {GeneralArea:{Policy:...}, KnoxArea:[...]}. Unlike the
			// sections after it, it ignores DeviceMode, so both halves appear on every device.
			jsonWriter.writeFieldName(SUMMARY_CODE);
			jsonWriter.writeStartObject();
			jsonWriter.writeFieldName(GENERAL_AREA_CODE);
			jsonWriter.writeStartObject();
			jsonWriter.writeFieldName(POLICY_CODE);
			policySummary.toJson(jsonWriter, jsonOptions, stringBuilder);
			jsonWriter.writeEndObject();

			// The array is written even when the map is empty, giving KnoxArea [] rather than a
			// missing key.
			jsonWriter.writeFieldName(KNOX_AREA_CODE);
			jsonWriter.writeStartArray();
			// Element order follows the map's key-set iteration, which for the default HashMap is
			// unspecified.
			for (KnoxAreaProfileEntity knoxAreaProfile : knoxPolicySummaryMap.keySet()) {
				jsonWriter.writeStartObject();

				jsonWriter.writeStringField(ID_CODE, knoxAreaProfile.getId());
				jsonWriter.writeStringField(NAME_CODE, knoxAreaProfile.getName());

				jsonWriter.writeFieldName(POLICY_CODE);
				// The value is looked up again for each key, and its toJson writes the Policy
				// value for this area.
				knoxPolicySummaryMap.get(knoxAreaProfile).toJson(jsonWriter, jsonOptions, stringBuilder);
				jsonWriter.writeEndObject();
			}
			jsonWriter.writeEndArray();
			jsonWriter.writeEndObject();

			// Mode-gated: a primary-only device gets {GeneralArea:{Policy:{...}}} and a
			// managed-only one gets {KnoxArea:[...]}. A device with both gets both, and a device
			// with neither area gets an empty object.
			jsonWriter.writeFieldName(CURRENT_POLICY_CODE);
			jsonWriter.writeStartObject();
			// DeviceMode.current is read again for every gated block rather than once per call.
			if (DeviceMode.current.hasArea(AreaType.PRIMARY)) {
				jsonWriter.writeFieldName(GENERAL_AREA_CODE);
				jsonWriter.writeStartObject();
				jsonWriter.writeFieldName(POLICY_CODE);
				jsonWriter.writeStartObject();
				for (PolicyEntity policy : currentPolicyMap.keySet()) {
					// Each policy's code becomes the field name, so two distinct entities that
					// share a code are both written under that same name.
					jsonWriter.writeFieldName(policy.getCode());
					policy.toJson(jsonWriter, jsonOptions, stringBuilder);
				}
				jsonWriter.writeEndObject();
				jsonWriter.writeEndObject();
			}
			if (DeviceMode.current.hasArea(AreaType.MANAGED)) {
				jsonWriter.writeFieldName(KNOX_AREA_CODE);
				jsonWriter.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : currentKnoxPolicyMap.keySet()) {
					// The inner map is looked up once per area; a key mapped to null fails at the
					// inner keySet call.
					Map<KnoxPolicyEntity, KnoxPolicyState<KnoxPolicyEntity>> knoxPolicyMap = currentKnoxPolicyMap.get(knoxAreaProfile);

					jsonWriter.writeStartObject();

					jsonWriter.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jsonWriter.writeStringField(NAME_CODE, knoxAreaProfile.getName());

					jsonWriter.writeFieldName(POLICY_CODE);
					jsonWriter.writeStartObject();
					for (KnoxPolicyEntity knoxPolicy : knoxPolicyMap.keySet()) {
						jsonWriter.writeFieldName(knoxPolicy.getCode());
						knoxPolicy.toJson(jsonWriter, jsonOptions, stringBuilder);
					}
					jsonWriter.writeEndObject();

					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndArray();
			}
			jsonWriter.writeEndObject();

			// Worked case on a primary-only device: {P1:{C1:s}, P2:{}} yields SuccessPolicyResult
			// {GeneralArea:{Policy:{P1:{C1:s.getValue()}}}}, with P2 dropped because its map is
			// empty.
			jsonWriter.writeFieldName(SUCCESS_POLICY_RESULT_CODE);
			jsonWriter.writeStartObject();
			if (DeviceMode.current.hasArea(AreaType.PRIMARY)) {
				jsonWriter.writeFieldName(GENERAL_AREA_CODE);
				jsonWriter.writeStartObject();
				jsonWriter.writeFieldName(POLICY_CODE);
				jsonWriter.writeStartObject();
				for (String policyCode : successPolicyActionReportMap.keySet()) {
					Map<String, ActionState> actionReportMap = successPolicyActionReportMap.get(policyCode);
					// Skipping here keeps a policy with no recorded configuration out of the
					// output, instead of writing an empty object for it.
					if (actionReportMap.isEmpty()) {
						continue;
					}

					jsonWriter.writeFieldName(policyCode);
					jsonWriter.writeStartObject();
					for (String configurationCode : actionReportMap.keySet()) {
						// Each state is flattened to its getValue string, and configuration order
						// follows the inner map's iteration.
						jsonWriter.writeStringField(configurationCode, actionReportMap.get(configurationCode).getValue());
					}
					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndObject();
				jsonWriter.writeEndObject();
			}
			// The Knox half is written only when the device has a managed area; otherwise the
			// section has no KnoxArea key at all.
			if (DeviceMode.current.hasArea(AreaType.MANAGED)) {
				jsonWriter.writeFieldName(KNOX_AREA_CODE);
				jsonWriter.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : successKnoxPolicyActionReportMap.keySet()) {
					jsonWriter.writeStartObject();

					jsonWriter.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jsonWriter.writeStringField(NAME_CODE, knoxAreaProfile.getName());

					jsonWriter.writeFieldName(POLICY_CODE);
					jsonWriter.writeStartObject();
					Map<String, Map<String, ActionState>> policyActionReportMap = successKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : policyActionReportMap.keySet()) {
						Map<String, ActionState> actionReportMap = policyActionReportMap.get(policyCode);
						// Only the policy is skipped; the area object with its Id and Name is
						// still written, so an area whose maps are all empty ends with Policy {}.
						if (actionReportMap.isEmpty()) {
							continue;
						}

						jsonWriter.writeFieldName(policyCode);
						jsonWriter.writeStartObject();
						for (String configurationCode : actionReportMap.keySet()) {
							jsonWriter.writeStringField(configurationCode, actionReportMap.get(configurationCode).getValue());
						}
						jsonWriter.writeEndObject();
					}
					jsonWriter.writeEndObject();

					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndArray();
			}
			jsonWriter.writeEndObject();

			// Same layout and empty-policy skipping as SuccessPolicyResult, fed from the failed
			// maps.
			jsonWriter.writeFieldName(FAILED_POLICY_RESULT_CODE);
			jsonWriter.writeStartObject();
			if (DeviceMode.current.hasArea(AreaType.PRIMARY)) {
				jsonWriter.writeFieldName(GENERAL_AREA_CODE);
				jsonWriter.writeStartObject();
				jsonWriter.writeFieldName(POLICY_CODE);
				jsonWriter.writeStartObject();
				for (String policyCode : failedPolicyActionReportMap.keySet()) {
					Map<String, ActionState> actionReportMap = failedPolicyActionReportMap.get(policyCode);
					if (actionReportMap.isEmpty()) {
						continue;
					}

					jsonWriter.writeFieldName(policyCode);
					jsonWriter.writeStartObject();
					for (String configurationCode : actionReportMap.keySet()) {
						jsonWriter.writeStringField(configurationCode, actionReportMap.get(configurationCode).getValue());
					}
					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndObject();
				jsonWriter.writeEndObject();
			}
			if (DeviceMode.current.hasArea(AreaType.MANAGED)) {
				jsonWriter.writeFieldName(KNOX_AREA_CODE);
				jsonWriter.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : failedKnoxPolicyActionReportMap.keySet()) {
					jsonWriter.writeStartObject();

					jsonWriter.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jsonWriter.writeStringField(NAME_CODE, knoxAreaProfile.getName());

					jsonWriter.writeFieldName(POLICY_CODE);
					jsonWriter.writeStartObject();
					Map<String, Map<String, ActionState>> policyActionReportMap = failedKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : policyActionReportMap.keySet()) {
						Map<String, ActionState> actionReportMap = policyActionReportMap.get(policyCode);
						if (actionReportMap.isEmpty()) {
							continue;
						}

						jsonWriter.writeFieldName(policyCode);
						jsonWriter.writeStartObject();
						for (String configurationCode : actionReportMap.keySet()) {
							jsonWriter.writeStringField(configurationCode, actionReportMap.get(configurationCode).getValue());
						}
						jsonWriter.writeEndObject();
					}
					jsonWriter.writeEndObject();

					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndArray();
			}
			jsonWriter.writeEndObject();

			// Third copy of the same layout, fed from the fault maps; a change to the result
			// format has to be made in all three sections.
			jsonWriter.writeFieldName(FAULT_POLICY_RESULT_CODE);
			jsonWriter.writeStartObject();
			if (DeviceMode.current.hasArea(AreaType.PRIMARY)) {
				jsonWriter.writeFieldName(GENERAL_AREA_CODE);
				jsonWriter.writeStartObject();
				jsonWriter.writeFieldName(POLICY_CODE);
				jsonWriter.writeStartObject();
				for (String policyCode : faultPolicyActionReportMap.keySet()) {
					Map<String, ActionState> actionReportMap = faultPolicyActionReportMap.get(policyCode);
					if (actionReportMap.isEmpty()) {
						continue;
					}

					jsonWriter.writeFieldName(policyCode);
					jsonWriter.writeStartObject();
					for (String configurationCode : actionReportMap.keySet()) {
						jsonWriter.writeStringField(configurationCode, actionReportMap.get(configurationCode).getValue());
					}
					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndObject();
				jsonWriter.writeEndObject();
			}
			if (DeviceMode.current.hasArea(AreaType.MANAGED)) {
				jsonWriter.writeFieldName(KNOX_AREA_CODE);
				jsonWriter.writeStartArray();
				for (KnoxAreaProfileEntity knoxAreaProfile : faultKnoxPolicyActionReportMap.keySet()) {
					jsonWriter.writeStartObject();

					jsonWriter.writeStringField(ID_CODE, knoxAreaProfile.getId());
					jsonWriter.writeStringField(NAME_CODE, knoxAreaProfile.getName());

					jsonWriter.writeFieldName(POLICY_CODE);
					jsonWriter.writeStartObject();
					Map<String, Map<String, ActionState>> policyActionReportMap = faultKnoxPolicyActionReportMap.get(knoxAreaProfile);
					for (String policyCode : policyActionReportMap.keySet()) {
						Map<String, ActionState> actionReportMap = policyActionReportMap.get(policyCode);
						if (actionReportMap.isEmpty()) {
							continue;
						}

						jsonWriter.writeFieldName(policyCode);
						jsonWriter.writeStartObject();
						for (String configurationCode : actionReportMap.keySet()) {
							jsonWriter.writeStringField(configurationCode, actionReportMap.get(configurationCode).getValue());
						}
						jsonWriter.writeEndObject();
					}
					jsonWriter.writeEndObject();

					jsonWriter.writeEndObject();
				}
				jsonWriter.writeEndArray();
			}
			jsonWriter.writeEndObject();

			// Written on every call, as an empty array when the list is empty.
			jsonWriter.writeFieldName(INVALID_COMMAND_DATA_CODE);
			jsonWriter.writeStartArray();
			// Entries keep list order, and duplicates are written as many times as they occur.
			for (String invalidCommandData : invalidCommandDataList) {
				jsonWriter.writeString(invalidCommandData);
			}
			jsonWriter.writeEndArray();
			jsonWriter.writeEndObject();
		} catch (JsonWriterException e) {
			ErrorLogger.error(e);
			throw new IllegalStateException(e);
		} catch (IOException e) {
			ErrorLogger.error(e);
			throw new IllegalStateException(e);
		}
	}
}
