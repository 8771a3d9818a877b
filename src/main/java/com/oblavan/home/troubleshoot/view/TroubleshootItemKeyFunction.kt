/*
 * Turns an index into function(list[index]); a null or out-of-range index throws.
 */
package com.oblavan.home.troubleshoot.view

class TroubleshootItemKeyFunction(
    private val function: kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?>,
    private val list: kotlin.collections.List<kotlin.Any?>
) : kotlin.jvm.functions.Function1<kotlin.Int?, kotlin.Any?> {
    override operator fun invoke(p1: kotlin.Int?) = function(list.get(p1!!))
}
