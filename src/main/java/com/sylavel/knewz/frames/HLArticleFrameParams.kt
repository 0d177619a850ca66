/*
 * Carries the extra display data for an article frame on top of the base ArticleFrameParams; every
 * field is nullable, so anything reading it must handle each value being absent.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.styles.Text
import com.sylavel.knewz.models.HLImage
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.utils.Border
import com.sylavel.newskit.data.api.model.ArticleFrameParams

class HLArticleFrameParams(val publisherLogo: HLImage?,
                           val articleUrl: String?,
                           val clusterInfo: ClusterInfo?,
                           val border: Border?,
                           val trainLine:TrainLineView.Properties?,
                           val quote: Text?,
                           val secondaryTrainLine:TrainLineView.Properties?) : ArticleFrameParams()
