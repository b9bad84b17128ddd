package com.taltenor.vanilla.radioapp.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher of the data the server sends encrypted (the moderator list): AES-128 under the key's
 * UTF-8 bytes, the data being Base64 of the 16-byte IV followed by the AES/CBC/PKCS5Padding cipher
 * text. A wrong key or bad data throws.
 */
object AesCipher {
    fun decrypt(key: String, data: String): Any? {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
