package AGENT.crypto

object CryptoFactory {
    @JvmStatic
    fun createMessageCrypto(): MessageCrypto = MessageCryptoWrapper()
}
