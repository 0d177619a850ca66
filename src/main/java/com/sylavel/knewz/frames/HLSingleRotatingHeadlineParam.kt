/*
 * Holds the data for a single rotating headline frame: a list of headlines, plus an optional train
 * line and an optional border.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.knewz.models.HLImage
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.utils.Border

import java.io.Serializable

data class HLSingleRotatingHeadlineParam(val headlines: List<Headline>,
                                         val trainLine: TrainLineView.Properties?,
                                         val border: Border?) : FrameParams() {
    /**
     * Each headline needs a title, an article URL and cluster info; the header, label and
     * publisher logo may be null.
     */
    data class Headline(val header: Text?,
                        val title: Text,
                        val articleUrl: String,
                        val clusterInfo: ClusterInfo,
                        val label: Text?,
                        val publisherLogo: HLImage?) : Serializable
}
