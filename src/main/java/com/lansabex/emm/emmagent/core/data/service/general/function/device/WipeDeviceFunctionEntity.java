/*
 * Holds the arguments of the WipeDevice function: a WipeDeviceType, an SD-card flag, string
 * options for factory reset, power off and disabling FRP, and a group of key and id strings marked
 * DoNotLogViewRule. Three constructors fill progressively more of these fields. The two allow
 * options are filled only through their setters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.device;

import AGENT.device.WipeDeviceType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * WipeDeviceFunctionEntity.java
 *     WipeDevice 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "WipeDevice")
public class WipeDeviceFunctionEntity extends FunctionEntity {
    @FieldType("AllowFactoryReset")
    private String allowFactoryReset;

    @FieldType("AllowPowerOff")
    private String allowPowerOff;

    @FieldType("Type")
    private WipeDeviceType type;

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
     * disableFrp is a String, like the two allow options, so this class does not fix which values
     * it accepts.
     */
    @FieldType("DisableFrp")
    private String disableFrp;

    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    /**
     * Leaves every reference field null and wipeSdCard false.
     */
    public WipeDeviceFunctionEntity() {
    }

    public String getAllowFactoryReset() {
        return allowFactoryReset;
    }

    public String getAllowPowerOff() {
        return allowPowerOff;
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

    public String getKmKey() {
        return kmKey;
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    /**
     * Returns false for entities built with the no-argument or single-argument constructors.
     */
    public boolean getWipeSdCard() {
        return wipeSdCard;
    }

    public void setAllowFactoryReset(String allowFactoryReset) {
        this.allowFactoryReset = allowFactoryReset;
    }

    public void setAllowPowerOff(String allowPowerOff) {
        this.allowPowerOff = allowPowerOff;
    }

    /**
     * Sets wipeSdCard to false explicitly, which matches the default. The key fields, disableFrp
     * and both allow options stay null.
     */
    public WipeDeviceFunctionEntity(
            WipeDeviceType type) {
        this.type = type;
        this.wipeSdCard = false;
    }

    public WipeDeviceFunctionEntity(
            WipeDeviceType type,
            boolean wipeSdCard) {
        this.type = type;
        this.wipeSdCard = wipeSdCard;
    }

    /**
     * Copies every argument into the field of the same name, except the two allow options, which
     * no constructor takes. Callers that need those must call setAllowFactoryReset and
     * setAllowPowerOff after construction.
     */
    public WipeDeviceFunctionEntity(WipeDeviceType type,
                                    boolean wipeSdCard,
                                    String klmKey,
                                    String kmId,
                                    String kmKey,
                                    String kwsId,
                                    String kwsKey,
                                    String disableFrp,
                                    String fullPermissionKey) {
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

}
