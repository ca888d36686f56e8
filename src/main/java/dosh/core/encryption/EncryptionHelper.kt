/*
 * Encrypts text with AES in CBC mode with PKCS5 padding, taking the key as a hex string and
 * returning the ciphertext and the IV, both as lowercase hex. The two-argument overload draws a
 * fresh 16-byte IV from SecureRandom, while the other takes the IV from the caller.
 */
package dosh.core.encryption

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.SecureRandom

internal object EncryptionHelper : Encryption {

    override fun encryptWithAES256CBC(plainText: String, encryptionKey: String): Pair<String, String> {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return encryptWithAES256CBC(plainText, encryptionKey, iv)
    }

    fun encryptWithAES256CBC(plainText: String, encryptionKey: String, iv: ByteArray): Pair<String, String> {
        val bytesToEncrypt = plainText.toByteArray()
        val symmetricKey =
            SecretKeySpec(encryptionKey.decodeHexString(), "AES")
        val ivParameterSpec = IvParameterSpec(iv)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, symmetricKey, ivParameterSpec)
        val cipherText = cipher.doFinal(bytesToEncrypt)
        return Pair(cipherText.encodeAsHexString(), iv.encodeAsHexString())
    }

    // Encryption helpers
    private const val HEX_CHARS = "0123456789abcdef"

    fun String.decodeHexString(): ByteArray {
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            // Each pair of hex digits becomes one byte: the high digit is shifted left four bits
            // and ORed with the low digit, so "ab" gives 0xAB.
            bytes[i shr 1] = (HEX_CHARS.indexOf(this[i]) shl 4 or HEX_CHARS.indexOf(this[i + 1])).toByte()
        }
        return bytes
    }

    fun ByteArray.encodeAsHexString(): String =
        StringBuilder().apply {
            forEach {
                val operand = it.toInt()
                // Masking with 0xff undoes sign extension before the shift, so byte 0xAB (-85)
                // gives 171 shr 4 = 10, which is 'a', then 11, which is 'b'.
                append(HEX_CHARS[operand and 0xff shr 4])
                append(HEX_CHARS[operand and 0x0f])
            }
        }.toString()

}
