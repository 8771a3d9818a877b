/*
 * ApiCall whose body is the UTF-8 text from getRequest. prepareRequest fetches, logs and caches
 * that text and returns its byte length; fillRequest writes the cached bytes, so before
 * prepareRequest it sends an empty body.
 */
package ixrerex.core

import com.ixrerex.commons.log.LogUtils
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.network.ApiCall
import java.io.IOException
import java.io.OutputStream

/**
 * Apicall that uses a plain text request.
 */
abstract class TextApiCall<T>(apiCallSettings: ApiCallSettings, apiCallDataModel: ApiCallDataModel<*>) : ApiCall<T>(apiCallSettings, apiCallDataModel) {

    private var request: String = ""

    @Throws(Exception::class)
    abstract fun getRequest(): String

    @Throws(IOException::class)
    override fun fillRequest(outputStream: OutputStream) {
        outputStream.write(request.toByteArray(Charsets.UTF_8))
    }

    override fun getBoundary(): String? = null

    @Throws(Exception::class)
    override fun prepareRequest(): Int {
        request = getRequest()
        LogUtils.logServerRequest(javaClass.simpleName, request)
        // Byte count, not character count: "é" gives 2.
        return request.toByteArray(Charsets.UTF_8).size
    }
}
