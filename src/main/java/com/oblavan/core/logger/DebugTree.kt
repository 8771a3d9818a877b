/*
 * Makes Timber tags show the calling file, line and method.
 */
package com.oblavan.core.logger

import timber.log.Timber

class DebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement) =
        Logger.getTagFromElement(element)
}
