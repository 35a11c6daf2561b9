package com.lansabex.emm.emmagent.ui.screen.kiosk.exit

import androidx.activity.ComponentActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.exit.ui.KioskExitDialogViewModel
import formatting.MessageFormatter
import o.focusableViewAvailable

/**
 * Asks for the kiosk exit code. The right code clears the failed attempts, reports the exit and
 * closes the screen; a wrong one shows an error, and once the failed attempts reach the policy's
 * limit the input is disabled.
 */
@Composable
fun KioskExitScreenContent() {
    val activity = LocalContext.current as ComponentActivity
    val viewModel = ViewModelProvider(activity)[KioskExitDialogViewModel::class.java]
    var code by remember { mutableStateOf("") }
    var error by remember { mutableStateOf("") }
    var enabled by remember { mutableStateOf(true) }
    val wrongCode = stringResource(R.string.kiosk_exit_main_input_code_error_text)
    val disabled = stringResource(R.string.kiosk_exit_main_input_code_error_text_disabled,
        MessageFormatter.formatAction(KioskExitDialogViewModel.kioskPolicy.actionExitKioskAttemptsExceeded))
    val submit = {
        viewModel.exitInput.value = code
        if (viewModel.hasValidExitInput) {
            if (viewModel.matchesOfflineExitCode) {
                focusableViewAvailable.sort_oBK06Vgdefault_3().onCurrentFailedExitAttemptsChanged("0", null)
                KioskExitDialogViewModel.sendExitEvent()
                activity.finish()
            } else {
                code = ""
                error = wrongCode
                if (viewModel.isExitPolicyValid && !viewModel.checkExitAttemptsLimit()) {
                    error = disabled
                    enabled = false
                }
            }
        }
    }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        BasicText(stringResource(R.string.kiosk_exit_main_title), style = TextStyle(fontSize = 20.sp))
        BasicText(stringResource(R.string.kiosk_exit_main_text), style = TextStyle(fontSize = 16.sp))
        BasicTextField(code, { code = it; error = "" }, Modifier.fillMaxWidth().border(1.dp, if (error.isEmpty()) Color.Gray else Color.Red).padding(8.dp),
            enabled = enabled, singleLine = true, textStyle = TextStyle(fontSize = 18.sp))
        if (error.isNotEmpty()) BasicText(error, style = TextStyle(fontSize = 14.sp, color = Color.Red))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            BasicText(stringResource(android.R.string.cancel), Modifier.clickable { activity.finish() }.padding(12.dp), style = TextStyle(fontSize = 16.sp))
            BasicText(stringResource(android.R.string.ok), Modifier.clickable(enabled) { submit() }.padding(12.dp),
                style = TextStyle(fontSize = 16.sp, color = if (enabled) Color.Black else Color.Gray))
        }
    }
}
