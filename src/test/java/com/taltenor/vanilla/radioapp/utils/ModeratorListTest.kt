/*
 * Checks getModeratorList by encrypting a JSON list the way the server does and decrypting it with
 * two API keys. One key's derived AES key matches and the other's does not. The blog id comes from
 * the OneTimeRunUtil singleton, which is cleared after each test so later tests do not inherit it.
 */
package com.taltenor.vanilla.radioapp.utils

import com.google.gson.Gson
import com.taltenor.vanilla.radioapp.vo.AppSettings
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeratorListTest {
    @After
    fun tearDown() {
        OneTimeRunUtil.getInstance().appSettings = null
    }

    /** Base64 of the IV followed by the AES/CBC/PKCS5Padding cipher text, as the server sends it. */
    private fun encrypt(key: String, text: String): String {
        // A fixed IV keeps the output repeatable; it travels as the first 16 bytes of the Base64
        // text.
        val iv = ByteArray(16) { (it * 7).toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key string's bytes are the AES key, so it must be 16, 24 or 32 bytes long.
        // "k3y-of-the-s4242" is 16.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
    }

    @Test
    fun moderatorListIsReadUnderTheApiKeyEndingInTheBlogId() {
        OneTimeRunUtil.getInstance().appSettings = Gson().fromJson("""{"info": {"blogId": "4242"}}""", AppSettings::class.java)
        // the API key's first 16 characters, the last four of them replaced by the blog id
        val data = encrypt("k3y-of-the-s4242", """["dana@vanilla-fm.example", "host@vanilla-fm.example"]""")

        assertEquals(listOf("dana@vanilla-fm.example", "host@vanilla-fm.example"), getModeratorList("k3y-of-the-station-api", data))
        // A key whose derived form does not match gives an empty list instead of throwing.
        assertEquals(emptyList<String>(), getModeratorList("another-key-of-the-station", data))
    }
}
