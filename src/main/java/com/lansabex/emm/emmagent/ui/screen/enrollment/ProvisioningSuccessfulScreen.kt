package com.lansabex.emm.emmagent.ui.screen.enrollment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansabex.emm.emmagent.R

/** The page shown while the provisioned device enrolls. */
@Composable
fun ProvisioningSuccessfulScreen() = ProgressText(R.string.enrollment_device)

/** A provisioning step's page: the text of what it is doing. */
@Composable
internal fun ProgressText(text: Int) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        BasicText(text = stringResource(text), style = TextStyle(fontSize = 22.sp))
    }
}
