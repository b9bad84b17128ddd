/*
 * Creates a Kinesis recorder for player statistics on each call, with a new Cognito caching
 * credentials provider, both in US_EAST_1, and records queued in the app-private directory that
 * getDir mode 0 opens.
 */
package com.taltenor.vanilla.radioapp.player.utils

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.regions.Regions

fun Context.setKinesisRecorder(): KinesisRecorder {
    val credentialsProvider = CognitoCachingCredentialsProvider(
        this,
        "YOUR_COGNITO_IDENTITY_POOL_ID",
        Regions.US_EAST_1
    )

    return KinesisRecorder(
        getDir("ITM_PLAYER_STATS", 0),
        Regions.US_EAST_1,
        credentialsProvider
    )
}
