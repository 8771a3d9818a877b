package com.oblavan.capabilities.util.stringrepo

interface StringRepository {
    fun getString(resourceId: Int): String
    /**
     * countryIso may be omitted when no country-specific content is needed.
     */
    fun getStringResource(resourceKey: String, countryIso: String = ""): String
}
