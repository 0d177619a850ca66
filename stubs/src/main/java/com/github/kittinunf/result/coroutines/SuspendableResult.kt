// Stand-in for com.github.kittinunf.result:result-coroutines (SuspendableResult), which no
// registry serves: only the members the app calls (of, mapError), with the library's behaviour.
package com.github.kittinunf.result.coroutines

sealed class SuspendableResult<out V : Any?, out E : Exception> {

    class Success<out V : Any?, out E : Exception>(val value: V) : SuspendableResult<V, E>()

    class Failure<out V : Any?, out E : Exception>(val error: E) : SuspendableResult<V, E>()

    companion object {
        /**
         * Runs [block]: its value gives a Success, an exception it throws a Failure.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun <V : Any?, E : Exception> of(block: suspend () -> V): SuspendableResult<V, E> =
            try {
                Success(block())
            } catch (ex: Exception) {
                Failure(ex as E)
            }
    }
}

/**
 * A Failure's error goes through [transform]; a Success passes unchanged.
 */
suspend fun <V : Any?, E : Exception, E2 : Exception> SuspendableResult<V, E>.mapError(
    transform: suspend (E) -> E2
): SuspendableResult<V, E2> = when (this) {
    is SuspendableResult.Success -> SuspendableResult.Success(value)
    is SuspendableResult.Failure -> SuspendableResult.Failure(transform(error))
}
