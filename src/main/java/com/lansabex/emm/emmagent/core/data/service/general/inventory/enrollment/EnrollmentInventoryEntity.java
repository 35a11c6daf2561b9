/*
 * Holds the device's enrollment record for every area, filed as device-only inventory with code
 * Enrollment and flagged to have a backup file. A new record starts as enrolled by EMM in the
 * UNENROLLED state. Every other field stays null or zero until a setter fills it. Most fields
 * carry the rule against sending to the server. The timestamp and agent signature also carry the
 * rule against sending to the client, and the unenroll code hash carries the rule against logging.
 * The one derived value is a nine-character prefix computed from the stored hash.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.enrollment;

import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;
import AGENT.crypto.CryptoUtil;
import AGENT.enroller.EnrolledBy;
import AGENT.enrollment.EnrollmentStatus;
import AGENT.message.MessageVersion;

import android.annotation.SuppressLint;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.ALL, category = InventoryCategory.DEVICE_ONLY, code = "Enrollment", hasBackupFile = true)
public class EnrollmentInventoryEntity extends AbstractInventoryEntity {

    /**
     * Deprecated counter whose getter and setter are deprecated as well. It starts at zero and
     * changes only through its setter.
     */
    @Deprecated
    @FieldType("EmmClientLoginCount")
    @DoNotSendToServerViewRule
    private int emmClientLoginCount;

    /**
     * Plain int count starting at zero. The setter accepts any value, negative included, with no
     * bounds check.
     */
    @FieldType("EmmClientScreenLockPasswordCount")
    @DoNotSendToServerViewRule
    private int emmClientScreenLockPasswordCount;

    @FieldType("EnrolledBy")
    private EnrolledBy enrolledBy;

    @FieldType("EnrolledDate")
    @DoNotSendToServerViewRule
    private String enrolledDate;

    @FieldType("EnrollmentState")
    @DoNotSendToServerViewRule
    private EnrollmentStatus enrollmentState;

    /**
     * Stored hash of the unenroll code, the source for getUnenrollCodeHashPrefix. It carries both
     * the no-log and the no-server rule.
     */
    @FieldType("UnenrollCodeHash")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String unenrollCodeHash;

    @FieldType("Timestamp")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String timestamp;

    @FieldType("AgentSignature")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String agentSignature;

    /**
     * Pending state held beside enrollmentState so current and next states can coexist. It has no
     * default, so it reads null until set.
     */
    @FieldType("NextEnrollmentState")
    @DoNotSendToServerViewRule
    private EnrollmentStatus nextEnrollmentState;

    @FieldType("MessageVersion")
    @DoNotSendToServerViewRule
    private MessageVersion messageVersion;

    /**
     * Server version is split into three separate strings, major, minor and build, each set on its
     * own. They are not parsed as numbers here and have no getters in this class.
     */
    @FieldType("ServerVersionMajor")
    @DoNotSendToServerViewRule
    private String serverVersionMajor;

    @FieldType("ServerVersionMinor")
    @DoNotSendToServerViewRule
    private String serverVersionMinor;

    @FieldType("ServerVersionBuild")
    @DoNotSendToServerViewRule
    private String serverVersionBuild;


    /**
     * These defaults mean getEnrolledBy and getEnrollmentState return non-null values on a fresh
     * record. They can only become null if a setter is passed null.
     */
    public EnrollmentInventoryEntity() {
        super();
        this.enrolledBy = EnrolledBy.EMM;
        this.enrollmentState = EnrollmentStatus.UNENROLLED;// default value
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

    public String getEnrolledDate() {
        return enrolledDate;
    }

    public EnrollmentStatus getEnrollmentState() {
        return enrollmentState;
    }

    public EnrollmentStatus getNextEnrollmentState() {
        return nextEnrollmentState;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUnenrollCodeHash() {
        return this.unenrollCodeHash;
    }

    /**
     * Encodes the stored hash with CryptoUtil and keeps characters 0 to 8 of the result. The
     * encoded string must have at least nine characters, otherwise substring throws
     * StringIndexOutOfBoundsException. The annotation only silences the TrulyRandom lint warning.
     */
    @SuppressLint("TrulyRandom")
    public String getUnenrollCodeHashPrefix() {
        return CryptoUtil.encode(this.getUnenrollCodeHash()).substring(0, 9);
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

    public void setEnrollmentState(EnrollmentStatus enrollmentState) {
        this.enrollmentState = enrollmentState;
    }

    public void setMessageVersion(MessageVersion messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void setNextEnrollmentState(EnrollmentStatus nextEnrollmentState) {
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

    public void setUnenrollCodeHash(String unenrollCodeHash) {
        this.unenrollCodeHash = unenrollCodeHash;
    }

    public MessageVersion getMessageVersion() {
        return messageVersion;
    }
}
