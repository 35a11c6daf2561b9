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
import state.EnrollmentStateValue

/** The enrollment screen's page: the title of the step it starts at. */
@Composable
fun EnrollmentContent(startDestination: EnrollmentStateValue) {
    val title = when (startDestination) {
        is EnrollmentStateValue.Enrollment -> R.string.enrollment_device
        EnrollmentStateValue.ChangeUserAccountPassword -> R.string.enrollment_change_password
        else -> R.string.enrollment_default
    }
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        BasicText(text = stringResource(title), style = TextStyle(fontSize = 22.sp))
    }
}
