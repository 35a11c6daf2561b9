package com.lansabex.emm.client.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * The home screen's layout with a panel over the bottom of its content: the first child is the
 * content, the second the panel, shown at [collapsedHeight] when collapsed, over the whole layout
 * when expanded and not at all when hidden. A tap on the collapsed panel expands it while touch
 * is enabled. Each state change is told to [panelSlideListeners].
 */
class SlidingUpPanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class PanelState { EXPANDED, COLLAPSED, HIDDEN }

    val panelSlideListeners: MutableList<SlidingPanelListener> = ArrayList()
    var collapsedHeight = (68 * resources.displayMetrics.density).toInt()
    private var panelState = PanelState.COLLAPSED
    private var touchEnabled = true

    fun getPanelState(): PanelState = panelState

    fun setPanelState(state: PanelState) {
        if (state == panelState) return
        panelState = state
        applyState()
        for (listener in panelSlideListeners) {
            when (state) {
                PanelState.EXPANDED -> listener.onPanelExpanded()
                PanelState.COLLAPSED -> listener.onPanelCollapsed()
                PanelState.HIDDEN -> listener.onPanelSlide()
            }
        }
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyState()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val panel = getChildAt(1)
        if (touchEnabled && isEnabled && panelState == PanelState.COLLAPSED && panel != null &&
            ev.action == MotionEvent.ACTION_UP && ev.y >= panel.top
        ) {
            setPanelState(PanelState.EXPANDED)
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val panel = getChildAt(1)
        if (touchEnabled && isEnabled && panelState == PanelState.COLLAPSED && panel != null && ev.y >= panel.top) {
            if (ev.action == MotionEvent.ACTION_UP) setPanelState(PanelState.EXPANDED)
            return true
        }
        return super.onTouchEvent(ev)
    }

    private fun applyState() {
        val panel = getChildAt(1) ?: return
        panel.visibility = if (panelState == PanelState.HIDDEN) View.GONE else View.VISIBLE
        panel.layoutParams = (panel.layoutParams as LayoutParams).apply {
            height = if (panelState == PanelState.EXPANDED) LayoutParams.MATCH_PARENT else collapsedHeight
            gravity = android.view.Gravity.BOTTOM
        }
    }
}
