package com.taltenor.vanilla.radioapp.player.utils

/**
 * A null startTime means the line carries no timestamp; text is always present.
 */
data class TranscriptLine(
    val startTime: Double?,           // Timestamp of the line (nullable if not present)
    val text: String             // The text content of the line
)
