/*
 * Injectable dialog view model that adds nothing to BaseViewModel.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import javax.inject.Inject
import o.BaseViewModel

class KioskSettingMainDialogViewModel @Inject constructor(
) : BaseViewModel() {
}
