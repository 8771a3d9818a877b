/*
 * Resolves display strings from Android resources and keyed text from remote-config app content
 * read through reflection. getStringResource tries the country block whose @SerializedName equals
 * countryIso, then that block's field for the key, then the global block, then the built-in
 * stringResourceMap. It throws IllegalArgumentException when every source misses.
 */
package com.oblavan.capabilities.util.stringrepo

import android.content.res.Resources
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesStringRepository @Inject constructor(
    private val resources: Resources,
    private val remoteConfig: RemoteConfig
) : StringRepository {

    override fun getString(resourceId: Int) = resources.getString(resourceId)

    /**
     * A missing array id yields the caller's default instead of throwing.
     */
    override fun getString(resourceId: Int, defaultValue: Array<String>): Array<String> =
        try {
            resources.getStringArray(resourceId)
        } catch (e: Resources.NotFoundException) {
            defaultValue
        }

    override fun getStringResource(resourceKey: String, countryIso: String): String {
        // Reads the current snapshot, so later config changes don't affect this call.
        val appContent = remoteConfig.remoteConfigState.value.appContent
        return if (appContent == null) {
            stringResourceMap[resourceKey]?.let { resources.getString(it) }
                ?: throw IllegalArgumentException("'$resourceKey' not found")
        } else {
            // For countryIso "us", this reads the field annotated @SerializedName("us"), then its
            // field named by resourceKey.
            val countrySpecificContent: Any? = appContent.getSerializedFieldValue(countryIso)
            val countrySpecificResponse = countrySpecificContent?.getSerializedFieldValue(resourceKey)
            // Falls back to global content when the country or its key is absent, and to the
            // built-in strings when the content has no such text.
            return (countrySpecificResponse?.toString()
                ?: appContent.global.getSerializedFieldValue(resourceKey)?.toString()
                ?: stringResourceMap[resourceKey]?.let { resources.getString(it) }
                ?: throw IllegalArgumentException("'$resourceKey' not found"))
        }
    }

    private companion object {
        // Reads the value of the field annotated with the given @SerializedName, or null if none matches
        fun Any.getSerializedFieldValue(serializedName: String): Any? {
            // Only fields declared on the runtime class are searched, not superclasses, and the
            // first match wins. A missing field and a null value both give null, so the caller's
            // fallback chain continues.
            val field = this::class.java.declaredFields
                .firstOrNull { field ->
                    field.getAnnotation(SerializedName::class.java)?.value == serializedName
                }

            var data: Any? = null

            field?.let {
                // Needed so private fields can be read.
                it.isAccessible = true
                data = it.get(this)
            }

            return data
        }
    }
}
