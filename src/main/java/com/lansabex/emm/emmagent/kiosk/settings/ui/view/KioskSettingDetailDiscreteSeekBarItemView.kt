/*
 * Builds a settings row that shows a label, a discrete seek bar and an optional divider,
 * configured from the KioskSettingItemView XML attributes. Each constructor calls initAttributes,
 * which inflates the row layout into this view, reads the attributes into private fields, recycles
 * the TypedArray and then pushes those values into the child views. The child views are looked up
 * lazily, so they can only be used after the inflate step.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.view

import com.lansabex.emm.emmagent.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class KioskSettingDetailDiscreteSeekBarItemView : ConstraintLayout {

    /**
     * These lazy lookups resolve on first access, so inflation has to happen before any of them is
     * touched.
     */
    val textView: AppCompatTextView by lazy { findViewById(R.id.text) }
    val seekBar: AppCompatSeekBar by lazy { findViewById(R.id.discrete_seekbar) }
    val divider: View by lazy { findViewById(R.id.divider) }

    private var text: String? = null
    private var showDivider = true
    /**
     * getInteger below always returns a value, so after init this is never null; an absent
     * attribute gives 0.
     */
    private var progress: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Inside apply, this is the TypedArray, so the labelled this is needed to attach the
        // inflated layout to the view.
        context.obtainStyledAttributes(attrs, R.styleable.KioskSettingItemView).apply {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.kiosk_setting_detail_discrete_seekbar_item_view, this@KioskSettingDetailDiscreteSeekBarItemView, true)
            try {
                text = getString(R.styleable.KioskSettingItemView_text)
                showDivider = getBoolean(R.styleable.KioskSettingItemView_show_divider, true)
                progress = getInteger(R.styleable.KioskSettingItemView_progress, 0)
            } finally {
                // Runs in finally so the TypedArray is released even if a read throws. The view
                // updates below only use the copied fields.
                recycle()
            }

            text?.let { textView.text = it }
            progress?.let {
                // Only positive values are applied. For example, a progress of 0, including the
                // default, leaves whatever progress the layout XML sets.
                if (it > 0) {
                    seekBar.progress = it
                }
            }
            // GONE also removes the divider's space from the layout, not just its drawing.
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }
}
