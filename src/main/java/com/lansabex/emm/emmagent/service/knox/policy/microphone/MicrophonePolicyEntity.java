/*
 * Holds four String settings for a Knox policy entity with code Microphone and priority 11: an
 * audio-record flag and a microphone flag, each present once plainly and once under a
 * ParentProfile key. Every field is bound to its key by FieldType, and each has exactly one setter
 * that stores the value as given and one getter that returns it. Nothing is parsed, so null or any
 * text is kept unchanged.
 */
package com.lansabex.emm.emmagent.service.knox.policy.microphone;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

@KnoxPolicyEntityType(code = "Microphone", priority = 11)
public class MicrophonePolicyEntity extends AbstractKnoxPolicyEntity {
    @FieldType("AllowAudioRecord")
    private String allowAudioRecord;

    @FieldType("AllowMicrophone")
    private String allowMicrophone;

    /**
     * The ParentProfile fields repeat the two names above with a prefix and have their own keys;
     * each setter writes only its own field, so setting one copy never changes the other.
     */
    @FieldType("ParentProfileAllowAudioRecord")
    private String parentProfileAllowAudioRecord;

    @FieldType("ParentProfileAllowMicrophone")
    private String parentProfileAllowMicrophone;

    public void setAllowMicrophone(String allowMicrophone) {
        this.allowMicrophone = allowMicrophone;
    }

    public void setParentProfileAllowAudioRecord(String parentProfileAllowAudioRecord) {
        this.parentProfileAllowAudioRecord = parentProfileAllowAudioRecord;
    }

    public void setParentProfileAllowMicrophone(String parentProfileAllowMicrophone) {
        this.parentProfileAllowMicrophone = parentProfileAllowMicrophone;
    }

    public String getAllowAudioRecord() {
        return this.allowAudioRecord;
    }

    public String getAllowMicrophone() {
        return this.allowMicrophone;
    }

    public String getParentProfileAllowAudioRecord() {
        return this.parentProfileAllowAudioRecord;
    }

    public String getParentProfileAllowMicrophone() {
        return this.parentProfileAllowMicrophone;
    }

    public void setAllowAudioRecord(String allowAudioRecord) {
        this.allowAudioRecord = allowAudioRecord;
    }
}
