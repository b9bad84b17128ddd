package com.taltenor.vanilla.radioapp.vo

/**
 * One upload sent to S3, kept in the upload jobs queue under its transfer id.
 */
data class UploadJob(
    val timeMillis: Long,
    val uploadItems: UploadItems,
    val s3Key: String,
    var status: UploadStatus,
    val type: UploadType,
    val transferId: Int
) {
    data class UploadItems(val name: String, val title: String, val path: String)

    enum class UploadStatus { Queued, Uploading, Completed, Failed }

    enum class UploadType { Audio }
}
