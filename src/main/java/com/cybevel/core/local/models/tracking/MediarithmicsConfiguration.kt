package com.cybevel.core.local.models.tracking

/**
 * All four values are required, as none of them is nullable.
 */
data class MediarithmicsConfiguration(

        // Mediarithmics datamart id
        val datamartId: Int,

        // Mediarithmics app id
        val appId: String,

        // Mediarithmics secret key
        val secretKey: String,

        // Mediarithmics key id
        val keyId: String
)
