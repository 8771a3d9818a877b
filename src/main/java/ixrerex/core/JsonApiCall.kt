/*
 * Text API call that sends an empty request body and parses the response text into a JSONObject.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.commons.obfuscate.StringDeobfuscator
import com.ixrerex.core.models.ApiCallDataModel
import org.json.JSONObject

class JsonApiCall(apiCallSettings: ApiCallSettings, apiCallDataModel: ApiCallDataModel<*>) : TextApiCall<JSONObject>(apiCallSettings, apiCallDataModel) {

    /**
     * Malformed response text is logged and yields an empty JSONObject, so parsing never throws to
     * the caller.
     */
    override fun parseResponse(plainTextAnswer: String)= try {
        JSONObject(plainTextAnswer)
    } catch (e: Exception) {
        Log.w(TAG, "Exception", e)
        JSONObject()
    }

    @Throws(Exception::class)
    override fun getRequest() = ""

    override fun getUri(): String = StringDeobfuscator.deobfuscate(byteArrayOf(), 3486798841543688390L)

}
