/*
 * Writes any object's string form to logcat at debug or error level under one fixed tag; null logs
 * as "null".
 */
package lib.visanet.com.pe.visanetlib.util;

import android.util.Log;

public class Logger {
    public static void debug(Object obj){
        Log.d("VisaNet", obj + "");
    }
    public static void error(Object obj){
        Log.e("VisaNet", obj + "");
    }
}
