/*
 * Holds three string settings for the policy entity tagged "Microphone" with priority 11, each
 * behind a plain getter and setter that checks nothing. Values are stored exactly as given, null
 * included. All three fields carry @ValidateAllow, and two of them also carry @MigrationDoToWpc.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.microphone;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

@PolicyEntityType(code = "Microphone", priority = 11)
public class MicrophonePolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowAudioRecord")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowAudioRecord;

    @FieldType("AllowMicrophone")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowMicrophone;

    @FieldType("AllowSVoice")
    @ValidateAllow
    private String allowSVoice;


    public String getAllowAudioRecord() {
        return allowAudioRecord;
    }

    public String getAllowMicrophone() {
        return allowMicrophone;
    }

    public String getAllowSVoice() {
        return allowSVoice;
    }

    public void setAllowAudioRecord(String allowAudioRecord) {
        this.allowAudioRecord = allowAudioRecord;
    }

    public void setAllowMicrophone(String allowMicrophone) {
        this.allowMicrophone = allowMicrophone;
    }

    public void setAllowSVoice(String allowSVoice) {
        this.allowSVoice = allowSVoice;
    }
}
