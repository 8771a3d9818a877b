package com.oblavan.capabilities.network.rest.interceptor

/**
 * Standard HTTP header name that carries caching directives for requests and responses.
 */
const val HTTP_HEADER_CACHING_CONTROL = "Cache-Control"
