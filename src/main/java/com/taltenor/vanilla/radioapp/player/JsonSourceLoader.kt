/*
 * Wraps a JsonSource so a caller can run its suspending load.
 */
package com.taltenor.vanilla.radioapp.player

import com.taltenor.vanilla.radioapp.player.library.JsonSource

class JsonSourceLoader(private val jsonSource: JsonSource) {

    suspend fun load() {
        jsonSource.load()
    }
}
