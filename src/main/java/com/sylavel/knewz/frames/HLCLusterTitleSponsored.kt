/*
 * Lists the view type ids that the sponsored cluster title holder factory serves.
 */
package com.sylavel.knewz.frames

private const val VIEW_TYPE_CLUSTER_TITLE_SPONSORED = "HLClusterTitleSponsoredFrame.VIEW_TYPE_CLUSTER_TITLE_SPONSORED"

internal val VIEW_TYPES = arrayOf(VIEW_TYPE_CLUSTER_TITLE_SPONSORED)
