/*
 * Holds the parameters of a cluster title frame as a data class; only title and highlightColor are
 * required, and every other field is nullable and may be absent.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.utils.Border

data class HLClusterTitleFrameParams(
    val title: Text,
    val highlightColor: String,
    val highlightColorID: String?,
    val clusterId: String?,
    val alertzId: String?,
    val readingListId: String?,
    val shareProperties: ShareProperties?,
    val subTitle: Text?,
    val border: Border?,
    val trainLine: TrainLineView.Properties?,
) : FrameParams()
