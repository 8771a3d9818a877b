/*
 * Pairs each identity document type with its code and description; the companion indexes the
 * entries by code once, so a received code maps back to its entry.
 */
package biz.eltara.library.belpay.mobile.library.enums

/**
 * Listado de tipos de documentos para operar en la integracion de belpay.
 */
enum class DocumentTypeEnum(val code: String, val description: String) {
    CI("CI", "Cedula de identidad"),
    NIT("NIT", "Numero de identificacion tributaria"),
    RUC("RUC", "Registro unico de contribuyente"),
    PAS("PAS", "Pasaporte"),
    CIDE("CIDE", "Cartnet de identidad"),
    CCIU("CCIU", "Cedula de identidad"),
    RFCF("RFCF", "RFC Fiscal"),
    DNI("DNI", "Documento nacional de identidad"),
    CPT("CPT", "Carne permiso temporal"),
    CRPR("CRPR", "Carne residencial provisional"),
    CRPE("CRPE", "carne residente permanente"),
    DICME("DICME", "Documento de identificacion de caracter migratorio para extranjeros"),
    DIET("DIET", "Documento de identificacion ante la entidad tributaria");

    companion object {
        /**
         * Lookup is exact and case-sensitive: "DNI" gives DNI, while "dni", an unknown code or
         * null gives null.
         */
        private val map = DocumentTypeEnum.values().associateBy(DocumentTypeEnum::code)
        fun getByCode(code: String?) = map[code]
    }
}
