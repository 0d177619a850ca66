/*
 * Reports an unset property by name, as an IllegalArgumentException.
 */
package com.news.screens

class UninitializedPropertyException(name: String) :
    IllegalArgumentException("$name must be initialized")
