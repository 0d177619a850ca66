/*
 * Empty params for the logo frame, which needs no data.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams

class HLLogoFrameParams(): FrameParams()
