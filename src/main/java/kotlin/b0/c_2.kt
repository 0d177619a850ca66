package kotlin.b0

/**
 * A context of two or more elements: left holds the rest, element the last one added.
 */
public class c_2(private val left: g, private val element: g.b_2) : g {

    override fun <E : g.b_2> get(key: g.c_2<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is c_2) cur = next else return next.get(key)
        }
    }

    override fun <R> fold(initial: R, operation: (R, g.b_2) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: g.c_2<*>): g {
        if (element.get(key) != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === h -> element
            else -> c_2(newLeft, element)
        }
    }
}
