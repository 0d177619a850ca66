/*
 * Accepts null and rejects non-String values through require; strings are passed to
 * colorParser.parse only for its exceptions.
 */
package com.news.screens.repository.typeadapter.validators

import com.news.screens.util.color.ColorParser

class ColorStringValidator(private val colorParser: ColorParser) : FieldValidator {

    override fun validate(field: Any?) {
        require(field == null || field is String) { "Wrong type for '@ColorString': '${field?.javaClass}'" }
        (field as String?)?.let(colorParser::parse)
    }
}
