/*
 * Gson factory that answers only for WrappableColumnSpan, mapping JSON numbers and strings to
 * spans; strings go through parse, which picks the span type by its suffix. Writing produces the
 * suffixed string form, which parse reads back.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.WrappableColumnSpan
import timber.log.Timber
import java.util.Locale

/**
 * Reads a WrappableColumnSpan from strings such as "0.4cw", "150dp" or "intrinsic"; a bare number
 * counts as dp. Anything else is logged and read as null.
 */
class WrappableColumnSpanTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != WrappableColumnSpan::class.java)
            return null

        return object : TypeAdapter<WrappableColumnSpan>() {
            override fun read(inp: JsonReader): WrappableColumnSpan? {
                return when (inp.peek()) {
                    JsonToken.NULL -> {
                        inp.nextNull()
                        null
                    }
                    // A bare number such as 150 becomes a Dp span of 150f.
                    JsonToken.NUMBER -> WrappableColumnSpan(WrappableColumnSpan.Type.Dp, inp.nextDouble().toFloat())
                    JsonToken.STRING -> parse(inp.nextString())
                    else -> {
                        // Objects, arrays and booleans are skipped whole, so the reader stays
                        // positioned at the next value.
                        inp.skipValue()
                        null
                    }
                }
            }

            override fun write(out: JsonWriter, value: WrappableColumnSpan?) {
                // An Intrinsic span is written as its suffix alone; other spans as the float
                // followed by the suffix, so a Dp span of 150f is written as "150.0" and the Dp
                // suffix.
                when {
                    value == null -> out.nullValue()
                    value.type == WrappableColumnSpan.Type.Intrinsic -> out.value(value.type.suffix)
                    else -> out.value(value.value.toString() + value.type.suffix)
                }
            }
        } as TypeAdapter<T>
    }

    private fun parse(string: String): WrappableColumnSpan? {
        val trimmed = string.trim().lowercase(Locale.US)
        if (trimmed == WrappableColumnSpan.Type.Intrinsic.suffix)
            return WrappableColumnSpan(WrappableColumnSpan.Type.Intrinsic, 0f)
        // Types are tried in declaration order and the first whose suffix ends the string wins;
        // with no match the string is read as Dp.
        val type = WrappableColumnSpan.Type.values()
            .firstOrNull { it != WrappableColumnSpan.Type.Intrinsic && trimmed.endsWith(it.suffix) }
            ?: WrappableColumnSpan.Type.Dp
        // The remainder is trimmed again, so a space before the suffix is allowed. Text such as
        // "abc" matches no suffix, is read as Dp, fails toFloatOrNull and yields null.
        val number = trimmed.removeSuffix(type.suffix).trim().toFloatOrNull()
        if (number == null) {
            Timber.d("Unknown wrappable column span: %s", string)
            return null
        }
        return WrappableColumnSpan(type, number)
    }
}
