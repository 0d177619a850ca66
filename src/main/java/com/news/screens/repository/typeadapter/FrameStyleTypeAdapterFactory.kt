/*
 * Gives Gson a FrameStyle adapter whose read path is picked by legacyMode each time create runs.
 * In normal mode, JSON is read by Gson's next FrameStyle adapter. In legacy mode, it is read as
 * LegacyFrameStyle and converted with toFrameStyle. Both modes write through the FrameStyle
 * delegate, so output always has the FrameStyle shape.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.LegacyFrameStyle
import java.io.IOException

open class FrameStyleTypeAdapterFactory(
    /**
     * Determines whether [FrameStyle] is parsed directly
     * or through [LegacyFrameStyle].
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected val legacyMode: Boolean) : TypeAdapterFactory {

    /**
     * Holds the write path shared by both readers, so subclasses only choose how to read.
     */
    protected abstract class BaseAdapter(protected val delegate: TypeAdapter<FrameStyle>) : TypeAdapter<FrameStyle>() {
        override fun write(out: JsonWriter, value: FrameStyle?) {
            delegate.write(out, value)
        }
    }

    protected open class Adapter(delegate: TypeAdapter<FrameStyle>) : BaseAdapter(delegate) {
        @Throws(IOException::class)
        override fun read(inp: JsonReader): FrameStyle? {
            return delegate.read(inp)
        }
    }

    protected open class LegacyAdapter(delegate: TypeAdapter<FrameStyle>, protected val legacyDelegate: TypeAdapter<LegacyFrameStyle>) : BaseAdapter(delegate) {
        @Throws(IOException::class)
        override fun read(inp: JsonReader): FrameStyle? {
            val parsed = legacyDelegate.read(inp)
            // A null LegacyFrameStyle from the legacy delegate stays null instead of being
            // converted.
            return parsed?.toFrameStyle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson ask the next factory. The exact rawType match also means
        // subclasses of FrameStyle are not handled here.
        if (type.rawType != FrameStyle::class.java)
            return null

        // getDelegateAdapter skips this factory, so asking for the same type does not recurse back
        // into create.
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<FrameStyle>

        val result = if (legacyMode) {
            val legacyDelegate = gson.getDelegateAdapter(this, TypeToken.get(LegacyFrameStyle::class.java))
            LegacyAdapter(delegate, legacyDelegate)
        } else {
            Adapter(delegate)
        }

        return result as TypeAdapter<T>
    }
}
