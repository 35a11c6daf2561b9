/*
 * Builds one list row per configuration entry, with a title, a status line and an underlined
 * action button. getView inflates a row or reuses a recycled one and keeps a view holder in the
 * row's tag. It picks a resolver from the item's area type and asks it for the state, text,
 * removability and certificate entity, then fills the row's views. The shared viewHolder field is
 * reassigned on every getView call, and all private helpers write through it. onTouch reads the
 * state and removable tags that getView puts on the button.
 */
package com.lansabex.emm.client.ui.view.adapter.configuration

import AGENT.v3.CertificateDateUtil
import AGENT.v3.ConfigurationResolverFactory.AreaType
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
import com.lansabex.emm.client.core.common.Logger
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity

/**
 * 구성 정보 목록 표시 표시를 위한 Adapter 클래스
 *
 * @property viewHolder [ConfigurationViewHolder]
 * @property clickListener [View.OnClickListener]
 * @constructor
 * - 구성 항목 표시를 위해 사용 되는 [ConfigurationViewHolder] 클래스 입니다.
 * - 버튼의 Click Listener 입니다.
 */
class ConfigurationAdapter(
    context: Context,
    resource: Int,
    private val configurationDataList: ArrayList<ConfigurationItem>,
    private val clickListener: View.OnClickListener
) : ArrayAdapter<ConfigurationItem>(context, resource, configurationDataList), View.OnTouchListener {

    /**
     * Points at the holder of the row being bound right now; each helper acts on whatever it last
     * points to and does nothing while it is null.
     */
    private var viewHolder: ConfigurationViewHolder? = null

    /**
     * Returns State Description
     *
     * @param state 설정 상태 정보
     * @return String
     */
    private fun getEntityState(state: String): String {
        // Any state that is not listed, such as "Installed" or the "CannotRemove" fallback, gets
        // the delete label.
        return when (state) {
            "Changed" -> {
                context.getString(R.string.setting_change)
            }
            "NotInstalled",
            "Removed",
            "CannotInstall" -> {
                context.getString(R.string.setting_install)
            }
            else -> {
                context.getString(R.string.setting_delete)
            }
        }
    }

    /**
     * Returns icon Title
     *
     * @param configurationCode Configuration Code
     * @return String
     */
    private fun getIconTitle(configurationCode: String?): String {
        // A null or unrecognised code yields an empty string, so the icon title is blank rather
        // than stale.
        return when (configurationCode) {
            "ApnConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_apn)
            }
            "BookmarkConfiguration", "KnoxBookmarkConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_bookmark)
            }
            "EmailConfiguration", "KnoxEmailConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_email)
            }
            "ExchangeActiveSyncConfiguration", "KnoxExchangeActiveSyncConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_exchange)
            }
            "GenericVpnConfiguration", "KnoxGenericVpnConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_generic_vpn)
            }
            "VpnConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_vpn)
            }
            "WiFiConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_wifi)
            }
            "KnoxWiFiConfiguration" -> {
                EMMClient.context.getString(R.string.configuration_item_icon_title_wifi)
            }
            "CertificateConfiguration", "KnoxCertificateConfiguration" -> {
                context.getString(R.string.configuration_item_icon_title_cert)
            }
            else -> ""
        }
    }

    /**
     * 내부에서 사용 하는 각 View 를 할당 합니다.
     *
     * @param v [View]
     */
    private fun initView(v: View?) {
        // Runs only for a freshly inflated row, right after a new holder is assigned. The click
        // listener is attached once here, and recycled rows keep it.
        viewHolder?.apply {
            this.icnTitleView = v?.findViewById(R.id.setting_list_item_img)
            this.textView = v?.findViewById(R.id.setting_list_item_title)
            this.contentTextView = v?.findViewById(R.id.setting_list_item_content)
            this.button = v?.findViewById(R.id.setting_list_item_btn)
            // RemoveSetting 또는 Update Configuration 해당하는 Button Event 를 연결  합니다.
            this.button?.setOnClickListener(clickListener)
        }
    }

    /**
     * ADCS 상태에 따라 Text View 를 설정 합니다.
     *
     * @param entity [AdcsCertificateEntity]
     */
    private fun setAdcsStatus(entity: AdcsCertificateEntity?) {
        // Hidden first so that a recycled row never shows the previous item's status. The line is
        // shown only for a revoked, expired or soon-expiring entity.
        viewHolder?.contentTextView?.apply {
            visibility = View.GONE
            entity?.let {
                when (it.certificateState.readableName) {
                    "Revoked" -> {
                        setText(R.string.configuration_adcs_revoked)
                        visibility = View.VISIBLE
                    }
                    "Expired" -> {
                        text = EMMClient.context.getString(R.string.configuration_adcs_expired)
                        visibility = View.VISIBLE
                    }
                    "Expiring" -> {
                        // Example: 9 days left is below the threshold of 10, so "9" is formatted
                        // into the message. At 10 days the line stays hidden.
                        val days: Long = CertificateDateUtil.daysUntil(it.expirationDate)
                        if (days < ADCS_EXPIRATION_CHECK_DURATION) {
                            text = String.format(context.getString(R.string.configuration_adcs_expire), days.toString())
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Button Property 를 설정 합니다.
     *
     * @param state Install/Delete/Change State
     * @param removable true: enable, false: disable
     */
    private fun setButton(state: String, adcsEntity: AdcsCertificateEntity?, removable: Boolean) {
        viewHolder?.apply {
            // For an empty state the button keeps full opacity and the status line is hidden.
            // Otherwise a non-removable button is dimmed to 0.3, the same alpha onTouch uses on
            // press.
            if (CertificateDateUtil.isEmptyState(state)) {
                button?.alpha = 1.0f
                contentTextView?.visibility = View.GONE
            } else {
                button?.alpha = if (removable) 1.0f else 0.3f
                setAdcsStatus(adcsEntity)
            }
        }
    }

    /**
     * Get Item View.
     *
     * @param position Position of item.
     * @param convertView [View] Item View
     * @param parent [ViewGroup] Parents
     * @return [View] Current Item View.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View
        if (convertView == null) {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, and the holder is stored in the tag so that later calls
            // with this convertView can recover it.
            v = inflater.inflate(R.layout.item_configuration, null)
            viewHolder = ConfigurationViewHolder()
            initView(v)
            v.tag = viewHolder
        } else {
            v = convertView
            viewHolder = convertView.tag as ConfigurationViewHolder
        }

        val item: ConfigurationItem = configurationDataList[position]
        val id: String = item.id
        val code: String = item.code
        // The area type decides which resolver answers all four lookups for this code and id pair.
        val resolver = AreaType.resolverFor(item.areaType)
        val state: String = resolver.resolveState(code, id)
        var text = resolver.resolveText(code, id)
        val removable: Boolean = resolver.isRemovable(code, id)
        val adcsEntity: AdcsCertificateEntity? = resolver.resolveAdcsEntity(code, id)

        // If binding the button throws a NullPointerException, the error is logged. The row then
        // falls back to a non-removable "CannotRemove" look with the text "InternalError". The
        // label and tags below still use the state and removable values resolved earlier.
        try {
            setButton(state, adcsEntity, removable)
        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            Logger.log(ConfigurationAdapter::class.java, "getView", stackTrace)
            setButton("CannotRemove", null, false)
            text = "InternalError"
        }

        val content = SpannableString(getEntityState(state))
        // Underlines the whole label, from 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)

        viewHolder?.apply {
            icnTitleView?.text = getIconTitle(code)
            textView?.text = text
            button?.apply {
                this.text = content
                // The position tag, keyed by the button's id, lets clickListener tell which row
                // was pressed. The state and removable tags are read back in onTouch.
                this.setTag(R.id.setting_list_item_btn, position)
                this.setTag(TAG_KEY_REMOVABLE, removable)
                this.setTag(TAG_KEY_STATE, state)
                this.setOnTouchListener(this@ConfigurationAdapter)
            }
        }

        return v
    }

    /**
     * Event Handler when Click the item of List View
     *
     * @param v [View]
     * @param event [MotionEvent]
     * @return True : Apply event. False : it will be set by this program.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returns false on most paths, so the button's normal click handling still runs. A null
        // event or any other action returns false without changing alpha.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (v != null) {
                    // Dims the pressed view as touch feedback.
                    v.alpha = 0.3f
                } else {
                    return false
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_CANCEL -> {
                // An "Installed" entry that is not removable consumes the release by returning
                // true. Its alpha is left at 0.3, matching the dimmed look from setButton.
                v?.let { view ->
                    if ((view.getTag(TAG_KEY_STATE) == "Installed") &&
                        !(view.getTag(TAG_KEY_REMOVABLE) as Boolean)
                    ) {
                        return true
                    }

                    // Any other entry is restored to full opacity when the touch ends.
                    view.alpha = 1.0f
                }
            }
            else -> {
                return false
            }
        }

        return false
    }

    /**
     * 각 설정 항목의 Presentation 을 위한 View Holder
     *
     */
    private class ConfigurationViewHolder {
        /**
         * Title text for the configuration type, filled from getIconTitle.
         */
        internal var icnTitleView: TextView? = null
        internal var textView: TextView? = null
        /**
         * Status line used for certificate messages; GONE unless setAdcsStatus shows it.
         */
        internal var contentTextView: TextView? = null
        /**
         * The action button; it carries the position, state and removable tags.
         */
        internal var button: TextView? = null
    }

    companion object {
        /**
         * Threshold in days: an expiring certificate is reported only when fewer days than this
         * remain.
         */
        private const val ADCS_EXPIRATION_CHECK_DURATION = 10
        /**
         * Integer keys for the button's setTag and getTag calls, shared between getView and
         * onTouch.
         */
        private const val TAG_KEY_STATE = 80204913
        private const val TAG_KEY_REMOVABLE = -1008741189
    }
}
