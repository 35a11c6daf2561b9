package com.lansabex.emm.emmagent.ui.screen.overlay.pp

import android.text.Html
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansabex.emm.emmagent.R

/** The privacy policy (its HTML as text) above the button with which the user agrees to it. */
@Composable
fun PrivacyPolicyContent(privacyPolicyAgreeActivity: PrivacyPolicyAgreeActivity, privacyPolicy: String) {
    val viewModel: PrivacyPolicyViewModel by privacyPolicyAgreeActivity.viewModels()
    Column(Modifier.padding(24.dp)) {
        BasicText(
            Html.fromHtml(privacyPolicy, Html.FROM_HTML_MODE_COMPACT).toString(),
            Modifier.weight(1f).verticalScroll(rememberScrollState())
        )
        BasicText(
            stringResource(R.string.privacy_policy_agree),
            Modifier.fillMaxWidth().background(Color(0xFF1565C0)).clickable { viewModel.agree(privacyPolicy) }.padding(16.dp),
            style = TextStyle(color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
        )
    }
}
