/*
 * Defines a composable lambda that calls MiniSLPCardContent with no arguments.
 */
package com.oblavan.home.search.view.elements

import androidx.compose.runtime.Composable

import secret.MiniSLPCardContent

internal val lambda1: @Composable () -> Unit = {
    MiniSLPCardContent(
    )
}
