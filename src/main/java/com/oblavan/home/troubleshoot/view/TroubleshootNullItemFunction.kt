/*
 * A function object that ignores its argument and always returns null.
 */
package com.oblavan.home.troubleshoot.view

object TroubleshootNullItemFunction : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Nothing?> {
    override operator fun invoke(p1: kotlin.Any?) = null
}
