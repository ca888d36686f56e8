package dosh.core.encryption

/**
 * Encrypts a text with AES-256-CBC; returns the cipher text and the IV, both as hex.
 */
internal interface Encryption {
    fun encryptWithAES256CBC(plainText: String, encryptionKey: String): Pair<String, String>
}
