/*
 * Gson factory that answers only for requests whose raw type is exactly baseType, returning the
 * adapter Gson would otherwise build for concreteType; every other type, including subclasses of
 * baseType, gets null and falls through to later factories.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes every value declared as baseType as the one concrete class given, for example
 * VendorExtensions as the app's own VendorExtensions subclass.
 */
public final class ConcreteTypeRuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<T> baseType;
    private final Class<? extends T> concreteType;

    private ConcreteTypeRuntimeTypeAdapterFactory(Class<T> baseType, Class<? extends T> concreteType) {
        // Null arguments fail when the factory is built rather than when Gson first uses it.
        if (baseType == null || concreteType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.concreteType = concreteType;
    }

    public static <T> ConcreteTypeRuntimeTypeAdapterFactory<T> of(Class<T> baseType, Class<? extends T> concreteType) {
        return new ConcreteTypeRuntimeTypeAdapterFactory<>(baseType, concreteType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            return null;
        }
        // getDelegateAdapter skips this factory, so it never asks itself again, even when
        // concreteType equals baseType.
        return (TypeAdapter<R>) gson.getDelegateAdapter(this, TypeToken.get(concreteType));
    }
}
