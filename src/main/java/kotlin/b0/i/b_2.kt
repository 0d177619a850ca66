package kotlin.b0.i

import kotlin.b0.d_2
import kotlin.b0.e_2
import kotlin.b0.g
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Builds continuations that run a block (taking its continuation as last argument) when resumed,
 * and passes the block's result or failure on to the completion, unless the block suspends.
 */
public object b_2 {

    public fun <T> a(block: (d_2<T>) -> Any?, completion: d_2<T>): d_2<Unit> =
        c_3(completion) { block(completion) }

    public fun <R, T> b(block: (R, d_2<T>) -> Any?, receiver: R, completion: d_2<T>): d_2<Unit> =
        c_3(completion) { block(receiver, completion) }

    /** Wraps the continuation with the context's interceptor, if it has one. */
    public fun <T> c(continuation: d_2<T>): d_2<T> =
        continuation.context.get(e_2.b_2)?.d(continuation) ?: continuation

    private class c_3<T>(private val completion: d_2<T>, private val start: () -> Any?) : d_2<Unit> {
        override val context: g get() = completion.context

        @Suppress("UNCHECKED_CAST")
        override fun resumeWith(result: Result<Unit>) {
            val outcome = result.mapCatching { start() as T }
            // A block that suspends resumes the completion itself later.
            if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
        }
    }
}
