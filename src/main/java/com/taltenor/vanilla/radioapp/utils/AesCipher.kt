package com.taltenor.vanilla.radioapp.utils

/**
 * The app's cipher for data it keeps encrypted (the moderator list). Decrypting such data is not
 * part of this build: decrypt always refuses, and its caller handles that as it handles bad data.
 */
object AesCipher {
    fun decrypt(key: String, data: String): Any? {
        throw UnsupportedOperationException("decrypting the app's encrypted data is not available")
    }
}
