package com.taltenor.vanilla.radioapp.vo

/**
 * A row of the live chat's blocked-users list; the row's binding only holds it.
 */
class LiveChatBlockUsers
