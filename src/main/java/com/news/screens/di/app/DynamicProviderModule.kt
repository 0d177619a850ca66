package com.news.screens.di.app

/**
 * Abstract class to provide an object which is not available when the Dagger module objects are created.
 *
 * @param T type of the object to provide dynamically
 */
abstract class DynamicProviderModule<T> {
    private var provider: T? = null

    /**
     * Throws until setDynamicProvider has run, so the provider must be set before the graph first
     * asks for it.
     */
    protected fun getDynamicProviderOrThrow(): T = provider ?: throw NullPointerException("uninitialized provider")

    /**
     * A later call replaces the earlier provider.
     */
    fun setDynamicProvider(provider: T) {
        this.provider = provider
    }
}
