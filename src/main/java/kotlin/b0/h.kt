/*
 * Singleton empty g: fold returns initial, get yields null, minusKey returns h, and plus returns
 * its argument.
 */
package kotlin.b0

import java.io.Serializable

public object h : g, Serializable {
    private const val serialVersionUID: Long = 0L

    /**
     * Makes deserialization yield h, so === h checks still hold.
     */
    private fun readResolve(): Any = h

    override fun <R> fold(initial: R, operation: (R, g.b_2) -> R): R = initial

    override fun <E : g.b_2> get(key: g.c_2<E>): E? = null

    override fun hashCode(): Int = 0

    override fun minusKey(key: g.c_2<*>): g = this

    override fun plus(context: g): g = context

    override fun toString(): String = "EmptyCoroutineContext"
}
