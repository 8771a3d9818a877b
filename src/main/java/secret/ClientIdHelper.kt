/*
 * Builds a client identifier from an order number plus a fragment of the appId held in the JSON
 * configuration saved in the app's shared preferences.
 */
package secret

import android.content.Context
import org.json.JSONObject

object ClientIdHelper {

    @JvmField
    val generator = Generator()

    class Generator {

        fun generate(orderId: Long): String {

            val settings = AppContextHolder.context
                .getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

            val config = settings.getString("client_configuration", null)

            return config.let {

                // With no saved configuration the result is an empty string; configuration without
                // an appId makes JSONObject.getString throw.
                if (it == null) "" else {
                    val conf = JSONObject(it).getString("appId")

                    // Keeps the first four and last six characters; order 42 with appId
                    // abcdefghijkl gives abcd + ghijkl, so the result is 42-ABCDGHIJKL.
                    val subId = conf.substring(0, 4) + conf.substring(conf.length - 6, conf.length)

                    "$orderId-${subId.uppercase()}"
                }
            }
        }
    }
}
