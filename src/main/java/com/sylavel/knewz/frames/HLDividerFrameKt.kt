/*
 * Holds the view-type key that HLDividerFrame returns and that its view-holder factory registers.
 */
package com.sylavel.knewz.frames

const val VIEW_TYPE_HL_DIVIDER = "HLDividerFrame.VIEW_TYPE_HL_DIVIDER"
