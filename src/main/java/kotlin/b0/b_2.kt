package kotlin.b0

/**
 * Matches itself or the root of the baseKey chain; safeCast narrows a matching element to E or
 * null.
 */
public abstract class b_2<B : g.b_2, E : B>(
    baseKey: g.c_2<B>,
    private val safeCast: (g.b_2) -> E?
) : g.c_2<E> {
    // the root key of a chain of derived keys
    private val a_5: g.c_2<*> = if (baseKey is b_2<*, *>) baseKey.a_5 else baseKey

    public fun a(key: g.c_2<*>): Boolean {
        return key === this || a_5 === key
    }

    public fun b(element: g.b_2): E? {
        return safeCast(element)
    }
}
