/*
 * Keeps a session token and a token in the private "visanet_storage" preferences file, with a
 * static save and get method for each.
 */
package lib.visanet.com.pe.visanetlib.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class VisaNetStorage {

    public static void saveSessionToken(Context context, String value) {
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_storage", Context.MODE_PRIVATE).edit();
        env.putString("param_session_key", value);
        // commit() writes to disk before returning, unlike the apply() used by VisaNetParameters.
        // Its boolean result is not read.
        env.commit();
    }
    public static String getSessionToken(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_storage", Context.MODE_PRIVATE);
        // Returns null, not "", when nothing was saved, so callers need a null check.
        return env.getString("param_session_key", null);
    }
    public static void saveToken(Context context, String value) {
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_storage", Context.MODE_PRIVATE).edit();
        env.putString("param_token", value);
        env.commit();
    }
    public static String getToken(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_storage", Context.MODE_PRIVATE);
        return env.getString("param_token", null);
    }
}
