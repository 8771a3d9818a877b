package com.oblavan.capabilities.network.rest.di

private const val BUILD_TYPE_RELEASE = "release"

/**
 * Read and connect timeouts are both 40; no time unit is fixed here.
 */
private const val READ_TIMEOUT = 40L

private const val CONNECT_TIMEOUT = 40L
