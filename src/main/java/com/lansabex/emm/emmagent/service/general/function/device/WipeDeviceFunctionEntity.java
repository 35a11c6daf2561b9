/*
 * Bundles the parameters of the function coded "WipeDevice": a WipeType, an SD card flag, a
 * DisableFrp value, and a set of key and id strings. Three constructors fill progressively more of
 * these: the type alone, the type with the SD card flag, or every field. Fields a shorter
 * constructor skips stay null, so callers of the key getters must allow for null. The key, id and
 * FullPermissionKey fields are marked DoNotLogViewRule, while type, wipeSdCard and disableFrp are
 * not.
 */
package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "WipeDevice")
public class WipeDeviceFunctionEntity extends FunctionEntity {
    @FieldType("Type")
    private WipeType type;
    @FieldType("WipeSdCard")
    private boolean wipeSdCard;
    @FieldType("KlmKey")
    @DoNotLogViewRule
    private String klmKey;
    @FieldType("KmId")
    @DoNotLogViewRule
    private String kmId;
    @FieldType("KmKey")
    @DoNotLogViewRule
    private String kmKey;
    @FieldType("KwsId")
    @DoNotLogViewRule
    private String kwsId;
    @FieldType("KwsKey")
    @DoNotLogViewRule
    private String kwsKey;
    /**
     * Kept as a String rather than a boolean, so any value is stored and returned without parsing.
     */
    @FieldType("DisableFrp")
    private String disableFrp;
    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    /**
     * Leaves type and every string null and wipeSdCard false.
     */
    public WipeDeviceFunctionEntity() {

    }

    public WipeDeviceFunctionEntity(WipeType type) {
        this.type = type;
        // Spelled out although false is already the default, so this form never sets the SD card
        // flag.
        this.wipeSdCard = false;
    }

    public WipeDeviceFunctionEntity(WipeType type, boolean wipeSdCard) {
        this.type = type;
        this.wipeSdCard = wipeSdCard;
    }

    /**
     * Only constructor that sets the key and id strings; arguments are stored in order with no
     * checks, so null or empty values pass through.
     */
    public WipeDeviceFunctionEntity(WipeType type, boolean wipeSdCard, String klmKey, String kmId, String kmKey, String kwsId, String kwsKey, String disableFrp, String fullPermissionKey) {
        this.type = type;
        this.wipeSdCard = wipeSdCard;
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.disableFrp = disableFrp;
        this.fullPermissionKey = fullPermissionKey;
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

    public boolean isWipeSdCard() {
        return wipeSdCard;
    }

    public String getDisableFrp() {
        return disableFrp;
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKlmKey() {
        return klmKey;
    }

    public String getKmId() {
        return kmId;
    }
}
