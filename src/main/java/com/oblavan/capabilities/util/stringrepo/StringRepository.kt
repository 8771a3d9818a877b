package com.oblavan.capabilities.util.stringrepo

interface StringRepository {
    fun getString(resourceId: Int): String
    /**
     * countryIso may be omitted when no country-specific content is needed.
     */
    fun getStringResource(resourceKey: String, countryIso: String = ""): String

    /**
     * The string array with this id, or defaultValue when there is none.
     */
    fun getString(resourceId: Int, defaultValue: Array<String>): Array<String> = defaultValue
}
