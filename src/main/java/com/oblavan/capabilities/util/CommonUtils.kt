/*
 * Collects helper functions in the singleton CommonUtils for date and time parsing and formatting,
 * price formatting by country code, editing URL query strings, mapping brand names, turning HTML
 * into Compose styled text, and launching share and WhatsApp intents. It also holds process-wide
 * mutable state: a few plain vars and several Compose MutableState flags that any caller can read
 * or flip. Most helpers are independent of each other. The shared pieces are the private brand
 * constants and the default locale. The constants are read by the brand lookup, matching and
 * mapping functions and exposed through read-only getters. setDefaultLocale changes the default
 * locale, and formatDateToString(Date), convertTo12HourFormat and getCurrentDateTime read it.
 */
package com.oblavan.capabilities.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

import com.oblavan.capabilities.R
import com.oblavan.core.logger.Logger

import java.net.URL
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

object CommonUtils {
    /**
     * The element at [index] of [list], or null when the list is null or the index is out of
     * range. The plain-call form of the [getOrNull] extension below, which callers use as
     * `CommonUtils.getOrNull(list, index)`.
     */
    @JvmName("getOrNullOf")
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /**
     * These are plain vars, not Compose state, so assigning them does not by itself recompose any
     * UI that shows them.
     */
    var currentSectionId: String = "home"
    var deepLinksBaseUrl: String = ""

    /**
     * These are shared Compose flags: a composable that reads .value recomposes when any caller
     * assigns it. Because the properties are vars, the MutableState objects themselves can also be
     * replaced, and readers still holding the old object would not see later changes.
     */
    var isCartUpdated: MutableState<Boolean> = mutableStateOf(false)

    var bGetOddFromRefreshData: MutableState<Boolean> = mutableStateOf(false)

    var isUpsellingUpdated: MutableState<Boolean> = mutableStateOf(false)

    var notificationApiCalled: MutableState<Boolean> = mutableStateOf(false)

    var isNotificationUnread: MutableState<Boolean> = mutableStateOf(false)

    var homePopUpApiCalled: MutableState<Boolean> = mutableStateOf(false)

    //brands
    private val lbel: String = "L'BEL"
    private val esika: String = "ésika"
    private val cyzone: String = "cyzone"
    private val loNuevo: String = "Lo Nuevo"
    private val todas: String = "Ver todas"

    /**
     * The es-ES locale makes text fields such as MMMM or EEEE come out in Spanish, while the
     * default pattern is purely numeric. A call with no arguments resolves to the Date overload
     * below, because this overload has no default for date.
     */
    fun formatDateToString(date: LocalDate, pattern: String = "yyyy-MM-dd"): String {
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag("es-ES"))
        return date.format(formatter)
    }

    /**
     * LocalDateTime.toString gives ISO-8601 local time with no zone. Seconds are omitted when they
     * are zero, and fractions print in groups of three digits.
     */
    fun getCurrentTimeStamp(): String {
        return LocalDateTime.now().toString()
    }

    /**
     * When the clipboard service is null the copy is skipped, but the toast still shows if
     * showToast is set.
     */
    fun copyTextToClipboard(text: String, context: Context, showToast: Boolean = true) {
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Content", text)
        clipboard?.setPrimaryClip(clip)
        if (showToast) {
            Toast.makeText(
                context,
                R.string.copiedToClipboardText,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Keys and values are inserted as given, joined in map order. For example, "a?x=1" plus {y=2}
     * gives "a?x=1&y=2". An empty map still appends the separator, leaving a trailing "?" or "&".
     */
    fun appendUrlQueryParams(url: String, params: Map<String, String>): String {
        val paramsString = params.entries.map { "${it.key}=${it.value}" }.joinToString("&")
        return if (url.contains("?")) {
            "$url&$paramsString"
        } else {
            "$url?$paramsString"
        }
    }

    /**
     * Only the first "?" splits the base from the query, and each pair splits on its first "=".
     * For example, "a?x=1&y&z=2" with ["x"] gives "a?y&z=2". When every parameter is removed, the
     * bare base URL is returned.
     */
    fun removeUrlQueryParams(url: String, paramsToRemove: List<String>): String {
        val urlParts = url.split("?", limit = 2)
        val (baseUrl, queryParams) = urlParts.first() to urlParts.getOrNull(1)
        val paramsMap = queryParams?.split("&")
            ?.map { param ->
                val keyValue = param.split("=", limit = 2)
                keyValue.first() to keyValue.getOrNull(1)
            }
            ?.toMap()
            ?.toMutableMap() ?: mutableMapOf()
        // toMap keeps the last value of a repeated key, so all copies of that key disappear
        // together when it is removed.
        paramsToRemove.forEach { paramsMap.remove(it) }
        // Parameters without a value are written back without "="
        val newQueryParams = paramsMap.entries.joinToString("&") {
            if (it.value != null) "${it.key}=${it.value}" else it.key
        }
        return if (newQueryParams.isNotEmpty()) "$baseUrl?$newQueryParams" else baseUrl
    }


    fun getDefaultLocale(): Locale {
        return Locale.getDefault()
    }

    @SuppressLint("HardwareIds")
    fun getId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * A null price yields "--" and never reaches a formatter. The pattern comes from
     * getDecimalFormat for the given ISO code and the decimal-complete flag.
     */
    fun formatPrice(isDecimalComplete: Boolean, iso: String, price: Double?): String {
        if(price != null) {
            return when (iso) {
                "CL", "CO", "CR" -> {
                    // These symbols follow the default locale except for the grouping separator,
                    // which is forced to a dot.
                    val symbols = DecimalFormatSymbols()
                    symbols.groupingSeparator = '.'

                    val formatter =
                        DecimalFormat(getDecimalFormat(iso, isDecimalComplete), symbols).apply {
                            // Setting maximumFractionDigits after the pattern overrides any
                            // decimals the pattern asks for. For example, 1234567.6 prints as
                            // 1.234.568, using DecimalFormat's default half-even rounding.
                            maximumFractionDigits = 0
                            maximumIntegerDigits = 18
                            groupingSize = 3
                            isGroupingUsed = true
                        }
                    formatter.format(price)
                }

                else -> {
                    // Countries other than CL, CO and CR use the default locale's symbols with
                    // only the pattern applied.
                    val formatter = DecimalFormat(getDecimalFormat(iso, isDecimalComplete))
                    formatter.format(price)
                }
            }
        } else {
            return "--"
        }
    }

    /**
     * The result is always non-null despite the nullable type, and the pattern is purely numeric.
     */
    fun getCurrentDateTime(): String? {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return currentDateTime.format(formatter)
    }

    /**
     * URL(url) throws MalformedURLException for input that is not a valid URL. A pair matches only
     * when it splits into exactly one key and one value, and the first such match is returned
     * after UTF-8 decoding.
     */
    fun getQueryParamValue(url: String, paramName: String): String? {
        val uri = URL(url)
        val queryParams = uri.query?.split("&") ?: emptyList()

        for (param in queryParams) {
            val keyValue = param.split("=")
            if (keyValue.size == 2 && keyValue[0] == paramName) {
                return URLDecoder.decode(keyValue[1], "UTF-8")
            }
        }

        return null // Return null if the parameter is not found
    }

    /**
     * A null date formats the current moment, using the default locale.
     */
    fun formatDateToString(date: Date? = null, pattern: String = "yyyy-MM-dd"): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val dateToFormat = date ?: Date()
        return sdf.format(dateToFormat)
    }

    /**
     * This works out to orderTotal divided by slotTotal, rounded to two decimals with a dot. For
     * example, 75 over 200 gives 0.375, which prints as "0.38". A zero slotTotal divides by zero
     * in double arithmetic rather than throwing.
     */
    fun getThermometerFactor(slotTotal: Double, orderTotal: Double): Float{
        return String.format(Locale.US, "%.2f", (orderTotal * 100) / slotTotal / 100.0).toFloat()
    }

    /**
     * Only the ids "1", "2" and "3" map to a brand constant; any other id gives an empty string.
     */
    fun getBrandNameFromBrandId(brandId: String):String{
        return when(brandId){
            "1" -> lbel
            "2" -> esika
            "3" -> cyzone
            else -> ""
        }
    }

    /**
     * For example, "14:05:00" becomes "02:05" followed by the default locale's PM marker.
     * Unparseable input throws ParseException.
     */
    fun convertTo12HourFormat(time24: String): String {
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val inputTime = inputFormat.parse(time24)
        return outputFormat.format(inputTime)
    }

    /**
     * A call with just two positional arguments resolves to this overload, because it needs no
     * defaults. Its output uses the default locale, while the overload below formats with es-ES.
     */
    fun convertDateTimeFormat(inputDateString: String, outputPattern: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern(outputPattern)

        val dateTime = LocalDateTime.parse(inputDateString, inputFormatter)

        return dateTime.format(outputFormatter)
    }

    fun convertDateTimeFormat(
        inputDateString: String,
        inputPattern: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputPattern: String
    ): String {
        val inputFormatter = DateTimeFormatter.ofPattern(inputPattern)
        val outputFormatter = DateTimeFormatter.ofPattern(outputPattern, Locale.forLanguageTag("es-ES"))

        val dateTime = LocalDateTime.parse(inputDateString, inputFormatter)

        return dateTime.format(outputFormatter)
    }

    /**
     * LocalDate.parse accepts a pattern that includes time fields and keeps only the date part.
     * outputPattern must therefore contain date fields only, since a LocalDate cannot supply hours
     * or minutes.
     */
    fun convertDateFormat(
        inputDateString: String,
        inputPattern: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputPattern: String
    ): String {
        val inputFormatter = DateTimeFormatter.ofPattern(inputPattern)
        val outputFormatter = DateTimeFormatter.ofPattern(outputPattern)

        val date = LocalDate.parse(inputDateString, inputFormatter)

        return date.format(outputFormatter)
    }

    fun getCurrentDate(): LocalDate {
        return LocalDate.now()
    }

    /**
     * Parsing first tries the given pattern, then the ISO date-time pattern. If both fail, it
     * throws a new DateTimeParseException whose error index is 0 and whose cause is the second
     * failure.
     */
    fun parseStringToDate(dateString: String, pattern: String = "yyyy-MM-dd"): LocalDate {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return try {
            LocalDate.parse(dateString, formatter)
        } catch (e: DateTimeParseException) {
            // If parsing with the provided pattern fails, try parsing with the date-time pattern
            val fallbackFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            try {
                LocalDate.parse(dateString, fallbackFormatter)
            } catch (e: DateTimeParseException) {
                // Handle the case where parsing fails for both patterns
                throw DateTimeParseException("Failed to parse date: $dateString", dateString, 0, e)
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive against the three brand constants, so the output
     * of getBrandName matches but a lowercased name does not.
     */
    fun isBrandName(name: String):Boolean{
        return name == esika
                || name == cyzone
                || name == lbel
    }

    /**
     * These read-only getters expose the private constants, so callers cannot reassign them.
     */
    val TODAS: String get() = todas
    val ESIKA:String get() = esika
    val LBEL:String get() = lbel
    val CYZONE:String get() = cyzone
    val LO_NUEVO:String get() = loNuevo


    /**
     * Every occurrence of the literal placeholder is replaced, not just the first.
     */
    fun replaceUrlWithCountryCode(url: String, countryIso: String): String {
        return url.replace("{country_code}", countryIso)
    }

    /**
     * The whole name is lowercased first, and each known spelling is then swapped for its brand
     * constant, with the apostrophe form handled before the bare form. For example, "ESIKA set"
     * becomes the esika constant followed by " set".
     */
    fun getBrandName(brandName: String): String{
        val getBrand =  brandName.lowercase()
            .replace("esika", esika)
            .replace("cyzone", cyzone)
            .replace("l'bel", lbel)
            .replace("lbel", lbel)

        return getBrand
    }

    /**
     * This is roughly the reverse of getBrandName: it produces lowercase ASCII names and maps the
     * all-brands label to "lo nuevo". The cyzone replacement leaves the text unchanged.
     */
    fun getBrandNameForAnalytics(name: String):String{
        val getBrand =  name.lowercase()
            .replace("l'bel", "lbel")
            .replace("ésika", "esika")
            .replace("cyzone", "cyzone")
            .replace("todas las marcas","lo nuevo")

        return getBrand
    }

    /**
     * Text is copied strictly in order from index 0, so the builder's length always equals
     * currentIndex. Because of this, the span offsets from decodedBody can be used directly as
     * builder offsets in addStyle.
     */
    fun htmlConversion(message: String): AnnotatedString {
        val decodedBody = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val builder = AnnotatedString.Builder()
        var currentIndex = 0

        decodedBody.getSpans(0, decodedBody.length, Any::class.java).forEach { span ->
            val start = decodedBody.getSpanStart(span)
            val end = decodedBody.getSpanEnd(span)

            if (currentIndex < start) {
                builder.append(decodedBody.subSequence(currentIndex, start))
            }

            when (span) {
                is StyleSpan -> {
                    // Other StyleSpan styles, such as BOLD_ITALIC, match neither branch and get no
                    // styling.
                    when (span.style) {
                        Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    }
                }
                is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                is BackgroundColorSpan -> builder.addStyle(SpanStyle(background = Color(span.backgroundColor)), start, end)
                is StrikethroughSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                // Handle other spans as needed
            }

            // Spans not matched above still contribute their text, just without styling. Text
            // already copied for an earlier overlapping span is not copied again.
            if (currentIndex < end) {
                builder.append(decodedBody.subSequence(maxOf(currentIndex, start), end))
                currentIndex = end
            }
        }

        if (currentIndex < decodedBody.length) {
            builder.append(decodedBody.subSequence(currentIndex, decodedBody.length))
        }

        return builder.toAnnotatedString()
    }

    /**
     * The number is inserted into the URL as given, and any app that handles the https link may
     * open it.
     */
    fun openWhatsappNumber(number: String, activity: ComponentActivity) {
        val url = "https://api.whatsapp.com/send?phone=$number"
        val i = Intent(Intent.ACTION_VIEW)
        i.setData(Uri.parse(url))
        activity.startActivity(i)
    }

    fun shareText(activity: ComponentActivity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(
            Intent.createChooser(intent, "Compartir via")
        )
    }

    /**
     * The intent is built only after the package check succeeds. A missing package shows a toast
     * and returns. Any other exception is logged instead of being thrown to the caller.
     */
    fun sendMessageToWhatsappNumber(message: String, activity: ComponentActivity, phoneNumber: String) {
        try {
            val packageManager = activity.packageManager

            try {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(
                    activity,
                    "WhatsApp is not installed on your device",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val waIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
                putExtra("jid", "$phoneNumber@s.whatsapp.net")
                setPackage("com.whatsapp")
            }

            // The resolveActivity check keeps startActivity from being called when no activity
            // accepts the intent; in that case the method only logs.
            if (waIntent.resolveActivity(packageManager) != null) {
                activity.startActivity(waIntent)
            } else {
                Logger.d { "No activity found to handle the WhatsApp intent" }
            }
        } catch (e: Exception) {
            Logger.d { "Error sending WhatsApp message: ${e.message}" }
        }
    }


    /**
     * Unlike sendMessageToWhatsappNumber, nothing checks the package first, so startActivity
     * throws ActivityNotFoundException when the app is absent. The Business variant below behaves
     * the same way.
     */
    fun sendMessageToWhatsapp(message: String, activity: ComponentActivity) {
        val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
            `package` = "com.whatsapp"
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        activity.startActivity(whatsappIntent)
    }

    fun sendMessageToWhatsappBusiness(message: String, activity: ComponentActivity) {
        val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
            `package` = "com.whatsapp.w4b"
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        activity.startActivity(whatsappIntent)
    }

    /**
     * Only transport type is checked, not validated internet access. An active network over
     * ethernet alone therefore counts as disconnected, and a missing active network gives null
     * capabilities, which also yields false.
     */
    fun isConnectedToNetwork(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(activeNetwork)

        val isMobileData = actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        val isWifi = actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

        return isMobileData || isWifi
    }

    /**
     * An empty name short-circuits to false without querying the package manager, and a package
     * that is not found also gives false.
     */
    fun checkIfAppAvailable(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            packageName.isNotEmpty() &&
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The map is rebuilt on every call, and lookup is case-sensitive, so "pe" or any unlisted code
     * returns an empty string.
     */
    fun getCurrencyForCountry(countryCode: String): String {
        val listCurrency = mapOf(
            "PE" to "PEN",
            "MX" to "MXN",
            "CO" to "COP",
            "DO" to "DOP",
            "EC" to "USD",
            "BO" to "USD",
            "CR" to "CRC",
            "CL" to "CLP",
            "GT" to "GTQ",
            "SV" to "SVC",
            "PA" to "USD",
            "PR" to "USD",
        )

        return listCurrency[countryCode] ?: ""
    }

    // Returns the element at the given index, or null if the index is out of bounds.
    fun <T> List<T>.getOrNull(index: Int): T? {
        // Negative indexes and indexes at or past size both return null instead of throwing.
        return if (index in 0..<size) this[index] else null
    }

    /**
     * Sets the default locale to the given language code.
     * Throws [IllegalArgumentException] if no available locale uses that language.
     */

    fun setDefaultLocale(languageCode: String) {
        // Check if the language code is valid
        val locales = Locale.getAvailableLocales()
        // Locale.language is lowercase, so "ES" finds no match and throws while "es" passes.
        var isValidLanguage = false
        for (locale in locales) {
            if (locale.language == languageCode) {
                isValidLanguage = true
                break
            }
        }

        // Set the default locale
        if (isValidLanguage) {
            // Setting the default affects the whole process, including every formatter here that
            // reads Locale.getDefault().
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
        } else {
            throw IllegalArgumentException("Invalid language code: $languageCode")
        }
    }


}
