// Stand-in for the management API SDK's notification command (the SDK is not served): the members
// that AndroidManagementApiNotificationReceiverService reads, built from the Bundle that
// ReceiverServiceBase receives.
package command

import android.os.Bundle

class NotificationCommand(private val payload: Payload) {
    fun payload() = payload

    enum class PayloadType { PAYLOAD_TYPE_UNSPECIFIED, EID_INFO }

    enum class StatusEnum { STATUS_UNSPECIFIED, PENDING_USER_ACTION, USER_DENIED, UNSUPPORTED, COMPLETED }

    class Payload(private val type: PayloadType, private val result: Result) {
        fun type() = type
        fun result() = result
    }

    class Result(private val status: StatusEnum, private val eidInfo: EidInfo) {
        fun status() = status
        fun eidInfo() = eidInfo
    }

    class EidInfo(private val code: Code, private val eids: Eids) {
        enum class Code { ERROR_UNKNOWN, COMPLETED }

        fun code() = code
        fun eids() = eids
    }

    class Eids(private val items: List<Eid>) {
        fun items() = items
    }

    class Eid(private val eid: String) {
        fun eid() = eid
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_STATUS = "status"
        const val KEY_CODE = "code"
        const val KEY_EIDS = "eids"

        /** Reads a command from [bundle]; absent values fall back to the unspecified ones. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationCommand {
            val eids = bundle.getStringArrayList(KEY_EIDS).orEmpty().map { Eid(it) }
            val eidInfo = EidInfo(EidInfo.Code.valueOf(bundle.getString(KEY_CODE) ?: EidInfo.Code.ERROR_UNKNOWN.name), Eids(eids))
            val result = Result(StatusEnum.valueOf(bundle.getString(KEY_STATUS) ?: StatusEnum.STATUS_UNSPECIFIED.name), eidInfo)
            return NotificationCommand(Payload(PayloadType.valueOf(bundle.getString(KEY_TYPE) ?: PayloadType.PAYLOAD_TYPE_UNSPECIFIED.name), result))
        }
    }
}
