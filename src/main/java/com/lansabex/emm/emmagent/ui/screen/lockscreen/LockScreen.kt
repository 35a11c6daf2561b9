package com.lansabex.emm.emmagent.ui.screen.lockscreen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordAreaType
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordComplianceType
import gi.LockScreenViewModel

/**
 * The password lock screen: a title for the area whose password is out of compliance, why, and a
 * button for each password to set (the device's, the work profile's, the parent profile's).
 */
@Composable
fun LockScreen() {
    val viewModel = ViewModelProvider(LocalContext.current as ComponentActivity)[LockScreenViewModel::class.java]
    val area = viewModel.areaType
    Column(Modifier.fillMaxSize().background(Color.White).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        BasicText(
            stringResource(when (area) {
                PasswordAreaType.AE_PROFILE_OWNER_BOTH_AREA -> R.string.device_work_profile_lock_task_title
                PasswordAreaType.AE_PROFILE_OWNER_AREA -> R.string.work_profile_lock_task_title
                else -> R.string.device_lock_task_title
            }),
            style = TextStyle(fontSize = 22.sp)
        )
        BasicText(stringResource(
            if (viewModel.complianceType == PasswordComplianceType.EXPIRATION) R.string.device_lock_task_expiration_description
            else R.string.device_lock_task_compliance_description
        ))
        when (area) {
            PasswordAreaType.AE_PROFILE_OWNER_BOTH_AREA -> {
                LockButton(R.string.password_parent_area_setting) { viewModel.openPasswordSettings(true) }
                LockButton(R.string.password_profile_area_setting) { viewModel.openPasswordSettings(false) }
            }
            PasswordAreaType.AE_PROFILE_OWNER_PARENT_AREA -> LockButton(R.string.password_parent_area_setting) { viewModel.openPasswordSettings(true) }
            PasswordAreaType.AE_PROFILE_OWNER_AREA -> LockButton(R.string.password_profile_area_setting) { viewModel.openPasswordSettings(false) }
            else -> LockButton(R.string.password_default_setting) { viewModel.openPasswordSettings(false) }
        }
    }
}

@Composable
private fun LockButton(label: Int, onClick: () -> Unit) {
    BasicText(
        stringResource(label),
        Modifier.fillMaxWidth().background(Color(0xFF1565C0)).clickable(onClick = onClick).padding(16.dp),
        style = TextStyle(color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
    )
}
