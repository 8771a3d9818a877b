package com.ixrerex.core.data.country

import com.ixrerex.core.data.document.DocumentType
import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexDocumentVariant

/**
 * Database to fetch [Country] and [DocumentType] information
 */
interface CountryDoctypeDatabase {

    /**
     * Returns a list of [Country] that matches the provided data
     */
    fun getCountriesFor(documentTypes: List<IxrerexDocumentType>?, documentVariant: IxrerexDocumentVariant?): List<Country>

    /**
     * get the country associated to the iso2 code
     */
    fun getCountryForIso2(iso2: String): Country?

    /**
     * get the country associated to the iso3 code
     */
    fun getCountryForIso3(iso3: String): Country?

    /**
     * get all known document types for a country
     */
    fun getDocumentTypesFor(country: Country): List<DocumentType>

    /**
     * Clear this database
     */
    fun clear()

    /**
     * Returns the list of [Country] that this database is aware of.
     */
    fun countries(): List<Country>

    /**
     * Add information about [Country] and the associated [DocumentType]
     */
    fun add(country: Country, documentType: List<DocumentType>)

    /**
     * check if this database knows anything about a country
     */
    fun contains(country: Country): Boolean

    /**
     * No data available
     */
    fun isEmpty(): Boolean


}
