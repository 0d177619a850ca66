/*
 * Passes a lambda, an optional receiver and a completion through kotlin.b0.i.b_2 helpers, then
 * resumes the returned d_2 with Unit.
 */
@file:JvmName("f_2")

package kotlin.b0

public fun <T> ((d_2<T>) -> Any?).a(completion: d_2<T>) {
    kotlin.b0.i.b_2.c(kotlin.b0.i.b_2.a(this, completion)).resumeWith(Result.success(Unit))
}

public fun <R, T> ((R, d_2<T>) -> Any?).b(receiver: R, completion: d_2<T>) {
    kotlin.b0.i.b_2.c(kotlin.b0.i.b_2.b(this, receiver, completion)).resumeWith(Result.success(Unit))
}
