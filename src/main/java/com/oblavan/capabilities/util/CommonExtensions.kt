package com.oblavan.capabilities.util

import com.oblavan.capabilities.remoteconfig.data.AppContent
import com.oblavan.capabilities.remoteconfig.data.AppContentValues
import com.oblavan.capabilities.remoteconfig.data.YiroData
import java.util.Locale

/**
 * Null-safe defaults and small string helpers. Each default is offered both as an extension, used
 * inside `with(CommonExtensions)` or by import, and as a plain function taking the value.
 */
object CommonExtensions {

    fun Int?.getValueOrZero(): Int = this ?: 0

    fun Long?.getValueOrZero(): Long = this ?: 0L

    fun Double?.getValueOrZero(): Double = this ?: 0.0

    fun Float?.getValueOrZero(): Float = this ?: 0f

    @JvmName("getValueOrZeroOf")
    fun getValueOrZero(value: Int?): Int = value ?: 0

    @JvmName("getValueOrZeroOf")
    fun getValueOrZero(value: Long?): Long = value ?: 0L

    @JvmName("getValueOrZeroOf")
    fun getValueOrZero(value: Double?): Double = value ?: 0.0

    @JvmName("getValueOrZeroOf")
    fun getValueOrZero(value: Float?): Float = value ?: 0f

    fun String?.getValueOrEmpty(): String = this ?: ""

    fun <T> List<T>?.getValueOrEmpty(): List<T> = this ?: emptyList()

    @JvmName("getValueOrEmptyOf")
    fun getValueOrEmpty(value: String?): String = value ?: ""

    @JvmName("getValueOrEmptyOf")
    fun <T> getValueOrEmpty(value: List<T>?): List<T> = value ?: emptyList()

    fun Boolean?.getValueOrFalse(): Boolean = this ?: false

    @JvmName("getValueOrFalseOf")
    fun getValueOrFalse(value: Boolean?): Boolean = value ?: false

    fun Boolean?.getValueOrTrue(): Boolean = this ?: true

    @JvmName("getValueOrTrueOf")
    fun getValueOrTrue(value: Boolean?): Boolean = value ?: true

    /**
     * The string, or the default when it is null.
     */
    fun String?.getValueOrDefault(default: String): String = this ?: default

    @JvmName("getValueOrDefaultOf")
    fun getValueOrDefault(value: String?, default: String): String = value ?: default

    @get:JvmName("valueOrEmptyOf")
    val String?.valueOrEmpty: String
        get() = this ?: ""

    @get:JvmName("valueOrZeroOf")
    val Int?.valueOrZero: Int
        get() = this ?: 0

    @get:JvmName("valueOrTrueOf")
    val Boolean?.valueOrTrue: Boolean
        get() = this ?: true

    /**
     * Always false; stands where a flag has no source yet.
     */
    fun Boolean.Companion.defaultFalse(): Boolean = false

    fun isEmptyOrNull(value: String?): Boolean = value.isNullOrEmpty()

    /**
     * Whether the string is a whole number, with an optional leading minus.
     */
    fun String?.isNumeric(): Boolean = !this.isNullOrEmpty() && this.toLongOrNull() != null

    /**
     * Each word lower-cased with its first letter upper-cased: "LABIAL rojo" gives "Labial Rojo".
     */
    fun String.toTitleCase(): String =
        split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    @JvmName("toTitleCaseOf")
    fun toTitleCase(value: String): String = value.toTitleCase()

    /**
     * Only the first character upper-cased; null gives an empty string.
     */
    fun capitalizeFirstLetter(value: String?): String =
        value.orEmpty().replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /**
     * Yiro is on when the country's entry is enabled and either lists neither zones nor
     * consultants, or lists the consultant's zone or code.
     */
    fun isYiroEnabled(
        yiroData: Map<String, YiroData>?,
        countryIso: String,
        zoneCode: String?,
        consultoraCode: String?
    ): Boolean {
        val data = yiroData?.get(countryIso) ?: return false
        return data.isEnabled && (
            (data.zones.isEmpty() && data.consultants.isEmpty()) ||
                (zoneCode != null && data.zones.contains(zoneCode)) ||
                (consultoraCode != null && data.consultants.contains(consultoraCode))
            )
    }

    /**
     * The texts the country (ISO code) overrides, or empty texts when it overrides none; callers
     * fall back to [AppContent.global] for an empty text.
     */
    fun AppContent.findCountrySpecificValue(countryIso: String?): AppContentValues =
        countries?.get(countryIso.orEmpty()) ?: AppContentValues()

    /**
     * The call form of [AppContent.findCountrySpecificValue].
     */
    @JvmName("findCountrySpecificValueOf")
    fun findCountrySpecificValue(appContent: AppContent, countryIso: String?): AppContentValues =
        appContent.findCountrySpecificValue(countryIso)
}
