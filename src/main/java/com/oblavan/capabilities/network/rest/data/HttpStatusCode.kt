/*
 * Names HTTP status codes as constants; 401 Unauthorized is the only one defined.
 */
package com.oblavan.capabilities.network.rest.data

object HttpStatusCode {
    const val UNAUTHORIZED = 401
}
