package com.lansabex.emm.client.ui.appstore

import AGENT.preference.PreferenceStore
import android.util.Base64
import com.lansabex.emm.client.core.manager.mam.MamManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The app store's post body: deviceId and tenantId in clear, the user, device and app data encrypted for the server. */
@RunWith(RobolectricTestRunner::class)
class PostDataUtilsTest {
    @Test
    fun postsUserDeviceAndAppDataEncryptedForTheServer() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        PreferenceStore.putString("PROVISION_DATA", """{"DeviceId":"dev-1","ServerPublicKey":"$publicKey"}""")
        PreferenceStore.putString("TENANT_ID", "tenant-1")
        PreferenceStore.putString("departmentnumber", "D1")
        PreferenceStore.putString("userId", "u1")
        MamManager.session().installApp("app-9")

        val body = PostDataUtils.createPostData(RuntimeEnvironment.getApplication())

        val prefix = "deviceId=dev-1&tenantId=tenant-1&basData="
        assertTrue(body, body.startsWith(prefix))
        val bytes = Base64.decode(body.removePrefix(prefix), Base64.DEFAULT)
        val keyLength = (bytes[1].toInt() and 0xff shl 8) or (bytes[2].toInt() and 0xff)
        val aesKey = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, keys.private)
            doFinal(bytes, 3, keyLength)
        }
        val ivStart = 3 + keyLength
        val plain = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(bytes, ivStart, 16))
            String(doFinal(bytes, ivStart + 16, bytes.size - ivStart - 16 - 32), Charsets.UTF_8)
        }
        assertTrue(plain, Regex("userDept=D1&userTitle=&userId=u1&instAppList=&pendingList=([^&]*,)?app-9(,[^&]*)?&phoneLang=.*").matches(plain))
        assertTrue(plain, plain.endsWith("&deviceId=dev-1&tenantId=tenant-1&installAppArea=normal"))
    }
}
