package secret

import android.os.Bundle
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils

/**
 * Adds the currency of the consultant's country to analytics parameters.
 */
object CurrencyParamHelper {
    /**
     * Puts the country's currency code under [key]. A missing country code is looked up as "null".
     */
    fun putCurrency(consultoraUtils: ConsultoraUtils, commonUtils: CommonUtils, bundle: Bundle, key: String) {
        bundle.putString(key, commonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
    }
}
