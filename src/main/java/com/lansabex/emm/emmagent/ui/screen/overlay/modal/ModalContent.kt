package com.lansabex.emm.emmagent.ui.screen.overlay.modal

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A full-screen modal: the activity's title, message and one button that runs its onButtonClick. */
@Composable
fun ModalContent(modalActivity: FullScreenModalActivity) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        BasicText(modalActivity.getModalTitle(), style = TextStyle(fontSize = 22.sp))
        BasicText(modalActivity.getMessage(), style = TextStyle(fontSize = 16.sp))
        Box(
            modifier = Modifier.fillMaxWidth().background(Color(0xFF1565C0))
                .clickable { modalActivity.onButtonClick() }.padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            BasicText(modalActivity.getButtonTitle(), style = TextStyle(color = Color.White, fontSize = 18.sp))
        }
    }
}
