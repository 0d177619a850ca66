package com.news.screens.repository.typeadapter.validators

/**
 * Checks one parsed field value; throws when the value is not acceptable.
 */
interface FieldValidator {
    fun validate(field: Any?)
}
