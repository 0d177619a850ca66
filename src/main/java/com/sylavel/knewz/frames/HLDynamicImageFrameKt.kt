/*
 * Holds the view-type key shared by HLDynamicImageFrame and its view-holder factory.
 */
package com.sylavel.knewz.frames

const val VIEW_TYPE_HL_DYNAMIC_IMAGE = "HLDynamicImageFrame.VIEW_TYPE_HL_DYNAMIC_IMAGE"
