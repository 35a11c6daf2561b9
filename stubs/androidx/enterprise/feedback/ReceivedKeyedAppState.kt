// Stand-in for androidx.enterprise:enterprise-feedback (not served): one keyed app state that a
// managed app sent, as AppFeedbackService reads it.
package androidx.enterprise.feedback

class ReceivedKeyedAppState(
    val packageName: String,
    val timestamp: Long,
    val key: String,
    val severity: Int,
    val message: String?,
    val data: String?
)
