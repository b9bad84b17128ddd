package com.taltenor.vanilla.radioapp.settings.presentation

/**
 * The sleep timer's choices; value is the time in minutes.
 */
enum class SleepTimeEnum(val value: Int) {
    Sleep210(210),
    Sleep180(180),
    Sleep150(150),
    Sleep120(120),
    Sleep90(90),
    Sleep60(60),
    Sleep30(30),
    Sleep15(15)
}
