/*
 * Keeps the device's enrollment record: the enrolled date, the current and next enrollment state,
 * a timestamp and the unenroll code hash. It also holds the server version split into build, major
 * and minor strings, two client counters, an agent signature, who enrolled the device and the
 * message version. The class annotation registers it under code Enrollment as DEVICE_ONLY for all
 * areas, with hasBackupFile set. Accessors are plain reads and writes. The one derived value is
 * the nine-character prefix built from the unenroll code hash.
 */
package com.lansabex.emm.emmagent.service.general.inventory.enrollment;

import android.annotation.SuppressLint;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.support.HashUtils;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.EnrolledBy;

@InventoryEntityType(code = "Enrollment", category = InventoryCategory.DEVICE_ONLY, area = AreaType.ALL, hasBackupFile = true)
public class EnrollmentInventoryEntity extends AbstractInventoryEntity {
    @FieldType("EnrolledDate")
    @DoNotSendToServerViewRule
    private String enrolledDate;

    /**
     * A new entity reports UNENROLLED until setEnrollmentState is called, so callers see a
     * non-null state from the start.
     */
    @FieldType("EnrollmentState")
    @DoNotSendToServerViewRule
    private EnrollmentState enrollmentState = EnrollmentState.UNENROLLED;

    /**
     * Unlike enrollmentState this starts null, so readers must allow for null.
     */
    @FieldType("NextEnrollmentState")
    @DoNotSendToServerViewRule
    private EnrollmentState nextEnrollmentState;

    /**
     * Timestamp and agentSignature are the only two fields that also carry
     * DoNotSendToClientViewRule.
     */
    @FieldType("Timestamp")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String timestamp;

    @FieldType("UnenrollCodeHash")
    @DoNotSendToServerViewRule
    private String unenrollCodeHash;

    /**
     * The server version is kept as three separate strings with no numeric parsing, so comparing
     * versions is left to callers.
     */
    @FieldType("ServerVersionBuild")
    @DoNotSendToServerViewRule
    private String serverVersionBuild;

    @FieldType("ServerVersionMajor")
    @DoNotSendToServerViewRule
    private String serverVersionMajor;

    @FieldType("ServerVersionMinor")
    @DoNotSendToServerViewRule
    private String serverVersionMinor;

    /**
     * Deprecated along with its accessors. Like the other int counter it starts at 0 when nothing
     * has been set.
     */
    @FieldType("EmmClientLoginCount")
    @Deprecated
    @DoNotSendToServerViewRule
    private int emmClientLoginCount;

    @FieldType("EmmClientScreenLockPasswordCount")
    @DoNotSendToServerViewRule
    private int emmClientScreenLockPasswordCount;

    @FieldType("AgentSignature")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String agentSignature;

    /**
     * Defaults to EMM, and is the only field here without DoNotSendToServerViewRule.
     */
    @FieldType("EnrolledBy")
    private EnrolledBy enrolledBy = EnrolledBy.EMM;

    @FieldType("MessageVersion")
    @DoNotSendToServerViewRule
    private MessageVersion messageVersion;

    public EnrollmentInventoryEntity() {
    }

    public String getEnrolledDate() {
        return enrolledDate;
    }

    public EnrollmentState getEnrollmentState() {
        return enrollmentState;
    }

    public EnrollmentState getNextEnrollmentState() {
        return nextEnrollmentState;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUnenrollCodeHash() {
        return unenrollCodeHash;
    }

    /**
     * Hashes the stored hash again with HashUtils.hash and keeps characters 0 to 8, a
     * nine-character prefix. If the hash result were shorter than nine characters, substring would
     * throw StringIndexOutOfBoundsException. The annotation silences Android lint's TrulyRandom
     * check on this method.
     */
    @SuppressLint("TrulyRandom")
    public String getUnenrollCodeHashPrefix() {
        return HashUtils.hash(getUnenrollCodeHash()).substring(0, 9);
    }

    public void setAgentSignature(String agentSignature) {
        this.agentSignature = agentSignature;
    }

    @Deprecated
    public void setEmmClientLoginCount(int emmClientLoginCount) {
        this.emmClientLoginCount = emmClientLoginCount;
    }

    public void setEmmClientScreenLockPasswordCount(int emmClientScreenLockPasswordCount) {
        this.emmClientScreenLockPasswordCount = emmClientScreenLockPasswordCount;
    }

    public void setEnrolledBy(EnrolledBy enrolledBy) {
        this.enrolledBy = enrolledBy;
    }

    public void setEnrolledDate(String enrolledDate) {
        this.enrolledDate = enrolledDate;
    }

    public void setEnrollmentState(EnrollmentState enrollmentState) {
        this.enrollmentState = enrollmentState;
    }

    public void setMessageVersion(MessageVersion messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void setNextEnrollmentState(EnrollmentState nextEnrollmentState) {
        this.nextEnrollmentState = nextEnrollmentState;
    }

    public void setServerVersionBuild(String serverVersionBuild) {
        this.serverVersionBuild = serverVersionBuild;
    }

    public void setServerVersionMajor(String serverVersionMajor) {
        this.serverVersionMajor = serverVersionMajor;
    }

    public void setServerVersionMinor(String serverVersionMinor) {
        this.serverVersionMinor = serverVersionMinor;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Stored as given. getUnenrollCodeHashPrefix reads it through getUnenrollCodeHash, so the
     * prefix changes whenever this value is replaced.
     */
    public void setUnenrollCodeHash(String unenrollCodeHash) {
        this.unenrollCodeHash = unenrollCodeHash;
    }

    public MessageVersion getMessageVersion() {
        return messageVersion;
    }

    public String getAgentSignature() {
        return agentSignature;
    }

    @Deprecated
    public int getEmmClientLoginCount() {
        return emmClientLoginCount;
    }

    public int getEmmClientScreenLockPasswordCount() {
        return emmClientScreenLockPasswordCount;
    }

    public EnrolledBy getEnrolledBy() {
        return enrolledBy;
    }
}
