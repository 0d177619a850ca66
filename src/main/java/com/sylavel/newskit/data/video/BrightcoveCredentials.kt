package com.sylavel.newskit.data.video

import java.io.Serializable

/**
 * A Brightcove account and the policy key its catalog is read with.
 */
open class BrightcoveCredentials(val accountId: String, val policyKey: String) : Serializable
