/*
 * Holds the only navigation the troubleshoot screen triggers, which is returning to the previous
 * screen.
 */
package com.oblavan.home.troubleshoot.intent

import com.oblavan.core.base.NavEffect

sealed class TroubleshootNavEffect : NavEffect {
    data object OpenPreviousScreen : TroubleshootNavEffect()
}
