package com.lansabex.emm.client.ui.view

/**
 * Callbacks for a sliding panel's collapse, slide, expand and drag events.
 */
interface SlidingPanelListener {
    fun onPanelCollapsed()
    fun onPanelSlide()
    fun onPanelExpanded()
    fun onPanelDragging()
}
