/*
 * Builds a settings row with a label, an image used as an on/off switch and an optional divider.
 * Tapping the switch image flips the internal checked flag, redraws the image as the on or off
 * drawable, and then calls the listener given through setClickListener. setOnClickListener is
 * redirected to the inner container, so taps on the row body and taps on the switch reach separate
 * listeners. The checked state is not read from XML and starts false.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.view

import com.lansabex.emm.emmagent.R
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

@SuppressLint("CustomViewStyleable")
class KioskSettingDetailSwitchItemView : ConstraintLayout {

    val textView: AppCompatTextView by lazy { findViewById(R.id.text) }
    val switchIcon: AppCompatImageView by lazy { findViewById(R.id.icon_switch) }
    val divider: View by lazy { findViewById(R.id.divider) }
    val container: ConstraintLayout by lazy { findViewById(R.id.container) }

    private var text: String? = null
    /**
     * The switch image is not redrawn at construction, so until setChecked or a tap happens, the
     * drawable from the layout is shown.
     */
    private var checked = false
    private var showDivider = true
    /**
     * Only switch-image taps fire this listener, and only after the state has flipped, so
     * isChecked() inside it returns the new value.
     */
    private var clickListener: View.OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.KioskSettingItemView).apply {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.kiosk_setting_detail_switch_item_view, this@KioskSettingDetailSwitchItemView, true)
            try {
                text = getString(R.styleable.KioskSettingItemView_text)
                showDivider = getBoolean(R.styleable.KioskSettingItemView_show_divider, true)
            } finally {
                recycle()
            }

            text?.let { textView.text = it }
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE

            // Only the switch image toggles the state; taps elsewhere in the row do not.
            switchIcon.setOnClickListener { onSwitchClicked(this@KioskSettingDetailSwitchItemView, it) }
        }
    }

    /**
     * The view passed on to the listener is the tapped switch image, not the row.
     */
    private fun onSwitchClicked(switchItem: KioskSettingDetailSwitchItemView, view: View) {
        switchItem.setChecked(!switchItem.checked)
        switchItem.updateSwitchIcon()
        switchItem.clickListener?.onClick(view)
    }

    private fun updateSwitchIcon() {
        switchIcon.setImageResource(if (checked) R.drawable.icon_switch_on else R.drawable.icon_switch_off)
    }

    fun isChecked(): Boolean {
        return checked
    }

    /**
     * Setting the state from code redraws the icon but never calls clickListener, so a listener
     * that calls setChecked does not loop back into itself.
     */
    fun setChecked(value: Boolean) {
        checked = value
        updateSwitchIcon()
    }

    fun setClickListener(l: OnClickListener?) {
        this.clickListener = l
    }

    /**
     * Redirected to the inner container, so the row view itself keeps no click listener of its
     * own.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        container.setOnClickListener(l)
    }
}
