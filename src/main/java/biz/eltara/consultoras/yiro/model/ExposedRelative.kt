/*
 * Holds one relative's name and identity document, validates them against the patterns its regex
 * getters return, and sets fields by name through reflection.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName
import kotlin.reflect.KMutableProperty

// Formulario información de terceros
data class ExposedRelative(
    @SerializedName("fullName") var fullName: String = "",
    @SerializedName("documentType") var documentType: String = "",
    @SerializedName("documentNumber") var documentNumber: String = "",
    )
{
    fun getFullNameRegex(): String {
        // Allows letters with Spanish accents, whitespace and periods, 2 to 256 characters.
        return """^[a-zA-ZñáéíóúÑÁÉÍÓÚ\s.]{2,256}${'$'}"""
    }
    fun getDocumentNumberRegex(): String {
        // Allows 1 to 15 ASCII letters or digits, so "AB12345" passes and "12-345" fails.
        return """^[a-zA-Z0-9]{1,15}${'$'}"""
    }
    fun isDataValid(): Boolean {
        // The name is checked first; if it fails, the document fields are not examined. The
        // document type only needs to be non-empty.
        return if (getFullNameRegex().toRegex().matches(fullName)) {
            (documentNumber.matches(getDocumentNumberRegex().toRegex()) && documentType.isNotEmpty())
        } else {
            false
        }
    }
    fun updateProperty(propertyName: String, value: Any) {
        try {
            val targetProperty = ExposedRelative::class.members
                .firstOrNull { it.name == propertyName }

            (targetProperty as? KMutableProperty<*>)?.setter?.call(this, value)
        } catch (e: Exception) {
            println(e.stackTraceToString())
            throw IllegalArgumentException("Property $propertyName not found, not mutable or value type is not supported")
        }
    }
}
