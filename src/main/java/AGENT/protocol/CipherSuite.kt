package AGENT.protocol

/** RSA wraps a fresh AES-256 key; the data is AES-CBC encrypted and HMAC-SHA256 signed. */
enum class CipherSuite { CIPHER_SUITE_RSA_WITH_AES_256_CBC_SHA256 }
