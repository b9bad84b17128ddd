package com.taltenor.vanilla.radioapp.utils

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.taltenor.vanilla.radioapp.common.data.serverBase
import timber.log.Timber

/**
 * Builds the TransferUtility that user uploads go through. By default it talks to AWS S3 with
 * Cognito credentials. When the server setting (radioapp.server, see ServerSetting.kt) is given,
 * uploads go to that S3-compatible server instead, unsigned and with path-style bucket URLs.
 */
class S3TransferUtility {

    companion object {
        private const val COGNITO_IDENTITY_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID"
        private val REGION = Regions.US_EAST_1
        private var transferUtility: TransferUtility? = null
        private var transferUtilityEndpoint: String? = null
        private var transferUtilityContext: Context? = null

        /**
         * One TransferUtility is shared while the endpoint setting and the application stay the same.
         */
        @Synchronized
        private fun sharedTransferUtility(appContext: Context, endpoint: String?): TransferUtility {
            transferUtility?.let {
                if (endpoint == transferUtilityEndpoint && appContext === transferUtilityContext) return it
            }
            // Transfers check the network through this handler, which must exist before the first one.
            TransferNetworkLossHandler.getInstance(appContext)
            return TransferUtility.builder()
                .context(appContext)
                .s3Client(s3Client(appContext, endpoint))
                .build()
                .also {
                    transferUtility = it
                    transferUtilityEndpoint = endpoint
                    transferUtilityContext = appContext
                }
        }

        private fun s3Client(context: Context, endpoint: String?): AmazonS3Client {
            if (endpoint == null) {
                val credentialsProvider = CognitoCachingCredentialsProvider(context, COGNITO_IDENTITY_POOL_ID, REGION)
                return AmazonS3Client(credentialsProvider, Region.getRegion(REGION))
            }
            return AmazonS3Client(AnonymousAWSCredentials(), Region.getRegion(REGION)).apply {
                setEndpoint(endpoint)
                setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            }
        }
    }

    /**
     * The shared TransferUtility, or null when it cannot be built.
     */
    fun getTransferUtility(context: Context): TransferUtility? {
        val endpoint = serverBase()
        return try {
            sharedTransferUtility(context.applicationContext, endpoint)
        } catch (e: Exception) {
            Timber.e(e, "TransferUtility could not be built")
            null
        }
    }
}
