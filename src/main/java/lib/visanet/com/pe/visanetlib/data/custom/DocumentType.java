/*
 * Document kinds carried as numeric-string values through toString, plus a DEFAULT fallback that
 * parse returns.
 */
package lib.visanet.com.pe.visanetlib.data.custom;

public enum DocumentType {
    DNI("0"), CARNET_EXTRANJERIA("1"), PASAPORTE("2"), DEFAULT("invalido");

    public final String value;

    DocumentType(String s) {
        value = s;
    }

    /**
     * Matches the trimmed input against "0", "1" and "2". Unlike the sibling enums, any other
     * non-null string, such as "dni" or "", yields DEFAULT rather than null. Only a null argument
     * returns null.
     */
    public static DocumentType parse(String s) {
        DocumentType parsedEnum = null;
        if (s != null) {
            // remove spaces
            s = s.trim();
            s = s.toLowerCase();
            if (s.equals(DocumentType.DNI.toString().toLowerCase())) {
                parsedEnum = DocumentType.DNI;
            } else if (s.equals(DocumentType.CARNET_EXTRANJERIA.toString().toLowerCase())) {
                parsedEnum = DocumentType.CARNET_EXTRANJERIA;
            } else if (s.equals(DocumentType.PASAPORTE.toString().toLowerCase())) {
                parsedEnum = DocumentType.PASAPORTE;
            } else {
                parsedEnum = DocumentType.DEFAULT;
            }
        }
        return parsedEnum;
    }

    public String toString() {
        return this.value;
    }
}
