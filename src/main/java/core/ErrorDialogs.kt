package core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The agent screens' error page: title, message and a button that calls [ErrorDialog]'s onRetry. */
object ErrorDialogs {
    @Composable
    fun ErrorDialog(title: String, message: String, button: String, onRetry: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BasicText(text = title, style = TextStyle(fontSize = 20.sp))
            BasicText(text = message)
            BasicText(
                text = button,
                modifier = Modifier.background(Color(0xFF1565C0)).clickable(onClick = onRetry).padding(12.dp),
                style = TextStyle(color = Color.White),
            )
        }
    }
}
