/*
 * Appends device data to a JSON array that arrives as a string. addDeviceId(String) parses the
 * input, falling back to an empty array if parsing fails. It passes the array to
 * addDeviceId(JSONArray) and serializes the result through JSONArrayInstrumentation. The array
 * overload appends one nested array holding a decoded label, the result of
 * SafeCaller.DeviceSDK.getDevicedata(context), and an object with one decoded key and value. The
 * static fields bufferSizeSeed and modulus change only inside arithmetic checks that never alter
 * the returned data.
 */
package com.landalio.devicesdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.landalio.SplitMix64;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;
import com.landalio.mobilesdktools.SafeCaller;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
@Instrumented
public class DeviceSDK {
    /**
     * Set once in the constructor and passed to getDevicedata each time a device entry is built.
     */
    public final Context context;

    // Opaque-predicate state; only touched by the checks below.
    public static int bufferSizeSeed = 69;

    public static int modulus = 2;

    @NonNull
    public String addDeviceId(String deviceSDK) {
        JSONArray deviceSdkData = new JSONArray();
        try {
            deviceSdkData = new JSONArray(deviceSDK);
        } catch (JSONException e) {
            // Parsing failed, so deviceSdkData is still the empty array and the output holds only
            // the new entry; for example, input "abc" yields a one-element array.
            JSONArray withDeviceId = addDeviceId(deviceSdkData);
            // The overload never returns null, so the instanceof test is true and the instrumented
            // toString is the path taken.
            return !(withDeviceId instanceof JSONArray) ? withDeviceId.toString() : JSONArrayInstrumentation.toString(withDeviceId);
        } catch (Exception e) {
            // Any exception other than JSONException propagates unchanged.
            throw e;
        }
        // n*(n+1) is always even, so with modulus 2 this branch is skipped: starting from 69,
        // (69+1)*69 = 4830 and 4830 % 2 = 0.
        if ((bufferSizeSeed + getUnit()) * bufferSizeSeed % modulus != 0) {
            bufferSizeSeed = 82;
            modulus = 5;
        }
        JSONArray withDeviceId = addDeviceId(deviceSdkData);
        return !(withDeviceId instanceof JSONArray) ? withDeviceId.toString() : JSONArrayInstrumentation.toString(withDeviceId);
    }

    @NonNull
    public JSONArray addDeviceId(@NonNull JSONArray deviceSdkData){
        JSONArray devTimings = new JSONArray();
        // The first element of the nested entry is a decoded label, built fresh on each call.
        devTimings.put(StringDecoder.decodeThree("", (char) (XorShiftRandom.randomChar2() ^ 0x666231b7), (char) (RandomSource.randomChar7() ^ 0x893e6d8d), (char) (LongRandomSource.randomChar6() ^ 0x41e6be24)));
        devTimings.put(SafeCaller.DeviceSDK.getDevicedata(context));

        try {
            JSONObject devStats = new JSONObject();
            devStats.put(StringDecoder.decodeThree("", (char) (XorShiftRandom.randomChar2() ^ 0x66623153), (char) (RandomSource.randomChar7() ^ 0x893e6d1c), (char) (LongRandomSource.randomChar6() ^ 0x41e6be20)), StringDecoder.decodeThree("", (char) (SplitMix64.randomChar5() ^ 0xcd889cfd), (char) (XorShiftRandom.randomChar2() ^ 0x666231db), (char) (0x666231b7 ^ XorShiftRandom.randomChar2())));
            devTimings.put(devStats);
        } catch (JSONException e) {
            // If building the object fails, the entry is still appended with only its first two
            // elements.
            deviceSdkData.put(devTimings);
            return deviceSdkData;
        }
        // Always throws; both handlers run and leave bufferSizeSeed at 75.
        try {
            throw null;
        } catch (Exception e) {
            bufferSizeSeed = 84;
            try {
                throw null;
            } catch (Exception e2) {
                bufferSizeSeed = 75;
            }
        }
        // The entry goes after any existing elements, and the same array instance that was passed
        // in is returned.
        deviceSdkData.put(devTimings);
        return deviceSdkData;
    }

    public DeviceSDK(Context context) {
        // The decoded string is discarded; only the context is kept.
        StringDecoder.decodeTwo("", (char) (LongRandomSource.randomChar6() ^ 0x41e6be61), (char) (SplitMix64.randomChar5() ^ 0xcd889ca9));
        this.context = context;
    }

    public static int getUnit() { return 1; }
}
