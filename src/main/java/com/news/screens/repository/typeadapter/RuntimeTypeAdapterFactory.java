/*
 * Gson factory for one polymorphic base type. registerSubtype fills two maps kept inverse of each
 * other; create turns them into one delegate adapter per subtype and, for a concrete base, a
 * fallback adapter for the requested type. The returned adapter reads the whole value into a tree,
 * looks up its label and lets the chosen delegate build the object from that tree; writing finds
 * the label by the value's exact class and adds it to the delegate's output.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a polymorphic base type: the value of the JSON field typeFieldName picks the registered
 * subtype. The field stays in the object, so models with a "type" property still receive it.
 * A missing or unregistered label is read as the requested base type itself when that is a
 * concrete class; for an abstract base it is an error.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        if (typeFieldName == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * A label registered again replaces the earlier subtype.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Example: registering A as "x" and then B as "x" leaves x mapped to B and drops A from
        // subtypeToLabel, so A can no longer be written. Registering A as "x" and then as "y"
        // keeps both labels readable as A, while writing uses "y".
        Class<?> previous = labelToSubtype.put(label, type);
        if (previous != null) {
            subtypeToLabel.remove(previous);
        }
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base type is handled; a registered subtype requested directly gets its
        // normal adapter.
        if (type.getRawType() != baseType) {
            return null;
        }

        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // Delegates come from the factories after this one, so subtype adapters are not
            // wrapped by this factory again.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final boolean baseInstantiable = !baseType.isInterface() && !Modifier.isAbstract(baseType.getModifiers());
        // The requested type, so type arguments given by the caller (Theater<Screen, Object>) hold.
        final TypeAdapter<?> baseDelegate = baseInstantiable ? gson.getDelegateAdapter(this, type) : null;

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // Parsing to a tree first lets the label be found wherever the field appears in
                // the object. A non-object value, or a label that is an object or array, gives a
                // null label; a numeric label such as 3 is looked up as "3".
                JsonElement jsonElement = Streams.parse(in);
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                JsonElement labelJsonElement = jsonElement.isJsonObject()
                        ? jsonElement.getAsJsonObject().get(typeFieldName) : null;
                String label = labelJsonElement != null && labelJsonElement.isJsonPrimitive()
                        ? labelJsonElement.getAsString() : null;

                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) (label != null ? labelToDelegate.get(label) : null);
                // Example: with "video" registered, {"type":"video"} uses its adapter;
                // {"type":"other"} or a missing type field falls back to baseDelegate on a
                // concrete base and throws on an abstract one.
                if (delegate == null) {
                    if (baseDelegate == null) {
                        throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                                + label + "; did you forget to register a subtype?");
                    }
                    //noinspection unchecked
                    delegate = (TypeAdapter<R>) baseDelegate;
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // The lookup uses the exact runtime class, so an unregistered subclass of a
                // registered subtype has no delegate and throws unless it is the base class
                // itself.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    if (srcType != baseType || baseDelegate == null) {
                        throw new JsonParseException("cannot serialize " + srcType.getName()
                                + "; did you forget to register a subtype?");
                    }
                    //noinspection unchecked
                    delegate = (TypeAdapter<R>) baseDelegate;
                }
                JsonElement tree = delegate.toJsonTree(value);
                // The label is added after serialization, replacing any property of the same name
                // the delegate wrote; values that serialize to a non-object get no label.
                if (label != null && tree.isJsonObject()) {
                    JsonObject jsonObject = tree.getAsJsonObject();
                    jsonObject.add(typeFieldName, new JsonPrimitive(label));
                }
                Streams.write(tree, out);
            }
        }.nullSafe();
    }
}
