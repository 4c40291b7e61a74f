/*
 * Suspend lambda base on SuspendLambdaBase carrying its arity. With no completion, toString shows
 * the lambda's signature; otherwise it shows the continuation form.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(completion), FunctionBase<Any?> {

    public override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
