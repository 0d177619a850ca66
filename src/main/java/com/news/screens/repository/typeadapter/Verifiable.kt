package com.news.screens.repository.typeadapter

/**
 * Marks a model that VerifyTypeAdapterFactory checks after parsing, through the
 * "<ClassName>_Verifier" class placed beside it.
 */
interface Verifiable
