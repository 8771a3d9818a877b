/*
 * Maps an index to transform(items[index]), whose result may be null, for index-based callers.
 */
package com.oblavan.home.search.view

internal class ItemContentTypeLambda(

    private val transform: Function1<*, *>,

    private val items: List<*>

) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? =

        (transform as Function1<Any?, Any?>).invoke(items[index])

}
