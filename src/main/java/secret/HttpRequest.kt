/*
 * Wraps an OkHttp Request produced by the nested builder. Callers set an endpoint, a method, a
 * body or form parts, query parameters and headers, then call build. It resolves the endpoint
 * against the base URL provider and appends the query parameters. It attaches a body for every
 * method except GET and adds default Accept, user-agent and Device-Type headers when the caller
 * has not set them.
 */
package secret

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HttpRequest(val request: Request) {

    @Instrumented
    class RequestBuilder2(val baseUrl: BaseUrlProvider) {
        /**
         * Must be assigned before build is called, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var urlEndPoint: String
        var body: String? = null
        var multipartBuilder: MultipartBody.Builder? = null
        var method: HttpMethod = GetMethod

        val headers = HashMap<String, String>()
        val urlParams = HashMap<String, String>()

        /**
         * The first form part creates a multipart form builder, and after that buildBody sends the
         * form and ignores body.
         */
        fun addFormPart(name: String, value: String) = this.apply {
            if (multipartBuilder == null) {
                multipartBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
            }
            multipartBuilder?.addFormDataPart(name, value)
        }

        fun build(): HttpRequest {
            val urlBuilder = baseUrl.buildUrl(urlEndPoint).toHttpUrl().newBuilder()

            for (key in urlParams.keys) {
                urlBuilder.addQueryParameter(key, urlParams[key])
            }

            val requestBuilder =
                Request.Builder()
                    .url(urlBuilder.build())

            when (method) {
                GetMethod -> requestBuilder.get()
                PostMethod -> requestBuilder.post(buildBody())
                PutMethod -> requestBuilder.put(buildBody())
                DeleteMethod -> requestBuilder.delete(buildBody())
                PatchMethod -> requestBuilder.patch(buildBody())
            }

            val headersBuilder = Headers.Builder()

            // The defaults are added first, and only when that exact key is missing; the map
            // lookup is case-sensitive, so only these spellings suppress a default.
            if (headers["Accept"] == null) headersBuilder.add("Accept", "application/json")
            if (headers["user-agent"] == null) headersBuilder.add("user-agent", "AndroidMI") //ua
            if (headers["Device-Type"] == null) headersBuilder.add("Device-Type", "Android") //dt

            for (key in headers.keys) {
                headers[key]?.let {
                    headersBuilder.add(key, it)
                }
            }

            requestBuilder.headers(headersBuilder.build())

            return HttpRequest(requestBuilder.build())
        }

        /**
         * With no form parts, the body string, or an empty string when body is null, is sent as
         * UTF-8 JSON; a DELETE with no body therefore still carries an empty JSON body.
         */
        fun buildBody(): RequestBody = if (multipartBuilder != null) multipartBuilder!!.build()
        else {
            (body ?: "").toRequestBody(contentType = "application/json; charset=utf-8".toMediaType())
        }
    }

}
