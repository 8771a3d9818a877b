/*
 * Maps an index to transform(items[index]) for selectable-chip lists; an out-of-range index
 * throws.
 */
package com.oblavan.home.search.view

internal class SelectableItemAtIndexLambda(

    private val transform: Function1<*, *>,

    private val items: List<*>

) : Function1<Int, Any> {

    override fun invoke(index: Int): Any =

        (transform as Function1<Any?, Any>).invoke(items[index])

}
