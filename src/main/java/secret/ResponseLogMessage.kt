/*
 * Builds a log line from a Retrofit response only when invoked, with kind choosing the template.
 */
package secret

import retrofit2.Response

class ResponseLogMessage(val response: Response<*>, val kind: Int) :
    () -> String {
    /**
     * body() is null for unsuccessful responses, and concatenation then prints "null". Any kind
     * other than 0, 1 or 2, including negative values, uses the error template.
     */
    override fun invoke(): String = when (kind) {
        0 -> "notificationUseCase1 -> ${response.isSuccessful}"
        1 -> "API RESPONSE " + response.body()
        2 -> "STATUS CODE: " + response.code() + " and RESPONSE IS " + response.body()
        else -> "STATUS CODE: error " + response.code() + " and RESPONSE IS " + response.body()
    }
}
