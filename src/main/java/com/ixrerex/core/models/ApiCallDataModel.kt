/*
 * Persisted settings for calling the given class: a map of Serializable data, a timeout and two
 * behaviour flags.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import java.io.Serializable

@PersistWith("ApiCallDataModel")
class ApiCallDataModel<T>(val call: Class<T>) : StaticModel {
    val data: HashMap<String, Serializable> = HashMap()

    var timeout: Int = 0
    var ignoreErrors: Boolean = false
    var fireAndForget: Boolean = false

}
