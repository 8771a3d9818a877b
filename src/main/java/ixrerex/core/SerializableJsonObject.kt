/*
 * JSONObject copy, rebuilt by reparsing the source's text, that is also marked Serializable.
 */
package ixrerex.core

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.Serializable
import org.json.JSONObject

@Instrumented
class SerializableJsonObject(jsonObject: JSONObject) : JSONObject(jsonObject.toString()), Serializable {
    /**
     * Equal to any object whose toString matches this object's JSON text; null becomes "null" and
     * so never matches.
     */
    override fun equals(other: Any?) = JSONObjectInstrumentation.toString(this) == other.toString()
}
