/*
 * Supplies a non-null Activity on demand; the implementation chooses which Activity is returned.
 */
package com.oblavan.core.interactions.activityProvider

import android.app.Activity

interface ActivityProvider {
    fun getActivity(): Activity
}
