/*
 * A stateless shared function that ignores its argument and returns null.
 */
package com.oblavan.home.search.view

internal object SelectableNullKeyLambda : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Nothing? = null

}
