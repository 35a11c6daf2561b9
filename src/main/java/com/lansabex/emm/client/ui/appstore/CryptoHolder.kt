package com.lansabex.emm.client.ui.appstore

import AGENT.crypto.CryptoFactory
import AGENT.crypto.MessageCrypto

/** The one message crypto instance that encrypts the app store's post data. */
object CryptoHolder {
    @JvmStatic
    val crypto: MessageCrypto = CryptoFactory.createMessageCrypto()
}
