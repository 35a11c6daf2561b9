package com.lansabex.emm.emmagent.ui.screen.enrollment.oobe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.enrollment.ProgressText

/** The policy-compliance step's page: it starts the provisioning work on the activity's admin extras. */
@Composable
fun PolicyComplianceScreen() {
    val viewModel = (LocalContext.current as PolicyComplianceActivity).provisioningViewModel
    LaunchedEffect(Unit) { viewModel.doWork(viewModel.getExtras()) }
    ProgressText(R.string.policy_compliance_title)
}
