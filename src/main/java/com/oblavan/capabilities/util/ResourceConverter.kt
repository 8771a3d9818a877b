/*
 * Maps a Resource's data with transform, keeping status and error; null data skips transform.
 */
package com.oblavan.capabilities.util

import com.oblavan.capabilities.network.rest.helpers.Resource

fun <T, R> Resource<out T>.convertData(transform: (data: T) -> R): Resource<R> {
   return Resource(this.status, this.data?.let { transform(it) }, this.error)
}
