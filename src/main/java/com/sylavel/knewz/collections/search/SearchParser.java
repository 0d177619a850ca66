/*
 * Supplies BaseParser with the types used for parsing search results. It gives the SearchResult
 * class for one object, and ArrayList<SearchResult> for a list through an anonymous TypeToken
 * subclass that keeps the generic argument.
 */
package com.sylavel.knewz.collections.search;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.news.screens.repository.parse.BaseParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SearchParser extends BaseParser<SearchResult> {
    public SearchParser(@NonNull Gson gson) {
        super(gson);
    }

    @Override
    @NonNull
    public Type getListType() {
        return new TypeToken<ArrayList<SearchResult>>() {}.getType();
    }

    @Override
    @NonNull
    public Class<SearchResult> getType() {
        return SearchResult.class;
    }
}
