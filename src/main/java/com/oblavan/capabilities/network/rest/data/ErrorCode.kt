/*
 * App-side numeric error codes, 1001 to 1004, for network, database and forced-update cases.
 */
package com.oblavan.capabilities.network.rest.data

object ErrorCode {
    const val NETWORK_NOT_AVAILABLE = 1001
    const val NETWORK_CONNECTION_FAILED = 1002
    const val DATABASE_ERROR = 1003
    const val FORCE_UPDATE = 1004

}
