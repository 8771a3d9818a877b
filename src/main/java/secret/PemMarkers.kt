package secret

/** A pair of marker strings, such as a PEM label's start and end lines. */
class PemMarkers(decorator: String, placeholder: String) {
    val header: String = decorator
    val footer: String = placeholder

    /**
     * A label of "CERTIFICATE" gives "-----BEGIN CERTIFICATE-----" and "-----END
     * CERTIFICATE-----".
     */
    constructor(label: String) : this("-----BEGIN $label-----", "-----END $label-----")
}
