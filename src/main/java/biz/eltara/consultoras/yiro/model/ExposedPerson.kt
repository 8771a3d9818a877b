/*
 * Holds the exposed-person form, mapped to JSON keys through Gson's SerializedName, and validates
 * it. Fields are set by name through reflection in updateProperty. getPropertyRegex hands out the
 * same patterns that isFormValid applies, so a caller can check one text field while isFormValid
 * checks them all together.
 */
package biz.eltara.consultoras.yiro.model

import biz.eltara.consultoras.yiro.util.Logger
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KMutableProperty
import kotlin.text.Regex

// Formulario información de terceros
data class ExposedPerson(
    @SerializedName("position") var jobTitle: String = "",
    @SerializedName("companyName") var institutionName: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("districtCode") var district: String = "",
    @SerializedName("provinceCode") var province: String = "",
    @SerializedName("departmentCode") var department: String = "",
    @SerializedName("endDate") var date: String = "",
    @SerializedName("holdShare") var ownsStake: Boolean? = null,
    @SerializedName("isRelativeAlive") var ownsRelatives: Boolean? = null
    )
{
    fun getPropertyRegex(propertyName: String): String {
        // Functions and read-only members fail the cast and fall to the else branch, which throws.
        val targetProperty = ExposedPerson::class.members
            .firstOrNull { it.name == propertyName } as? KMutableProperty<*>

        // Allows letters (including Spanish accented ones), digits, whitespace and periods, 2 to
        // 50 characters, or up to 256 for address: "Gerente Gral." matches, "Jefe-Área" does not.
        return when (targetProperty?.name) {
            "jobTitle", "institutionName" -> """^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\s.]{2,50}${'$'}"""
            "address" -> """^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\s.]{2,256}${'$'}"""
            else -> throw IllegalArgumentException("Property $propertyName not found, not mutable or value type is not supported")
        }
    }
    fun isFormValid(): Boolean {
        // The patterns are anchored, so they must match the whole value; the empty defaults fail,
        // so a new instance is invalid.
        val jobTitleMatch = Regex("""^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\s.]{2,50}${'$'}""").matches(jobTitle)
        val institutionNameMatch = Regex("""^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\s.]{2,50}${'$'}""").matches(institutionName)
        val addressMatch = Regex("""^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\s.]{2,256}${'$'}""").matches(address)
        // The codes and the date only need to be non-empty; their content is not checked.
        val districtMatch = district.isNotEmpty()
        val provinceMatch = province.isNotEmpty()
        val departmentMatch = department.isNotEmpty()
        val dateMatch = date.isNotEmpty()
        val ownsStakeMatch = ownsStake != null
        val formValidationResult =
            jobTitleMatch && institutionNameMatch && addressMatch && districtMatch && provinceMatch && departmentMatch && dateMatch && ownsStakeMatch

        Logger.e("isExposedFormValid: ${formValidationResult.toString()}")
        return formValidationResult
    }

    fun updateProperty(propertyName: String, value: Any?) {
        // An unknown or read-only name leaves the cast null, so nothing is set; a wrongly typed
        // value makes the call throw, which is rethrown as IllegalArgumentException.
        try {
            val targetProperty = ExposedPerson::class.members
                .firstOrNull { it.name == propertyName }

            (targetProperty as? KMutableProperty<*>)?.setter?.call(this, value)
        } catch (e: Exception) {
            println(e.stackTraceToString())
            throw IllegalArgumentException("Property $propertyName not found, not mutable or value type is not supported")
        }
    }
}
