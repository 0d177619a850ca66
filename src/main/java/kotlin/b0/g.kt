/*
 * Keyed set of elements, queried with fold, get and minusKey. Each b_2 element is itself a
 * one-entry set, and plus merges two sets.
 */
package kotlin.b0

public interface g {

    public fun <R> fold(initial: R, operation: (R, b_2) -> R): R

    public fun <E : b_2> get(key: c_2<E>): E?

    public fun minusKey(key: c_2<*>): g

    /**
     * Adding h returns this unchanged. Otherwise, each added element first drops any entry with
     * the same key, so the right side wins on duplicate keys, and any e_2 entry is moved last.
     */
    public fun plus(context: g): g =
        if (context === h) this else
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === h) element else {
                    // the interceptor is always moved to the outermost position
                    val interceptor = removed.get(e_2.b_2)
                    if (interceptor == null) kotlin.b0.c_2(removed, element) else {
                        val left = removed.minusKey(e_2.b_2)
                        if (left === h) kotlin.b0.c_2(element, interceptor)
                        else kotlin.b0.c_2(kotlin.b0.c_2(left, element), interceptor)
                    }
                }
            }

    public interface c_2<E : b_2>

    public interface b_2 : g {
        public val key: c_2<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : b_2> get(key: c_2<E>): E? =
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, b_2) -> R): R =
            operation(initial, this)

        override fun minusKey(key: c_2<*>): g =
            if (this.key == key) h else this
    }
}
