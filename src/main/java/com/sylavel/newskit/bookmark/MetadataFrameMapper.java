package com.sylavel.newskit.bookmark;

import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

/**
 * Turns stored article metadata into the params of the frame that shows it in the saved-articles
 * screen; the bookmark manager keeps one mapper per article type.
 */
public interface MetadataFrameMapper {

    FrameParams map(StoredArticleMetadata metadata);
}
