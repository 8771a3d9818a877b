// Stand-in for the Insider marketing SDK, which no registry serves: only the members this app calls.
package com.useinsider.insider

/**
 * Kinds of action reported to [InsiderCallback].
 */
enum class InsiderCallbackType {
    /** A notification was opened. */
    NOTIFICATION_OPEN,

    /** A custom action of a temporary store. */
    TEMP_STORE_CUSTOM_ACTION,
}
