/*
 * Lists a class's declared fields followed by those of each superclass.
 */
package com.news.screens.util.extensions

fun Class<*>.allFields(): List<java.lang.reflect.Field> = declaredFields.asList() + (superclass?.allFields() ?: emptyList())
