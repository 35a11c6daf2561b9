/*
 * Holds microphone and audio-recording settings as four String fields, two for the profile itself
 * and two under ParentProfile keys, each read and written through a plain accessor with no checks.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.microphone;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

/**
 * The class annotation gives this record the code "Microphone" and priority 11, and no member of
 * the class reads either value.
 */
@KnoxPolicyEntityType(code = "Microphone", priority = 11)
public class MicrophonePolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Flags are kept as String rather than boolean, so an unset field stays null and any text, not
     * just true or false, is accepted and returned unchanged.
     */
    @FieldType("AllowAudioRecord")
    private String allowAudioRecord;

    @FieldType("AllowMicrophone")
    private String allowMicrophone;

    /**
     * Each ParentProfile field is independent of its unprefixed twin: setting allowAudioRecord
     * leaves parentProfileAllowAudioRecord untouched.
     */
    @FieldType("ParentProfileAllowAudioRecord")
    private String parentProfileAllowAudioRecord;

    @FieldType("ParentProfileAllowMicrophone")
    private String parentProfileAllowMicrophone;

    public String getAllowAudioRecord() {
        return allowAudioRecord;
    }

    public String getAllowMicrophone() {
        return allowMicrophone;
    }

    public String getParentProfileAllowAudioRecord() {
        return parentProfileAllowAudioRecord;
    }

    public String getParentProfileAllowMicrophone() {
        return parentProfileAllowMicrophone;
    }

    public void setAllowAudioRecord(String allowAudioRecord) {
        this.allowAudioRecord = allowAudioRecord;
    }

    public void setAllowMicrophone(String allowMicrophone) {
        this.allowMicrophone = allowMicrophone;
    }

    public void setParentProfileAllowAudioRecord(String parentProfileAllowAudioRecord) {
        this.parentProfileAllowAudioRecord = parentProfileAllowAudioRecord;
    }

    public void setParentProfileAllowMicrophone(String parentProfileAllowMicrophone) {
        this.parentProfileAllowMicrophone = parentProfileAllowMicrophone;
    }
}
