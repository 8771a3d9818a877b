package secret

/**
 * Log line of the order load when the program's kit is asked for.
 */
internal val KitAddedLog = { "Checking whether the program kit should be added" }

/**
 * Log line of the order load for a status other than loading, success or error.
 */
internal val OtherStatusLogMessage = { "Order load: unhandled status" }
