/*
 * Supplies an https base URL for the given host; a null host becomes the text "null".
 */
package secret

class ServerUrl(host: String?) : BaseUrlProvider {
    private val url: String = "https://{0}".replace("{0}", host.toString(), false)

    override fun buildUrl(path: String): String {
        return super.buildUrl(path)
    }

    override fun getBaseUrl(): String {
        return url
    }
}
