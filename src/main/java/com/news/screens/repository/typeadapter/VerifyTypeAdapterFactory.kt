/*
 * Applies to every type, because create never returns null. After Gson's usual adapter reads a
 * value, any Verifiable result is checked by a static verify method on a companion class. That
 * method is looked up by name, cached per runtime class, and called with the object and the
 * validators map. Exceptions thrown inside verify surface to Gson as JsonSyntaxException.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.repository.typeadapter.validators.FieldValidator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Gson [TypeAdapterFactory] that verifies the model by looking
 * for and calling the "verify" function of a generated
 * verifier class placed alongside the model
 */
class VerifyTypeAdapterFactory(private val validators: Map<Class<*>, FieldValidator>) : TypeAdapterFactory {

    private val verifiers = ConcurrentHashMap<Class<*>, Method>()

    private fun getVerifierFunctionFor(clazz: Class<*>): Method {
        return verifiers[clazz] ?: run {
            // For com.news.Foo the verifier class is com.news.Foo_Verifier. A nested class
            // contributes only its simple name, not the outer class name.
            val className = "${clazz.`package`?.name}.${clazz.simpleName}"
            val verifierFunctionName = className + "_Verifier"
            val verifyMethod = try {
                val verifierClass = Class.forName(verifierFunctionName)
                // If no method is named verify, first throws NoSuchElementException, which is not
                // caught here.
                val verifierFunction = verifierClass.methods.first { it.name == "verify" }
                verifierFunction
            } catch (e : ClassNotFoundException) {
                throw IllegalStateException("$className should have a verifier generated, but it doesn't")
            }
            // When another thread stored a Method first, putIfAbsent returns that one, so every
            // caller uses the cached entry.
            verifiers.putIfAbsent(clazz, verifyMethod) ?: verifyMethod
        }
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(jsonWriter: JsonWriter, value: T) = delegate.write(jsonWriter, value)


            override fun read(jsonReader: JsonReader): T {
                val result = delegate.read(jsonReader)
                // A null result is not Verifiable, so it is returned without checks.
                if (result is Verifiable) {
                    try {
                        // A null receiver works only if verify is static.
                        getVerifierFunctionFor(result::class.java).invoke(null, result, validators)
                    } catch (e: InvocationTargetException) {
                        e.cause?.let {
                            throw JsonSyntaxException(it)
                        }
                    }
                }
                return result
            }
        }
    }
}
