/*
 * Enumerates the dialog types held by AbstractEMMDialogFragment, whose dialogType defaults to
 * DIALOG_TYPE_TWO_BUTTON.
 */
package com.lansabex.emm.client.ui.view.enum_.dialog

/**
 * Enumeration of dialog type.
 */
enum class EMMDialogType {
    DIALOG_TYPE_ONE_BUTTON,
    DIALOG_TYPE_TWO_BUTTON,
    DIALOG_TYPE_CONTACT_US,
    DIALOG_TYPE_CONFIGURATION_SET_DEVICE_PASSWORD,
    DIALOG_TYPE_AGREE_COLLECTION_LOCATION
}
