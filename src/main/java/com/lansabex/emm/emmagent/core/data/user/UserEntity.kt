/*
 * Holds one user's record as mutable properties, each tagged by @FieldType with a string code from
 * the private companion constants, while @EntityType tags the class with the code "User". Defaults
 * differ by kind: the text fields, report results and uid start null, the two times start at 0,
 * and the user type and status start at NONE.
 */
package com.lansabex.emm.emmagent.core.data.user

import AGENT.userstate.ReportResult
import AGENT.userstate.UserStatus
import AGENT.usertype.UserType

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey

@EntityType(code = "User")
class UserEntity : AbstractEntity() {

    @FieldType(AFFILIATION_ID_CODE)
    var affiliationId: String? = null

    @FieldType(CHECK_IN_REPORT_SUCCEEDED_CODE)
    var isCheckInReportSucceeded: ReportResult? = null

    @FieldType(CHECK_OUT_REPORT_SUCCEEDED_CODE)
    var isCheckOutReportSucceeded: ReportResult? = null

    /**
     * Non-null with a default of 0, unlike the nullable fields above, so a time that was never
     * assigned reads as 0.
     */
    @FieldType(LAST_CHECK_IN_TIME_CODE)
    var lastCheckInTime: Long = 0

    @FieldType(LAST_CHECK_OUT_TIME_CODE)
    var lastCheckOutTime: Long = 0

    @FieldType(SECONDARY_DEVICE_ID_CODE)
    var secondaryDeviceId: String? = null

    @FieldType(UID_CODE)
    var uid: Int? = null

    @FieldType(USER_ID_CODE)
    @DeltaPrimaryKey
    var userId: String? = null

    @FieldType(USER_TYPE)
    var userType: UserType = UserType.NONE

    @FieldType(STATUS_CODE)
    var status: UserStatus = UserStatus.NONE

    companion object {
        private const val AFFILIATION_ID_CODE = "AffiliationId"
        private const val CHECK_IN_REPORT_SUCCEEDED_CODE = "CheckInReportSucceeded"
        private const val CHECK_OUT_REPORT_SUCCEEDED_CODE = "CheckOutReportSucceeded"
        private const val LAST_CHECK_IN_TIME_CODE = "LastCheckInTime"
        private const val LAST_CHECK_OUT_TIME_CODE = "LastCheckOutTime"
        private const val SECONDARY_DEVICE_ID_CODE = "SecondaryDeviceId"
        private const val UID_CODE = "Uid"
        private const val USER_ID_CODE = "UserId"
        private const val USER_TYPE = "UserType"
        private const val STATUS_CODE = "Status"
    }
}
