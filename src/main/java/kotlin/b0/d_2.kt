/*
 * Declares a receiver of a Result that also exposes a g context.
 */
package kotlin.b0

public interface d_2<in T> {
    public val context: g

    public fun resumeWith(result: Result<T>)
}
