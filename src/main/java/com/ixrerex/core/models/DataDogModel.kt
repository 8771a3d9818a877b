/*
 * Holds client and app identifiers, and both default to empty strings.
 */
package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

class DataDogModel(
    var clientId: String = "",
    var appId: String = "",
) : StaticModel
