/*
 * Element of g that get and minusKey match either by the companion key b_2 or by a derived
 * kotlin.b0.b_2 key.
 */
package kotlin.b0

public interface e_2 : g.b_2 {

    public companion object b_2 : g.c_2<e_2>

    public fun b(continuation: d_2<*>)

    public fun <T> d(continuation: d_2<T>): d_2<T>

    @Suppress("UNCHECKED_CAST")
    override fun <E : g.b_2> get(key: g.c_2<E>): E? {
        /**
         * A derived key matches if it is this.key or its root key is this.key; safeCast then
         * decides the result.
         */
        if (key is kotlin.b0.b_2<*, *>) {
            return if (key.a(this.key)) key.b(this) as? E else null
        }
        return if (b_2 === key) this as E else null
    }

    override fun minusKey(key: g.c_2<*>): g {
        if (key is kotlin.b0.b_2<*, *>) {
            return if (key.a(this.key) && key.b(this) != null) h else this
        }
        return if (b_2 === key) h else this
    }
}
