/*
 * Builds a main-settings row with an icon, a label and a divider that can be shown or hidden,
 * configured from KioskSettingItemView XML attributes. Both constructors call initAttributes,
 * which inflates the row layout into this view and reads the attributes. Unlike the other fields,
 * the divider visibility is applied while the TypedArray is still open. Click listeners are
 * attached to the inner container rather than to this view.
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
class KioskSettingMainItemView : ConstraintLayout {

    val textView: AppCompatTextView by lazy { findViewById(R.id.text) }
    val iconView: AppCompatImageView by lazy { findViewById(R.id.icon) }
    val divider: View by lazy { findViewById(R.id.divider) }

    private var text: String? = null
    /**
     * This holds 0 when no icon attribute is given, because that is the default passed to
     * getResourceId.
     */
    private var icon: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.KioskSettingItemView).apply {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.kiosk_setting_main_dialog_item_view, this@KioskSettingMainItemView, true)
            try {
                icon = getResourceId(R.styleable.KioskSettingItemView_icon, 0)
                text = getString(R.styleable.KioskSettingItemView_text)
                // This touches the lazy divider during the read, which is only valid because the
                // layout was inflated just above.
                setDividerVisible(getBoolean(R.styleable.KioskSettingItemView_show_divider, true))
            } finally {
                recycle()
            }

            // A value of 0 means no icon was given, so the layout's own image is left in place.
            icon?.let { if (it > 0) iconView.setImageResource(it) }
            text?.let { textView.text = it }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The container is looked up on each call rather than cached, and only the container
        // receives the listener.
        findViewById<ConstraintLayout>(R.id.container).setOnClickListener(listener)
    }

    /**
     * This is public so callers can change the divider after construction. GONE removes its space
     * from the layout.
     */
    fun setDividerVisible(value: Boolean) {
        divider.visibility = if (value) View.VISIBLE else View.GONE
    }

    /** The settings dialog's name for [setDividerVisible]. */
    fun showDivider(value: Boolean) = setDividerVisible(value)
}
