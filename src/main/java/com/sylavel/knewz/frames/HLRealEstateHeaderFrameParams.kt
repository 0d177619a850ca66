/*
 * Carries one non-null title Text, assigned in the constructor.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class HLRealEstateHeaderFrameParams : FrameParams {

	constructor(title: Text) : super() {
		this.title = title
	}

	val title: Text
}
