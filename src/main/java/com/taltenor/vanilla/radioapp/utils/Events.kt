package com.taltenor.vanilla.radioapp.utils

/**
 * User actions counted for the review and notification prompts.
 */
enum class Events {
    PLAY,
    UPLOAD_AUDIO
}
