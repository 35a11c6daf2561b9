package com.lansabex.emm.emmagent.ui.screen.enrollment.oobe

import AGENT.preference.PreferenceStore
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.PersistableBundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansabex.emm.emmagent.R
import java.util.Locale

/**
 * The choice of management mode that the platform's provisioning flow asks for: fully managed
 * device or work profile. A "Mode" entry ("DO" or "PO") in the admin extras [bundle] chooses with
 * no user input. The chosen mode is stored as NEW_PROVISION_MODE and handed back with the extras.
 */
@Composable
fun getProvisioningMode(bundle: PersistableBundle?, activity: ComponentActivity) {
    LaunchedEffect(Unit) {
        // Recorded before any mode is chosen, including the automatic choice below.
        PreferenceStore.putBoolean("NEW_PROVISION_TOOL", true)
        if (bundle?.containsKey("Mode") == true) {
            when (bundle.getString("Mode")?.uppercase(Locale.ROOT)) {
                "DO" -> chooseMode(activity, bundle, "DO", DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE)
                "PO" -> chooseMode(activity, bundle, "PO", DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE)
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        ModeButton(stringResource(R.string.provisioning_mode_fully_managed)) {
            chooseMode(activity, bundle, "DO", DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE)
        }
        ModeButton(stringResource(R.string.provisioning_mode_work_profile)) {
            chooseMode(activity, bundle, "PO", DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE)
        }
    }
}

@Composable
private fun ModeButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().background(Color(0xFF1565C0)).clickable(onClick = onClick).padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        BasicText(text = text, style = TextStyle(color = Color.White, fontSize = 18.sp))
    }
}

private fun chooseMode(activity: Activity, bundle: PersistableBundle?, name: String, mode: Int) {
    PreferenceStore.putString("NEW_PROVISION_MODE", name)
    activity.setResult(
        Activity.RESULT_OK,
        Intent().putExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE, mode)
            .putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, bundle)
    )
    activity.finish()
}
