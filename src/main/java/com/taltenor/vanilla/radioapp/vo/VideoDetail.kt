package com.taltenor.vanilla.radioapp.vo

/**
 * A video on its detail screen; the screen's binding only holds it.
 */
class VideoDetail
