/*
 * Enumerates dialog kinds by purpose. DIALOG_TYPE_AGREE_COLLECTION_LOCATION also exists in
 * EMMDialogType, but the two enums are distinct types.
 */
package com.lansabex.emm.client.ui.view.enum_.dialog

/**
 * Enumeration of dialog type.
 */
enum class DialogType {
    DIALOG_TYPE_DEFAULT,
    DIALOG_TYPE_LOGOUT,
    DIALOG_TYPE_INIT_ACCESS,
    DIALOG_TYPE_UPDATE_CERTIFICATE,
    DIALOG_TYPE_SCREEN_LOCK,
    DIALOG_TYPE_UPDATE_SYSTEM_APP,
    DIALOG_TYPE_DELETE_APP,
    DIALOG_TYPE_UPDATE_APP,
    DIALOG_TYPE_AGREE_COLLECTION_LOCATION
}
