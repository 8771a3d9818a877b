/*
 * Maps a provider code to its IProvider implementation, passing the Android context through.
 */
package biz.eltara.library.belpay.mobile.library.provider

import android.content.Context
import biz.eltara.library.belpay.mobile.library.exception.business.ProviderNotDefinedException
import biz.eltara.library.belpay.mobile.library.provider.cybersource.Cybersource

class ProviderFactory {

    /**
     * Only an exact, case-sensitive match on CYBERSOURCE returns an instance. Any other code, null
     * included, throws ProviderNotDefinedException.
     */
    fun create(context: Context, code: String?): IProvider {
        return when(code) {
            CYBERSOURCE -> Cybersource(context)
            else -> {
                throw ProviderNotDefinedException()
            }
        }
    }

    companion object {
        const val CYBERSOURCE = "cybersource"
        const val NIUBIZ = "niubiz"
    }

}
