/*
 * Lets a Margin be written in JSON either as a bare number or as an object. Object tokens go to
 * Gson's next Margin adapter. Every other token, including JSON null, is skipped and read as null.
 * Writing always goes through the delegate, so output is in object form.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Margin
import java.io.IOException

class MarginTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Margin::class.java)
            return null

        val delegateAdapter = gson.getDelegateAdapter(this, type) as TypeAdapter<Margin>

        return object : TypeAdapter<Margin>() {

            @Throws(IOException::class)
            override fun read(inp: JsonReader): Margin? {
                val next = inp.peek() ?: return null
                when (next) {
                    JsonToken.NUMBER -> {
                        // A single number sets both top and bottom margin
                        val m = inp.nextInt()
                        return Margin().apply {
                            top = m
                            bottom = m
                        }
                    }
                    JsonToken.BEGIN_OBJECT -> {
                        return delegateAdapter.read(inp)
                    }
                    else -> {
                        // skipValue also consumes a whole array, so the enclosing object stays
                        // readable.
                        inp.skipValue()
                        return null
                    }
                }
            }

            override fun write(out: JsonWriter, value: Margin?) {
                delegateAdapter.write(out, value)
            }

        } as TypeAdapter<T>
    }
}
