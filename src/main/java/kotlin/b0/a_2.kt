/*
 * Abstract base for g.b_2 elements whose key is fixed by the constructor.
 */
package kotlin.b0

public abstract class a_2(override val key: g.c_2<*>) : g.b_2
