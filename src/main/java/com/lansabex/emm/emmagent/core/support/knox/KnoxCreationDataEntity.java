/*
 * Holds the data describing a Knox container creation as thirteen strings, from tenant and user
 * identity through container id, type and name to license, message version and service mode.
 * Besides its FieldType key, each field carries KnoxDataFieldType metadata giving a length, a
 * unique priority and a one-letter shortenId. The class reports prefix E and a field count through
 * the KnoxData methods getPrefix and getFieldCount. Eight fields also carry a Gson SerializedName
 * that matches their FieldType key.
 */
package com.lansabex.emm.emmagent.core.support.knox;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "KnoxCreationData")
public class KnoxCreationDataEntity extends AbstractEntity implements KnoxData {

    /**
     * Thirteen, one per field carrying KnoxDataFieldType; priorities 0 to 12 and shortenIds A to M
     * each occur exactly once, paired in order so priority n has the n-th letter, for example
     * tenantId 0 gives A and knoxLicenseType 12 gives M. Adding or removing such a field changes
     * that count, so this constant and both sequences would no longer line up unless updated
     * together.
     */
    private static final int FIELD_COUNT = 13;

    /**
     * One of five fields without SerializedName; under Gson's default naming it is written as
     * advancedLicense, while its FieldType key stays HasAdvancedLicense.
     */
    @FieldType("HasAdvancedLicense")
    @KnoxDataFieldType(length = 1, priority = 10, shortenId = "K")
    private String advancedLicense;

    /**
     * The only field declared with length 32; every other field here declares a length of 1 or 0.
     */
    @SerializedName("KnoxContainerId")
    @FieldType("KnoxContainerId")
    @KnoxDataFieldType(length = 32, priority = 5, shortenId = "F")
    private String knoxContainerId;

    @FieldType("KnoxLicenseType")
    @KnoxDataFieldType(length = 0, priority = 12, shortenId = "M")
    private String knoxLicenseType;

    @SerializedName("KnoxName")
    @FieldType("KnoxName")
    @KnoxDataFieldType(length = 0, priority = 7, shortenId = "H")
    private String knoxName;

    @SerializedName("KnoxType")
    @FieldType("KnoxType")
    @KnoxDataFieldType(length = 1, priority = 6, shortenId = "G")
    private String knoxType;

    @FieldType("MessageVersion")
    @KnoxDataFieldType(length = 1, priority = 9, shortenId = "J")
    private String messageVersion;

    @SerializedName("MobileId")
    @FieldType("MobileId")
    @KnoxDataFieldType(length = 0, priority = 3, shortenId = "D")
    private String mobileId;

    @SerializedName("ServerUrl")
    @FieldType("ServerUrl")
    @KnoxDataFieldType(length = 0, priority = 4, shortenId = "E")
    private String serverUrl;

    @FieldType("ServiceMode")
    @KnoxDataFieldType(length = 1, priority = 11, shortenId = "L")
    private String serviceMode;

    /**
     * First in priority, at 0 with shortenId A, and also the first value toString prints.
     */
    @SerializedName("TenantId")
    @FieldType("TenantId")
    @KnoxDataFieldType(length = 0, priority = 0, shortenId = "A")
    private String tenantId;

    @SerializedName("TenantType")
    @FieldType("TenantType")
    @KnoxDataFieldType(length = 1, priority = 1, shortenId = "B")
    private String tenantType;

    @FieldType("UnenrollCodeHash")
    @KnoxDataFieldType(length = 0, priority = 8, shortenId = "I")
    private String unenrollCodeHash;

    @SerializedName("UserId")
    @FieldType("UserId")
    @KnoxDataFieldType(length = 0, priority = 2, shortenId = "C")
    private String userId;

    public String getAdvancedLicense() {
        return advancedLicense;
    }

    public String getKnoxLicenseType() {
        return knoxLicenseType;
    }

    public String getKnoxName() {
        return knoxName;
    }

    public String getKnoxType() {
        return knoxType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantType() {
        return tenantType;
    }

    public String getUnenrollCodeHash() {
        return unenrollCodeHash;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvancedLicense(String advancedLicense) {
        this.advancedLicense = advancedLicense;
    }

    public void setKnoxLicenseType(String knoxLicenseType) {
        this.knoxLicenseType = knoxLicenseType;
    }

    public void setKnoxName(String knoxName) {
        this.knoxName = knoxName;
    }

    public void setKnoxType(String knoxType) {
        this.knoxType = knoxType;
    }

    public void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public void setUnenrollCodeHash(String unenrollCodeHash) {
        this.unenrollCodeHash = unenrollCodeHash;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns E, distinct from the R prefix that KnoxRemovalDataEntity reports through the same
     * KnoxData interface.
     */
    @Override
    public String getPrefix() {
        return "E";
    }

    @Override
    public int getFieldCount() {
        return FIELD_COUNT;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    /**
     * Prints the fields in priority order 0 to 12 rather than declaration order; a null field
     * shows as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "KnoxCreationDataEntity{" +
                "tenantId='" + tenantId + '\'' +
                ", tenantType='" + tenantType + '\'' +
                ", userId='" + userId + '\'' +
                ", mobileId='" + mobileId + '\'' +
                ", serverUrl='" + serverUrl + '\'' +
                ", knoxContainerId='" + knoxContainerId + '\'' +
                ", knoxType='" + knoxType + '\'' +
                ", knoxName='" + knoxName + '\'' +
                ", unenrollCodeHash='" + unenrollCodeHash + '\'' +
                ", messageVersion='" + messageVersion + '\'' +
                ", advancedLicense='" + advancedLicense + '\'' +
                ", serviceMode='" + serviceMode + '\'' +
                ", knoxLicenseType='" + knoxLicenseType + '\'' +
                '}';
    }
}
