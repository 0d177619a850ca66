package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

/**
 * Reads enum constants case-insensitively: "left", "Left" and "LEFT" all give TextAlignment.Left.
 * A @SerializedName value (and its alternates) is matched too. An unknown string reads as null.
 * Constants are written as their @SerializedName value, or else their lowercase name.
 */
class LowercaseEnumTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        var rawType: Class<*> = type.rawType
        if (!Enum::class.java.isAssignableFrom(rawType) || rawType == Enum::class.java)
            return null
        // A constant with a body is an anonymous subclass of its enum.
        if (!rawType.isEnum)
            rawType = rawType.superclass

        val byName = HashMap<String, Any>()
        val toName = HashMap<Any, String>()
        for (constant in rawType.enumConstants) {
            val name = (constant as Enum<*>).name
            val serializedName = rawType.getField(name).getAnnotation(SerializedName::class.java)
            byName[toLowercase(name)] = constant
            if (serializedName != null) {
                byName[toLowercase(serializedName.value)] = constant
                serializedName.alternate.forEach { byName[toLowercase(it)] = constant }
            }
            toName[constant] = serializedName?.value ?: toLowercase(name)
        }

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) out.nullValue() else out.value(toName[value as Any])
            }

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return byName[toLowercase(reader.nextString())] as T?
            }
        }
    }

    private fun toLowercase(o: String): String = o.lowercase(Locale.US)
}
