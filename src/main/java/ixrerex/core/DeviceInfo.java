/*
 * Builds a JSON object describing the SDK and the device. It holds fixed platform and SDK labels
 * plus the manufacturer, model, OS release, build display string and kernel version, all read at
 * call time.
 */
package ixrerex.core;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public static JSONObject build() throws JSONException {
        JSONObject sdkJson;
        sdkJson = new JSONObject();
        sdkJson.put("sdk-platform", "Android");
        sdkJson.put("sdk-version", "JMSDK 4.2.1 (0-4)");
        sdkJson.put("manufacturer", Build.MANUFACTURER);
        sdkJson.put("model", Build.MODEL);
        sdkJson.put("software-version", Build.VERSION.RELEASE);
        sdkJson.put("software-build-number", Build.DISPLAY);
        // On Android the os.version system property holds the kernel version string.
        sdkJson.put("kernel-version", System.getProperty("os.version"));
        return sdkJson;
    }
}
