/*
 * Serializable cluster reference whose id is read from the JSON key clusterId.
 */
package com.sylavel.knewz.frames

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClusterInfo(
        @SerializedName("clusterId") val id:String,
        val type:String
): Serializable
