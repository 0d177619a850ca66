/*
 * Holds, as plain string constants, the view-type keys for three expandable cluster variants and
 * three style name strings.
 */
package com.sylavel.knewz.frames

const val VIEW_TYPE_EXPANDABLE_CLUSTER = "HLExpandableClusterFrame.VIEW_TYPE_EXPANDABLE_CLUSTER"
const val VIEW_TYPE_EXPANDABLE_ALL_HEADLINES = "HLExpandableClusterFrame.VIEW_TYPE_EXPANDABLE_ALL_HEADLINES"
const val VIEW_TYPE_EXPANDABLE_CRIME = "HLExpandableClusterFrame.VIEW_TYPE_EXPANDABLE_CRIME"

const val STYLE_CRIME = "HLExpandableCrime"
const val STYLE_NORMAL = "HLExpandable"
const val STYLE_ALL_HEADLINES = "HLExpandableAllHeadlines"
