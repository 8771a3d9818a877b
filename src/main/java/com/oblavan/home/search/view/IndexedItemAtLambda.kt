/*
 * Returns transform(index, items[index]), giving an index-only callback whose function also
 * receives the item.
 */
package com.oblavan.home.search.view

internal class IndexedItemAtLambda(

    private val transform: Function2<*, *, *>,

    private val items: List<*>

) : Function1<Int, Any> {

    override fun invoke(index: Int): Any =

        (transform as Function2<Int, Any?, Any>).invoke(index, items[index])

}
