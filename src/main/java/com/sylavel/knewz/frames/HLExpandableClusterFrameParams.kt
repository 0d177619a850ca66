/*
 * Holds the parameters of an expandable list of headlines: a title, the headlines, expand and
 * collapse texts, two item counts, striping, headline margins and a border. The nested classes are
 * Serializable and describe one headline, the button texts, the stripe pattern and a text carrying
 * an override style ID.
 */
package com.sylavel.knewz.frames

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.sylavel.knewz.models.HLImage
import com.sylavel.knewz.utils.Border
import java.io.Serializable

class HLExpandableClusterFrameParams(
    val title: Text?,
    val headlines: List<Headline>?,
    val expandButton: ExpandCollapseText?,
    val visibleItemCount: Int? = 0,
    val incrementItemCount: Int? = 0,
    val striping: StripingInfo?,
    val headlinesMargin: Margin?,
    val border: Border?,
) : FrameParams() {

    class Headline(
        val title: NLText?,
        val articleUrl: String?,
        val clusterInfo: ClusterInfo?,
        val label: Text?,
        val isInline: Boolean = false,
        val publisherLogo: HLImage?,
    ) : Serializable

    class ExpandCollapseText(
        @SerializedName("expandText") val expandText: Text?,
        @SerializedName("collapseText") val collapseText: Text?
    ) : Serializable

    /**
     * SerializedName maps the JSON keys stripesColor, stripesWidth, stripesHeight and
     * stripeBackgroundColor onto these shorter property names.
     */
    class StripingInfo(
        @SerializedName("stripesColor") val color: String? = null,
        @SerializedName("stripesWidth") val width: Int = 0,
        @SerializedName("stripesHeight") val height: Int = 0,
        @SerializedName("stripeBackgroundColor") val backgroundColor: String? = null
    ) : Serializable

    class NLText : Text() {
        /**
         * The setter is private, so code outside NLText can read this style ID but not assign it.
         */
        var overrideTextStyleID: String? = null
            private set
    }
}
