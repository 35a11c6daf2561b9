package R6

/** The button layout of a dialog that DialogHelper shows. */
enum class DialogType {
    DIALOG_TYPE_ONE_BUTTON,
    DIALOG_TYPE_TWO_BUTTON,
    DIALOG_TYPE_SPEED_LOCK,
    DIALOG_TYPE_AGREE_COLLECTION_LOCATION
}
