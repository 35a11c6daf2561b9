/*
 * Builds an encrypted request body made of key=value pairs joined by "&". createPostData gathers
 * session, device and screen values into a plain body and encrypts it with one shared
 * MessageCrypto. It then wraps the ciphertext together with the device and tenant ids, which are
 * also sent in clear. The crypto settings are reapplied on each call under a class lock. If the
 * encryption step or the outer build throws, the caller gets an empty string instead of a body.
 */
package com.lansabex.emm.client.ui.appstore

import AGENT.account.AccountSessionHolder
import AGENT.auth.AuthSessionHolder
import logging.AppLogger
import AGENT.crypto.CryptoFactory
import AGENT.crypto.MessageCrypto
import AGENT.crypto.MessageCryptoWrapper
import AGENT.appinfo.AppInfoProvider
import AGENT.preference.PreferenceStore
import AGENT.protocol.CipherSuite
import AGENT.protocol.CompressionType
import AGENT.protocol.ProtocolVersion

import android.content.Context
import android.os.Build
import android.util.Log

import com.lansabex.emm.client.core.manager.mam.MamManager

class PostDataUtils {
    /**
     * Field names of the plain body; ENC_DATA names the field that carries the ciphertext in the
     * outer string.
     */
    private object PostKey {
        const val USERDEPT = "userDept"
        const val USERTITLE = "userTitle"
        const val USERID  = "userId"
        const val INSTALLAPPLIST  = "instAppList"
        const val PENDINGAPPLIST = "pendingList"
        const val PHONELANG = "phoneLang"
        const val MODELID = "modelId"
        const val HEIGHT = "height"
        const val WIDTH = "width"
        const val XDPI = "xdpi"
        const val YDPI = "ydpi"
        const val ENCKEY = "encKey"
        const val DEVICEID = "deviceId"
        const val TENANTID = "tenantId"
        const val OS = "os"
        const val INSTALL_APP_AREA = "installAppArea"
        const val ENC_DATA = "basData"
    }

    /**
     * The two values sent for INSTALL_APP_AREA, chosen by whether AppInfoProvider reports a Knox
     * device.
     */
    private object PostValue {
        const val INSTALL_APP_AREA_KNOX = "knox"
        const val INSTALL_APP_AREA_GENERAL = "normal"
    }

    companion object {
        /**
         * One crypto instance is shared by all calls; createPostData casts it to
         * MessageCryptoWrapper outside its try block, so any other type throws ClassCastException
         * to the caller.
         */
        private val mMessageCrypto: MessageCrypto = CryptoFactory.createMessageCrypto()

        /**
         * Throws NullPointerException when no account session is current.
         */
        fun getBasIndexPage(): String? {
            return AccountSessionHolder.current()!!.indexPage()
        }

        /**
         * The session keys read here and below match the SSOKey constants; the user title is taken
         * from the security level entry.
         */
        private fun getUserDept(): String {
            return AuthSessionHolder.sessionValue("departmentnumber")
        }

        private fun getUserTitle(): String{
            return AuthSessionHolder.sessionValue("epsecuritylevel")
        }

         private fun getUserId(): String {
            return AuthSessionHolder.sessionValue("userId")
        }

        private fun getModelID(): String {
            return Build.MODEL
        }

        private fun getOsInfo(): String {
            return "android ${Build.VERSION.RELEASE} ${Build.DISPLAY}"
        }

        private fun getEncKey() : String {
            return AuthSessionHolder.sessionValue("encKey")
        }

        /**
         * Throws if provisioning data is absent; a null deviceId is appended by StringBuffer as
         * the text "null".
         */
        private fun getDeviceId() : String? {
            return AuthSessionHolder.provisionData()!!.deviceId
        }

        private fun getTenantId() : String {
            return PreferenceStore.getString("TENANT_ID")
        }

        fun createPostData(context: Context): String {
            // The lock covers only the parameter setup; encrypt runs later outside it, so
            // concurrent callers share settings that every call sets to the same three values.
            synchronized(PostDataUtils::class.java) { // set crypto
                (mMessageCrypto as MessageCryptoWrapper).run {
                    // Set the crypto parameter values
                    setProtocolVersion(ProtocolVersion.VERSION_1)
                    setCompressionType(CompressionType.NO_COMPRESSION)
                    setCipherSuite(CipherSuite.CIPHER_SUITE_RSA_WITH_AES_256_CBC_SHA256)
                }
            }

            // Stays empty if encryption or the outer build throws, and is then returned as is.
            var encData = ""
            // Builds the plain body in a fixed key order, for example
            // "userDept=D&userTitle=T&userId=U&...&installAppArea=", with the area value appended
            // below.
            val strBuf = StringBuffer()
            strBuf.append(PostKey.USERDEPT)
                .append("=")
                .append(getUserDept())
                .append("&")
                .append(PostKey.USERTITLE)
                .append("=")
                .append(getUserTitle())
                .append("&")
                .append(PostKey.USERID)
                .append("=")
                .append(getUserId())
                .append("&")
                .append(PostKey.INSTALLAPPLIST)
                .append("=")
                .append(MamManager.session().installedAppList())
                .append("&")
                .append(PostKey.PENDINGAPPLIST)
                .append("=")
                .append(MamManager.session().pendingAppList())
                .append("&")
                .append(PostKey.PHONELANG)
                .append("=")
                .append(AppInfoProvider.getPhoneLanguage(context))
                .append("&")
                .append(PostKey.MODELID)
                .append("=")
                .append(getModelID())
                .append("&")
                .append(PostKey.HEIGHT)
                .append("=")
                .append(AppInfoProvider.getHeight(context))
                .append("&")
                .append(PostKey.WIDTH)
                .append("=")
                .append(AppInfoProvider.getWidth(context))
                .append("&")
                .append(PostKey.XDPI)
                .append("=")
                .append(AppInfoProvider.getXdpi(context))
                .append("&")
                .append(PostKey.YDPI)
                .append("=")
                .append(AppInfoProvider.getYdpi(context))
                .append("&")
                .append(PostKey.ENCKEY)
                .append("=")
                .append(getEncKey())
                .append("&")
                .append(PostKey.OS)
                .append("=")
                .append(getOsInfo())
                .append("&")
                .append(PostKey.DEVICEID)
                .append("=")
                .append(getDeviceId())
                .append("&")
                .append(PostKey.TENANTID)
                .append("=")
                .append(getTenantId())
                .append("&")
                .append(PostKey.INSTALL_APP_AREA)
                .append("=")

            // Only two outcomes: "knox" on a Knox device, otherwise "normal".
            val installAppArea =
                if (AppInfoProvider.isKnoxDevice) PostValue.INSTALL_APP_AREA_KNOX
                else PostValue.INSTALL_APP_AREA_GENERAL

            strBuf.append(installAppArea)

            try {
                val sourceData = strBuf.toString()
                // The whole plain body, including deviceId and tenantId, is encrypted as a single
                // string.
                val strEncData = mMessageCrypto.encrypt(sourceData)

                val sb = StringBuffer()
                // Produces "deviceId=<id>&tenantId=<tenant>&basData=<ciphertext>", so the ids
                // appear both in clear and inside the ciphertext.
                sb.append(PostKey.DEVICEID)
                    .append("=")
                    .append(getDeviceId())
                    .append("&")
                    .append(PostKey.TENANTID)
                    .append("=")
                    .append(getTenantId())
                    .append("&")
                    .append(PostKey.ENC_DATA)
                    .append("=")
                    .append(strEncData)

                encData = sb.toString()
            } catch (e: Exception) {
                // Errors are logged with their stack trace and not rethrown.
                AppLogger.logError(PostDataUtils::class.java, "createPostData", Log.getStackTraceString(e))
            }

            return encData
        }
    }

    /**
     * Session key names matching the literals the getters above pass to AuthSessionHolder.
     */
    private object SSOKey {
        const val DEPARTMENTNUMBER = "departmentnumber"
        const val EPSECURITYLEVEL = "epsecuritylevel"
        const val USERID = "userId"
        const val ENCKEY = "encKey"
    }
}
