/*
 * Holds process-wide country configuration: a Compose state for the selected country, two settings
 * that other code can overwrite, and a built-in list of twelve country entries with login hints,
 * legal PDF links and support phone numbers. Each lookup scans that list for an exact match on
 * display name or ISO code and returns a default-constructed CountryDataItem instead of null when
 * nothing matches. getDeviceCountryIsoCode turns the telephony country into an uppercase code in
 * the same form as the list's ISO codes. getCountryList adds flag emoji to items passed in.
 * Changes to countryDataList change what every later lookup returns.
 */
package com.oblavan.capabilities.util

import android.content.Context
import android.telephony.TelephonyManager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.oblavan.capabilities.presentation.model.ContactDetails
import com.oblavan.capabilities.presentation.model.ContactUs
import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.presentation.model.Timings
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

import java.util.Locale

/**
 * As a Kotlin object there is one instance per process, so a write to any field here is seen by
 * every caller.
 */
object CountryUtils {
    /**
     * A Compose MutableState, so composables that read selectedCountry.value recompose when it is
     * replaced; it starts as a default CountryDataPreferenceV2.
     */
    val selectedCountry = mutableStateOf(CountryDataPreferenceV2())
    /**
     * Starts at a fixed default and is a var, so other code may replace it at runtime; nothing in
     * this object reads it.
     */
    var registrationUrl: String = "http://www.registration.example/?P=PE"
    /**
     * Starts false and is a var for other code to set; nothing in this object reads it.
     */
    var enableImageOptimizationsRemote = false


    /**
     * Entries carry ids 2 to 13 in list order, and Panama is the only one whose last list is
     * non-empty. The hint strings embed \r\n so the text breaks at fixed points when shown. Every
     * lookup below takes the first match in list order, so an entry with a duplicate display name
     * or ISO code would never be found. Because this is a var holding a mutable list, it can be
     * replaced or edited, and lookups then use the new contents.
     */
    var countryDataList = mutableListOf(
        CountryDataItem(
            2,
            "BO",
            "Bolivia",
            "Tu código de consultora, Carné\r\nde Identidad o correo electrónico",
            "https://cdn.example/AppConsultora/BO/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/BO/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Bolivia",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0101",
                        "(Para todo el país)"
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0102",
                        "(Solo para teléfonos fijos de Sta. Cruz)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            3,
            "CL",
            "Chile",
            "Tu número de RUT (sin puntos\r\nni guión). Ejem: 12345678k o\r\ncorreo electrónico",
            "https://cdn.example/AppConsultora/CL/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/CL/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Chile:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0103",
                        "(desde Red fija)"
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0104",
                        "(desde un Celular)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            4,
            "CO",
            "Colombia",
            "Tu número de cédula de\r\nciudadanía o correo electrónico",
            "https://cdn.example/AppConsultora/CO/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/CO/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Colombia:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0105",
                        ""
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0106",
                        "(Bogotá)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            5,
            "CR",
            "Costa Rica",
            "Tu código de consultora, \r\ncédula de identidad o correo\r\nelectrónico",
            "https://cdn.example/AppConsultora/CR/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/CR/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Costa Rica:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0107",
                        "(Locales)"
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0108",
                        "(Locales)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            6,
            "EC",
            "Ecuador",
            "Tu código de consultora, cédula de identidad o correo electrónico",
            "https://cdn.example/AppConsultora/EC/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/EC/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Ecuador:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0109",
                        ""
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            7,
            "SV",
            "El Salvador",
            "Tu código de consultora, documento único de identidad o correo electrónico",
            "https://cdn.example/AppConsultora/SV/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/SV/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del El Salvador:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0110",
                        ""
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0111",
                        "(Locales)"
                    ),
                    ContactDetails(
                        "Central 3:",
                        "555-0112",
                        "(Locales)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            8,
            "GT",
            "Guatemala",
            "Tu código de consultora, documento único de identidad o correo electrónico",
            "https://cdn.example/AppConsultora/GT/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/GT/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Guatemala:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0113",
                        ""
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0114",
                        "(Locales)"
                    ),
                    ContactDetails(
                        "Central 3:",
                        "555-0115",
                        "(Locales)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            9,
            "MX",
            "México",
            "Tu código de consultora, INE o correo electrónico",
            "https://cdn.example/AppConsultora/MX/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/MX/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del México:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0116",
                        "(Para todo el país)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            10,
            "PA",
            "Panamá",
            "Tu código de consultora, documento de identidad o correo electrónico",
            "https://cdn.example/AppConsultora/PA/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/PA/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Panamá:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0117",
                        "(Línea Gratuita)"
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0118",
                        "(Línea local)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf("mar-esika")
        ),
        CountryDataItem(
            11,
            "PE",
            "Perú",
            "Tu código de consultora, \r\nDNI o correo electrónico",
            "https://cdn.example/AppConsultora/PE/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/PE/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Perú:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0119",
                        "(Provincias)"
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0120",
                        "(Lima)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            12,
            "PR",
            "Puerto Rico",
            "Tu código de consultora, \r\ntarjeta electoral o correo electrónico",
            "https://cdn.example/AppConsultora/PR/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/PR/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Puerto Rico:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0121",
                        "(Isla)"
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0122",
                        "(Area Metropolitana)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        ),
        CountryDataItem(
            13,
            "DO",
            "Rep. Dominicana",
            "Tu código de consultora, \r\ncédula de identidad o correo \r\nelectrónico",
            "https://cdn.example/AppConsultora/DO/TerminosCondicionesApp.pdf",
            "https://cdn.example/AppConsultora/DO/PoliticaPrivacidadApp.pdf",
            "",
            true,
            ContactUs(
                "Si no tienes ninguna de éstas opciones puedes comunicarte al central telefónica del Rep. Dominicana:",
                listOf(
                    ContactDetails(
                        "Central 1:",
                        "555-0123",
                        ""
                    ),
                    ContactDetails(
                        "Central 2:",
                        "555-0124",
                        "(Santo Domingo)"
                    )
                ),
                Timings("Horario:", "Lunes a Viernes 08:00 a 20:00")
            ),
            listOf()
        )
    )

    // Sets each country's flag emoji from its ISO code; unknown codes get an empty flag.
    fun getCountryList(countryList: List<CountryDataItem>): MutableList<CountryDataItem> {

        // Built fresh on every call; its keys are the same twelve ISO codes as countryDataList, so
        // any country added there also needs a key here or it gets an empty flag.
        val countryFlagMap = mapOf(

            "BO" to "🇧🇴",
            "CL" to "🇨🇱",
            "CO" to  "🇨🇴",
            "CR" to  "🇨🇷",
            "EC" to  "🇪🇨",
            "SV" to   "🇸🇻",
            "GT" to  "🇬🇹",
            "MX" to  "🇲🇽",
            "PA" to  "🇵🇦",
            "PE" to  "🇵🇪",
            "PR" to  "🇵🇷",
            "DO" to  "🇩🇴"
        )

        // Mutates the items in place rather than copying them, so anyone else holding the same
        // CountryDataItem objects also sees the new flag; an unmatched code such as "AR" gets "".
        countryList.forEach {
            it.countryFlag = countryFlagMap.getOrDefault(it.isoCode,"")
        }

        // Returns the very list that was passed in, cast to MutableList, not a new list.
        return countryList as MutableList<CountryDataItem>

    }

    /**
     * Prefers the network country and uses the SIM country only when the network value is null or
     * empty; returns "" when both are. Example: network "pe" gives "PE"; network "" with SIM "co"
     * gives "CO"; both empty gives "".
     */
    fun getDeviceCountryIsoCode(context: Context): String {
        var countryIso = ""
        val tm = context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Both values are read before the check, but the SIM value only matters when the network
        // value is missing.
        val networkCountryIso = tm.networkCountryIso
        val simCountryIsoCode = tm.simCountryIso

        // The null check is kept because these are platform-typed values from the Android API.
        if (networkCountryIso != null && networkCountryIso.isNotEmpty()) {
            // Uppercased so the result compares equal to the uppercase isoCode values in
            // countryDataList, for example "PE".
            countryIso = networkCountryIso.uppercase(Locale.getDefault())
        } else if (simCountryIsoCode != null && simCountryIsoCode.isNotEmpty()) {
            countryIso = simCountryIsoCode.uppercase(Locale.getDefault())
        }
        return countryIso
    }

    /**
     * The comparison is exact and case-sensitive on the display name, accents included: "Perú"
     * finds entry 11 but "Peru" misses. A miss gives a default CountryDataItem, never null, so
     * callers must inspect its fields to tell a miss from a hit.
     */
    fun getSpecificCountryData(country: String): CountryDataItem {
        return countryDataList.firstOrNull {
            it.countryDisplayName == country
        } ?: CountryDataItem()
    }

    /**
     * Exact, case-sensitive ISO match: "PE" finds Perú while "pe" misses and yields a default
     * CountryDataItem. The logic is the same as getSpecificCountryDataWithISO, so both give the
     * same result for the same input.
     */
    fun getSpecificCountryDataFromISO(countryISO: String): CountryDataItem {
        return countryDataList.firstOrNull {
            it.isoCode == countryISO
        } ?: CountryDataItem()
    }

    /**
     * Same first-match ISO lookup and default fallback as getSpecificCountryDataFromISO.
     */
    fun getSpecificCountryDataWithISO(countryIso: String): CountryDataItem {
        return countryDataList.firstOrNull {
            it.isoCode == countryIso
        } ?: CountryDataItem()
    }


    /**
     * Reads country.value once and wraps the answer in a new MutableState on every call. The
     * result is not linked to the state passed in, so later changes to that state do not update
     * it; call this again to get a fresh hint.
     */
    fun getToolTipTextForUsername(country: MutableState<String>): MutableState<String> {
        // with(CommonExtensions) brings getValueOrDefault into scope as an extension on the
        // nullable tooltip text.
        return with(CommonExtensions) {
            mutableStateOf(
                countryDataList.firstOrNull {
                    // Matches on display name, not ISO code, so the state must hold a name such as
                    // "México". When no entry matches, the ?. chain yields null and
                    // getValueOrDefault is given "Elige tu país".
                    it.countryDisplayName == country.value
                }?.usernameTooltipText.getValueOrDefault("Elige tu país")
            )
        }
    }
}
