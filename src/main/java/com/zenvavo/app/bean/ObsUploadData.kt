/*
 * Holds non-null upload credentials and target location, built by ObsTokenResponse.uploadData.
 */
package com.zenvavo.app.bean

data class ObsUploadData(
    val accessKey: String,
    val secretKey: String,
    val securityToken: String,
    val endPoint: String,
    val bucket: String,
    val key: String,
    val host: String
)
