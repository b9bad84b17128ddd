package com.taltenor.vanilla.radioapp.common.data

/**
 * A successful answer of a feed: one object (objResult) or a list (listObject).
 */
data class Result<T>(
    val objResult: T? = null,
    val listObject: List<T>? = null
)

/**
 * A failed load: the HTTP status, or NO_CONNECTIVITY when the device is offline or the server
 * cannot be reached.
 */
data class ErrorResult(
    val code: Int,
    val message: String?
) {
    companion object {
        const val NO_CONNECTIVITY = -1
    }
}
