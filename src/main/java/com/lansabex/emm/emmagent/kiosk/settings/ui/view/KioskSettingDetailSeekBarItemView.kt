/*
 * Builds a settings row with an icon, a label, a continuous seek bar and an optional divider, all
 * set from KioskSettingItemView XML attributes. Both constructors route through initAttributes.
 * That method inflates the row layout into this view, reads icon, text, divider and progress into
 * fields inside try/finally so the TypedArray is always recycled, and then applies them to the
 * lazily found child views. Callers read or listen to the bar through seekBar or its alias
 * progressBar.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.view

import com.lansabex.emm.emmagent.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class KioskSettingDetailSeekBarItemView : ConstraintLayout {

    val textView: AppCompatTextView by lazy { findViewById(R.id.text) }
    /**
     * The lookup is lazy and only valid after initAttributes has inflated the layout.
     */
    val iconView: AppCompatImageView by lazy { findViewById(R.id.icon) }
    val seekBar: AppCompatSeekBar by lazy { findViewById(R.id.seek_bar) }

    /** [seekBar] under the name the sound screen reads. */
    val progressBar: AppCompatSeekBar get() = seekBar
    /**
     * The divider visibility is set once from show_divider. This class offers no setter to change
     * it later.
     */
    val divider: View by lazy { findViewById(R.id.divider) }

    private var text: String? = null
    /**
     * getResourceId returns the default 0 when the icon attribute is absent, so this holds 0
     * rather than null in that case.
     */
    private var icon: Int? = null
    private var showDivider = true
    private var progress: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.KioskSettingItemView).apply {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.kiosk_setting_detail_seekbar_item_view, this@KioskSettingDetailSeekBarItemView, true)
            try {
                icon = getResourceId(R.styleable.KioskSettingItemView_icon, 0)
                text = getString(R.styleable.KioskSettingItemView_text)
                showDivider = getBoolean(R.styleable.KioskSettingItemView_show_divider, true)
                progress = getInteger(R.styleable.KioskSettingItemView_progress, 0)
            } finally {
                // Recycled in finally, so the TypedArray is released even if a read fails.
                recycle()
            }

            text?.let { textView.text = it }
            // The check for a value above 0 skips the absent-attribute default, so the layout's
            // own image stays.
            icon?.let { if (it > 0) iconView.setImageResource(it) }
            progress?.let {
                // A progress of 0 or less keeps the seek bar's progress from the layout. For
                // example, progress="30" sets 30, and progress="0" changes nothing.
                if (it > 0) {
                    seekBar.progress = it
                }
            }
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }
}
