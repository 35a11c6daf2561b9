package com.lansabex.emm.emmagent.ui.screen.home.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The agent's home: the app's name. [arg] is the code of the sub screen it was opened on (EmmSubScreen). */
@Composable
fun HomeScreenContent(activity: ComponentActivity, arg: Int?) {
    BasicText(
        activity.applicationInfo.loadLabel(activity.packageManager).toString(),
        Modifier.padding(16.dp),
        TextStyle(fontSize = 20.sp)
    )
}
