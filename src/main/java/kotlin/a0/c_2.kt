/*
 * Returns the greater of two comparable values, returning a on ties.
 */
@file:JvmName("c_2")

package kotlin.a0

public fun <T : Comparable<T>> b(a: T, b: T): T {
    return if (a >= b) a else b
}
