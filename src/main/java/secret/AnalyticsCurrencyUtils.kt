package secret

import android.os.Bundle
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils

/**
 * Adds the consultant's currency code to an analytics bundle.
 */
object AnalyticsCurrencyUtils {

    /**
     * Puts under [key] the currency of the consultant's country, or of "" when the country is not
     * known.
     */
    fun putCurrencyForCountry(consultoraUtils: ConsultoraUtils, commonUtils: CommonUtils, bundle: Bundle, key: String) {
        bundle.putString(key, commonUtils.getCurrencyForCountry(consultoraUtils.countryIso.orEmpty()))
    }
}
