package AGENT.crypto

/** Encrypts a message for the server. */
interface MessageCrypto {
    fun encrypt(data: String): String
}
