package scaffold

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The frame of the agent's Compose screens: a white page that fills the window, with the status bar
 * shown or hidden, and the content kept clear of the system bars when [isApplySystemWindowInset].
 */
@Composable
fun ComposeScaffold(
    isShowStatusBar: Boolean,
    isApplySystemWindowInset: Boolean,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        val controller = WindowCompat.getInsetsController(window, view)
        if (isShowStatusBar) controller.show(WindowInsetsCompat.Type.statusBars())
        else controller.hide(WindowInsetsCompat.Type.statusBars())
    }
    var modifier = Modifier.fillMaxSize().background(Color.White)
    if (isApplySystemWindowInset) modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    Box(modifier = modifier) { content() }
}
