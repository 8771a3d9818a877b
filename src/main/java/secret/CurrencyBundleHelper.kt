package secret

import android.os.Bundle
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils

/**
 * Adds the consultant's currency to an analytics bundle.
 */
object CurrencyBundleHelper {

    /**
     * Puts under key the currency code of the consultant's country ISO (a null ISO is read as
     * "null").
     */
    fun putCurrencyForCountry(
        consultoraUtils: ConsultoraUtils,
        commonUtils: CommonUtils,
        bundle: Bundle,
        key: String
    ) {
        bundle.putString(key, commonUtils.getCurrencyForCountry(consultoraUtils.getCountryIso().toString()))
    }
}
