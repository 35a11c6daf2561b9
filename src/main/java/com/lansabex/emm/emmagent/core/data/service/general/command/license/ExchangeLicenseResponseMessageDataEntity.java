/*
 * Response body for ExchangeLicense holding eight string key and id values, each marked with
 * DoNotLogViewRule, and read only through getters since the class defines no setters; a new key
 * field added here should carry the same annotation to match the others.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.license;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;

@EntityType(code = "ExchangeLicenseResponseMessageData")
public class ExchangeLicenseResponseMessageDataEntity extends AbstractEntity {

	//BC Key
	@FieldType("BcKey")
	@DoNotLogViewRule
	private String bcKey;

	//ELM Key
	@FieldType("ElmKey")
	@DoNotLogViewRule
	private String elmKey;

	//Full Permission Key
	@FieldType("FullPermissionKey")
	@DoNotLogViewRule
	private String fullPermissionKey;

	//KLM Key
	@FieldType("KlmKey")
	@DoNotLogViewRule
	private String klmKey;

	//KM ID
	@FieldType("KmId")
	@DoNotLogViewRule
	private String kmId;

	//KM Key
	@FieldType("KmKey")
	@DoNotLogViewRule
	private String kmKey;

	//KWS ID
	@FieldType("KwsId")
	@DoNotLogViewRule
	private String kwsId;

	//KWS Key
	@FieldType("KwsKey")
	@DoNotLogViewRule
	private String kwsKey;

	/**
	 * The getters return the stored strings as they are, so a key absent from the response comes
	 * back null.
	 */
	public String getBcKey() {
		return bcKey;
	}

	public String getFullPermissionKey() {
		return fullPermissionKey;
	}

	public String getKmId() {
		return kmId;
	}

	public String getKmKey() {
		return kmKey;
	}

	public String getKwsId() {
		return kwsId;
	}

	public String getKwsKey() {
		return kwsKey;
	}
}
