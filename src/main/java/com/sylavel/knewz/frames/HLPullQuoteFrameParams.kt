/*
 * Adds an optional quote mark and citation to PullquoteFrameParams, both set once through the
 * constructor.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.PullquoteFrameParams

class HLPullQuoteFrameParams : PullquoteFrameParams {
	constructor (quoteCitation : Text?, quoteMark : Text?) : super() {
		this.quoteCitation = quoteCitation
		this.quoteMark = quoteMark
	}
	val quoteMark: Text?
	val quoteCitation: Text?
}
