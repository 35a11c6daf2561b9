/*
 * Binds configuration items to list rows that show an icon caption, a status title, an optional
 * certificate warning and an underlined action button. For each row, getView asks the manager for
 * the item's area for its state, status text, removability and certificate entity, then passes
 * them to setButton and setAdcsStatus. The viewHolder field is replaced on every getView call, so
 * the helper methods act on whichever row was bound last. The button carries its position, state
 * and removability as tags, and onTouch reads them back when handling a press.
 */
package com.lansabex.emm.client.ui.adapter.configuration

import AGENT.configuration.ConfigurationManagerFactory
import AGENT.config.ConfigurationService
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity

class ConfigurationAdapter(context: Context, resource: Int, private val configurationDataList: ArrayList<ConfigurationItem>,
                           private val clickListener: View.OnClickListener)
    : ArrayAdapter<ConfigurationItem>(context, resource, configurationDataList), View.OnTouchListener {

    /**
     * Holder of the row currently being bound; initView, setButton and setAdcsStatus all read it
     * instead of taking it as a parameter.
     */
    private var viewHolder: ConfigurationViewHolder? = null

    /**
     * Picks the button label: "Changed" gives the change text; "Removed", "NotInstalled" and
     * "CannotInstall" give the install text; any other state, including "Installed", falls through
     * to the delete text.
     */
    private fun getEntityState(state: String): String {
        return context.getString(
                when (state) {
                    "Changed" -> StringRes.setting_change
                    "Removed" -> StringRes.setting_install
                    "NotInstalled" -> StringRes.setting_install
                    "CannotInstall" -> StringRes.setting_install
                    else -> StringRes.setting_delete
                })
    }

    /**
     * Knox and non-Knox variants share a caption, and a null or unknown code yields an empty
     * string.
     */
    private fun getIconTitle(ConfigurationCode:String?) : String {
        if (ConfigurationCode == null) return ""
        return when (ConfigurationCode) {
            "CertificateConfiguration" -> context.getString(StringRes.configuration_item_icon_title_cert)
            "EmailConfiguration" -> context.getString(StringRes.configuration_item_icon_title_email)
            "GenericVpnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_generic_vpn)
            "KnoxGenericVpnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_generic_vpn)
            "VpnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_vpn)
            "WiFiConfiguration" -> context.getString(StringRes.configuration_item_icon_title_wifi)
            "BookmarkConfiguration" -> context.getString(StringRes.configuration_item_icon_title_bookmark)
            "KnoxExchangeActiveSyncConfiguration" -> context.getString(StringRes.configuration_item_icon_title_exchange)
            "KnoxBookmarkConfiguration" -> context.getString(StringRes.configuration_item_icon_title_bookmark)
            "ExchangeActiveSyncConfiguration" -> context.getString(StringRes.configuration_item_icon_title_exchange)
            "KnoxEmailConfiguration" -> context.getString(StringRes.configuration_item_icon_title_email)
            "ApnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_apn)
            "KnoxWiFiConfiguration" -> EMMClient.appContext().getString(StringRes.configuration_item_icon_title_wifi)
            "KnoxCertificateConfiguration" -> context.getString(StringRes.configuration_item_icon_title_cert)
            else -> ""
        }
    }

    /**
     * Runs only for a newly inflated row, so the click listener attached here stays on the button
     * when the row is recycled.
     */
    private fun initView(v: View?) {
        viewHolder?.let {
            it.icnTitleView = v?.findViewById(IdRes.setting_list_item_img)
            it.textView = v?.findViewById(IdRes.setting_list_item_title)
            it.contentTextView = v?.findViewById(IdRes.setting_list_item_content)
            it.button = v?.findViewById(IdRes.setting_list_item_btn)
            it.button?.setOnClickListener(clickListener)
        }
    }

    /**
     * Hides the warning line unless the certificate is revoked, expired, or expiring with fewer
     * than ten days left; a null entity also leaves it hidden. For example, an expiring
     * certificate with 4 days left shows the formatted text with "4", while one with 12 days stays
     * hidden.
     */
    private fun setAdcsStatus(entity: AdcsCertificateEntity?) {
        val contentTextView = viewHolder?.contentTextView ?: return
        var visibility = View.GONE

        entity?.let {
            when (it.certificateState.readableName) {
                "Revoked" -> {
                    visibility = View.VISIBLE
                    contentTextView.setText(StringRes.configuration_adcs_revoked)
                }
                "Expired" -> {
                    visibility = View.VISIBLE
                    contentTextView.text = EMMClient.appContext().getString(StringRes.configuration_adcs_expired)
                }
                "Expiring" -> {
                    val remainingDay = ConfigurationService.getRemainingDays(it.expirationDate)
                    if (remainingDay < ADCS_EXPIRATION_CHECK_DURATION) {
                        visibility = View.VISIBLE
                        contentTextView.text = String.format(contentTextView.context.getString(StringRes.configuration_adcs_expire), remainingDay.toString())
                    }
                }
            }
        }
        contentTextView.visibility = visibility
    }

    /**
     * An empty state keeps the button opaque and hides the warning. Otherwise the button is dimmed
     * to 0.3 when the item is not removable, and the certificate warning is evaluated.
     */
    private fun setButton(state: String, adcsEntity: AdcsCertificateEntity?, removable: Boolean) {
        viewHolder?.let {
            if (ConfigurationService.isEmptyState(state)) {
                it.button?.alpha = 1.0f
                it.contentTextView?.visibility = View.GONE
            } else {
                if (removable) {
                    it.button?.alpha = 1.0f
                } else {
                    it.button?.alpha = 0.3f
                }
                setAdcsStatus(adcsEntity)
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View
        // A new row gets a fresh holder stored in its tag, which a recycled row later reads back.
        if (convertView == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = vi.inflate(LayoutRes.item_configuration, null)
            viewHolder = ConfigurationViewHolder()
            initView(v)
            v.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ConfigurationViewHolder
            v = convertView
        }

        val item = this.configurationDataList[position]
        val id = item.id
        val code = item.code
        val manager = ConfigurationManagerFactory.getManager(item.areaType)
        val state = manager.getState(code, id)
        var entityTitle = manager.getStatusText(code, id)
        val removable: Boolean = manager.isRemovable(code, id)
        val adcsEntity = manager.getAdcsEntity(code, id)
        // If styling throws a NullPointerException, the row falls back to a non-removable
        // "CannotRemove" look with the title "InternalError". The button label below still uses
        // the original state.
        try {
            setButton(state, adcsEntity, removable)
        } catch (e: java.lang.NullPointerException) {
            AppLogger.log(ConfigurationAdapter::class.java, "getView", Log.getStackTraceString(e))
            setButton("CannotRemove", null, false)
            entityTitle = "InternalError"
        }

        val content = SpannableString(getEntityState(state))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        viewHolder?.let {
            it.icnTitleView?.text = getIconTitle(code)
            it.textView?.text = entityTitle
            it.button?.let { btn ->
                btn.text = content
                // These values are stored on the button so that onTouch, which receives only the
                // view, can read them back.
                btn.setTag(IdRes.setting_list_item_btn, position)
                btn.setTag(TAG_KEY_REMOVABLE, removable)
                btn.setTag(TAG_KEY_STATE, state)
                btn.setOnTouchListener(this)
            }
        }
        return v
    }

    /**
     * Dims the button to 0.3 on press and restores it on release, cancel or outside touch. For an
     * "Installed", non-removable item, that event is consumed instead, which keeps the dimmed look
     * and prevents the click from firing.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> v?.let {
                v.alpha = 0.3f
            } ?: return false
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> v?.let {
                if (v.getTag(TAG_KEY_STATE).equals("Installed")
                    && (v.getTag(TAG_KEY_REMOVABLE) as Boolean == false)) return true

                v.alpha = 1.0f
            } ?: return false
        }
        return false
    }

    /**
     * Child views of one row, kept in the row's tag so a recycled row skips the lookups.
     */
    private class ConfigurationViewHolder {
        internal var textView: TextView? = null
        internal var icnTitleView: TextView? = null
        internal var button: TextView? = null
        internal var contentTextView: TextView? = null
    }

    /**
     * Integer keys for the button's tags, and the day threshold used by setAdcsStatus.
     */
    companion object {
        private const val TAG_KEY_STATE = 80204913
        private const val TAG_KEY_REMOVABLE = -1008741189
        private const val ADCS_EXPIRATION_CHECK_DURATION = 10
    }
}
