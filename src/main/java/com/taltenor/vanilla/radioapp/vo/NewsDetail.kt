package com.taltenor.vanilla.radioapp.vo

/**
 * A news post on its detail screen; the screen's binding only holds it.
 */
class NewsDetail
