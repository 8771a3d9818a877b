/*
 * Holds two composable lambdas of type (Composer, Int) -> Unit, built once as object-level values,
 * that wrap ChevronLeftIconLambda and ChevronRightIconLambda through composableLambdaInstance for
 * internal use within the module.
 */
package com.oblavan.home.view.home.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import secret.ChevronLeftIconLambda
import secret.ChevronRightIconLambda

object ComposableSingletonsBannerCarouselKt {

    /**
     * Each integer is the key given to composableLambdaInstance; the cast is unchecked, so the
     * wrapped block must really accept a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(1676180736, false, ChevronLeftIconLambda) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda2: (Composer, Int) -> Unit =
        composableLambdaInstance(1684339945, false, ChevronRightIconLambda) as (Composer, Int) -> Unit

}
