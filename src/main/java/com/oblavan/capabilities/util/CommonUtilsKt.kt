/*
 * Collects helpers used across the app: product image URL lists, price and percentage text, JSON
 * payloads built from ConsultoraUtils, and device, package and content Uri lookups. Price
 * formatting reads the shared preference in CountryDataPreferenceStored at each call, taking the
 * currency symbol and ISO code from it and leaving the numeric part to CommonUtils.formatPrice.
 * Until that holder is assigned, the default-constructed preference is used. Each JSON builder
 * returns a new JSONObject, and field names and value types differ per page. The Context
 * extensions go through the ContentResolver, turning a content Uri into a cached file copy or a
 * MediaStore path.
 */
package com.oblavan.capabilities.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Maps ISO country codes to dialing prefixes as lists, since a country can have several; "DO" has
 * three and every other entry has one.
 */
val countriesPhonePrefix = mapOf(
    "BO" to listOf("+591"), //Bolivia
    "CL" to listOf("+56"), //Chile
    "CO" to listOf("+57"), //Colombia
    "CR" to listOf("+506"), //Costa Rica
    "DO" to listOf("+1809", "+1829", "+1849"), //Republica Dominicana
    "EC" to listOf("+593"), //Ecuador
    "GT" to listOf("+502"), //Guatemala
    "MX" to listOf("+52"), //Mexico
    "PA" to listOf("+507"), //Panama
    "PE" to listOf("+51"), //Peru
    "PR" to listOf("+1"), //Puerto Rico
    "SV" to listOf("+503"), //El Salvador
    "VE" to listOf("+58") //Venezuela
)

/**
 * The main imageURL comes first, then each component's listaImagenURL entries in order; null
 * components, null lists and null entries are skipped, so main plus components with [a, null] and
 * null gives [main, a].
 */
fun getProductImageList(productData: ProductListResponseData)= buildList {
    add(getValueOrEmpty(productData.imageURL))
    productData.components.forEach { component ->
        component?.listaImagenURL?.let {
            addAll(it.filterNotNull())
        }
    }
}

// Chile, Colombia and Costa Rica show prices without decimals
fun getDecimalFormat(iso: String, isDecimalComplete: Boolean) =
    when {
        (iso == Country.CL || iso == Country.CO || iso == Country.CR) -> DecimalFormat.nonDecimalFormat

        // The country check is tried first, so "CO" with isDecimalComplete true still gets
        // nonDecimalFormat.
        isDecimalComplete -> DecimalFormat.decimalCompleteFormat

        else -> DecimalFormat.decimalFormat
    }

/**
 * Same order as getProductImageList, but taken from imageURLOriginal and each component's
 * listaImagenURLOld.
 */
fun getProductImageListFullScreen(productData: ProductListResponseData) = buildList {
    add(getValueOrEmpty(productData.imageURLOriginal))
    productData.components.forEach { component ->
        component?.listaImagenURLOld?.let {
            addAll(it.filterNotNull())
        }
    }
}

/**
 * Same as getProductImageList except the first entry is imageURLBrillante; component images still
 * come from listaImagenURL.
 */
fun getProductImageListForBrillante(productData: ProductListResponseData) = buildList {
    add(getValueOrEmpty(productData.imageURLBrillante))
    productData.components.forEach { component ->
        component?.listaImagenURL?.let {
            addAll(it.filterNotNull())
        }
    }
}

fun getFormattedPrice(
    productPrice: Double?,
    isDecimalComplete: Boolean = true,
    currencyLabel: CurrencyLabel = CurrencyLabel.PRIMARY
): String {
    // Read at every call from the shared holder, so replacing the stored preference changes the
    // next price formatted.
    val countryDataPreference = CountryDataPreferenceStored.countryDataPreference
    val currencySymbol = when (currencyLabel) {
        CurrencyLabel.PRIMARY -> countryDataPreference.currencySymbol
        CurrencyLabel.SECONDARY -> countryDataPreference.currencySymbolSecondary
    }
    // Symbol and number are joined by one space; the numeric text, including what a null price
    // gives, comes from CommonUtils.formatPrice.
    return "$currencySymbol ${CommonUtils.formatPrice(isDecimalComplete, countryDataPreference.isoCode, productPrice)}"
}

/**
 * The same as [getFormattedPrice], called on the price.
 */
@JvmName("getFormattedPriceOf")
fun Double?.getFormattedPrice(
    isDecimalComplete: Boolean = true,
    currencyLabel: CurrencyLabel = CurrencyLabel.PRIMARY
): String = getFormattedPrice(this, isDecimalComplete, currencyLabel)

/**
 * Returns the same numeric text as getFormattedPrice, without the symbol or the separating space.
 */
fun getFormattedPriceWithoutSymbol(
    productPrice: Double?,
    isDecimalComplete: Boolean = true,
    currencyLabel: CurrencyLabel = CurrencyLabel.PRIMARY
): String {
    val countryDataPreference = CountryDataPreferenceStored.countryDataPreference
    val currencySymbol = when (currencyLabel) {
        CurrencyLabel.PRIMARY -> countryDataPreference.currencySymbol
        CurrencyLabel.SECONDARY -> countryDataPreference.currencySymbolSecondary
    }
    val countryISOCode = countryDataPreference.isoCode
    return CommonUtils.formatPrice(isDecimalComplete, countryISOCode, productPrice)
}

/**
 * ("PE", "", "25.00") gives "S/. 25.00"; a country missing from the map, such as "VE", yields an
 * empty symbol, so the result starts with a space.
 */
fun getPriceWithSymbol(countryCode: String, currencySymbol: String, price: String): String {
    // Falls back to the country's default symbol when none is given (always for Bolivia)
    val symbol = when {
        currencySymbol.isEmpty() || countryCode == "BO" -> mapOf(
            "PE" to "S/.",
            "MX" to "Mex\$",
            "CO" to "\$",
            "DO" to "RD\$",
            "EC" to "\$",
            "BO" to "Bs",
            "CR" to "\u20a1",
            "CL" to "\$",
            "GT" to "Q",
            "SV" to "\u20a1",
            "PA" to "B/",
            "PR" to "\$"
        )[countryCode]
            ?: ""
        else -> currencySymbol
    }
    return "$symbol $price"
}

/**
 * Returns "" unless the type is exactly "CAT" and the value is positive; the value is a fraction,
 * so 0.15 gives "15%" in an English locale, with any digits after the point rounded away.
 */
fun calculatePercentagesFromValue(personalisationType: String?, value: Double?): String {
    var calculatedValueAsPercentage = ""
    if (personalisationType != null && value != null && personalisationType == "CAT" && value > 0) {
        val percentageFormat =
            NumberFormat.getPercentInstance(Locale.getDefault())
        percentageFormat.maximumFractionDigits = 0
        calculatedValueAsPercentage = percentageFormat.format(value)
    }
    return calculatedValueAsPercentage
}

fun openExternalBrowser(url: String, context: Context) {
    try {
        val intentBrw = Intent(Intent.ACTION_VIEW)
        intentBrw.data = Uri.parse(url)
        // Uri.parse does not check the text; if no app handles ACTION_VIEW for it, the exception
        // is caught and only logged, while any other exception reaches the caller.
        context.startActivity(intentBrw)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Logger.d { "No activity found to open the url" }
    }
}

/**
 * EsAppMobile is the string "True" here, and CodigoUsuario is userCode converted to text.
 */
fun buildJsonObjectForMto(consultantUtilsObj: ConsultoraUtils): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("Pais", consultantUtilsObj.countryIso)
    jsonObject.put("Pagina", "TIENDAVIRTUAL")
    jsonObject.put("CodigoUsuario", consultantUtilsObj.userCode.toString())
    jsonObject.put("LimpiarSession", true)
    jsonObject.put("EsAppMobile", "True")
    return jsonObject
}

/**
 * Sends EsAppMobile as a boolean, unlike the string used by the MTO payload.
 */
fun buildJsonObjectForChatbot(consultantUtilsObj: ConsultoraUtils): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("Pais", consultantUtilsObj.countryIso)
    jsonObject.put("CodigoUsuario", consultantUtilsObj.userCode.toString())
    jsonObject.put("Pagina", "CHATBOTKOREAI")
    jsonObject.put("EsAppMobile", true)
    return jsonObject
}

fun buildJsonObjectForComplains(consultantUtilsObj: ConsultoraUtils, context: Context?): JSONObject {
    // Without a context, the Identifier field is sent as an empty string.
    val deviceId = context?.getDeviceId() ?: ""
    val jsonObject = JSONObject()
    jsonObject.put("Pais", consultantUtilsObj.countryIso)
    jsonObject.put("Pagina", "CAMBIODEVOLUCIONES")
    // userCode is put as it is, not converted to text as in the MTO payload.
    jsonObject.put("CodigoUsuario", consultantUtilsObj.userCode)
    jsonObject.put("EsAppMobile", "True")
    jsonObject.put("ClienteId", "0")
    jsonObject.put("Identifier", deviceId)
    return jsonObject
}

fun buildJsonObjectForProtectedFamily(consultantUtilsObj: ConsultoraUtils): JSONObject {
    val jsonObject = JSONObject()
    // Country and user code fall back to "" when null.
    jsonObject.put("Pais", consultantUtilsObj.countryIso ?: "")
    jsonObject.put("Pagina", "FAMILIAPROTEGIDA")
    jsonObject.put("CodigoUsuario", consultantUtilsObj.userCode ?: "")
    jsonObject.put("EsAppMobile", true)
    return jsonObject
}

fun buildJsonObjectForCatalog(consultantUtilsObj: ConsultoraUtils): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("pais", consultantUtilsObj.countryIso)
    jsonObject.put("codigoConsultora", consultantUtilsObj.consultoraCode.toString())
    jsonObject.put("nombreConsultora", consultantUtilsObj.consultantName)
    // Gives today's date as yyyy-MM-dd in the default locale and time zone at call time.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val currentDateAndTime: String = sdf.format(Date())
    jsonObject.put("fecha", currentDateAndTime)
    jsonObject.put("fuenteOrigen", "ExampleBrandApp")
    return jsonObject
}

fun buildJsonObjectForInstantDelivery(
    consultantUtilsObj: ConsultoraUtils,
    page: String,
    isMobileApp: String,
    clearSession: Boolean
): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("Pais", consultantUtilsObj.countryIso)
    // CodigoUsuario carries consultoraCode here, not userCode; page, session flag and EsAppMobile
    // text all come from the caller.
    jsonObject.put("CodigoUsuario", consultantUtilsObj.consultoraCode.toString())
    jsonObject.put("Pagina", page)
    jsonObject.put("LimpiarSession", clearSession)
    jsonObject.put("EsAppMobile", isMobileApp)
    return jsonObject
}

fun isValidDecimal(input: String): Boolean {
    // Accepts digits with at most one dot anywhere, so "12.5", "12." and ".5" pass, and "1.2.3",
    // "-1" and "1,5" fail.
    return input.matches("^[0-9]*\\.?[0-9]*\$".toRegex())
}

fun replaceMaximumAmtWithDeviationAmt(text: String, targetNumber: Double, newNumber: Double): String {
    val replacement = newNumber
    // The target is written without trailing zeros, so 150.0 becomes "150", and the word
    // boundaries stop it from matching inside "1500".
    val regex = "\\b${BigDecimal(targetNumber.toString()).stripTrailingZeros().toPlainString()}\\b".toRegex()
    // Double.toString is used, so newNumber 120.0 is inserted as "120.0".
    return regex.replace(text) { replacement.toString() }
}

fun generateProfileImageName(consultoraUtils: ConsultoraUtils): String{
    val internationalCodes = consultoraUtils.countryIso
    val consultoraCode = consultoraUtils.userCode
    // Takes a random value from 0 to 99999 and pads it to five digits with Locale.US digits, so 42
    // gives "00042" and the name looks like "PE_..._00042.jpg".
    val randomNumber = String.format(Locale.US, "%05d", Random().nextInt(100000))
    return "${internationalCodes}_${consultoraCode}_$randomNumber.jpg"
}

fun getChooseOptionText(noOfOptions: Int?, chooseText: String, optionText: String, optionsText: String) : String{
    // Uses the singular label only for exactly one: with "Choose", "option" and "options", 1 gives
    // "Choose 1 option" and 3 gives "Choose 3 options".
    return if(noOfOptions == 1) chooseText + " " + noOfOptions + " " + optionText else
        chooseText + " " + noOfOptions + " " + optionsText
}

fun getPackageVersionName(packageName: String, packageManager: PackageManager): String? {
    return try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

fun getUriFromFile(context: Context, file: File): Uri {
    // Must match the authority of a FileProvider declared in the manifest, or getUriForFile throws
    // IllegalArgumentException.
    val authority = "com.example.consultoras.uat.fileprovider"
    return FileProvider.getUriForFile(context, authority, file)
}

/**
 * Returns Settings.Secure.ANDROID_ID; the HardwareIds lint warning for reading it is suppressed.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

fun Context.getFileFromUri(uri: Uri): File? {
    val contentResolver: ContentResolver = this.contentResolver
    // Uses a fixed name in cacheDir, so each call overwrites the previous copy, and any File
    // returned earlier now holds the new content.
    val tempFile = File(cacheDir, "temp_image.jpg")
    try {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(tempFile)
        inputStream?.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
        return tempFile
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun Context.getFilePathFromContentUri(contentUri: Uri): String? {
    var filePath: String? = null
    // Queries only the DATA column and returns the first row's value; the result is null when the
    // cursor is null or has no rows.
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = this.contentResolver.query(contentUri, projection, null, null, null)
    cursor?.let {
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no DATA
        // column.
        if (it.moveToFirst()) {
            val columnIndex =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            filePath = it.getString(columnIndex)
        }
        // Closed in both the found and the empty case.
        it.close()
    }
    return filePath
}
