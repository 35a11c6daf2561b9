package common

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

/** The image of a step in progress: it turns while it is shown. */
class AnimatedView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
        })
    }
}
