package finisher

/** Why a screen of the agent closed. */
enum class ActivityFinishReason { DISMISSED, COMPLETED }
