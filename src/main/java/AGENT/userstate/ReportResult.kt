package AGENT.userstate

/** Whether a check-in or check-out report reached the server. */
enum class ReportResult { SUCCEEDED, FAILED }
