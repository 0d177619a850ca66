/*
 * Converts Height to and from a single JSON string. Reading accepts only string tokens, and any
 * exception from the Height constructor is logged and turned into null. Writing emits "intrinsic"
 * or the number followed by a ch, tw or dp suffix.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Height
import timber.log.Timber
import java.io.IOException

class HeightTypeAdapter : TypeAdapter<Height>() {

    @Throws(IOException::class)
    override fun read(inp: JsonReader): Height? {
        if (inp.peek() != JsonToken.STRING) {
            // Consuming the non-string value keeps the reader positioned at the next token.
            inp.skipValue()
            return null
        }
        return try {
            val string = inp.nextString()
            Height(string)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun write(out: JsonWriter, value: Height?) {
        if (value == null) {
            out.nullValue()
        } else if (value.isIntrinsic) {
            out.value("intrinsic")
        } else if (value.isContainerHeight) {
            out.value(value.number.toString() + "ch")
        } else if (value.isFrameWidth) {
            out.value(value.number.toString() + "tw")
        } else if (value.isDPHeight) {
            out.value(value.number.toString() + "dp")
        } else {
            // In this branch nothing is written for the value; the call only logs.
            Timber.e("Unknown unit for height-value: " + value.number + " " + value.unit)
        }
    }
}
