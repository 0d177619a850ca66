package com.news.screens.errors.filesystem

/**
 * The file system has less free space than a write needs.
 */
open class NotEnoughSpaceException(val requiredBytes: Long = -1L, val availableBytes: Long = -1L) :
    RuntimeException("Not enough space: $requiredBytes bytes needed, $availableBytes available")
