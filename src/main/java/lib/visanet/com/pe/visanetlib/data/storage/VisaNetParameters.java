/*
 * Stores payment-flow parameters as key-value pairs in one shared-preferences file,
 * "visanet_paramenters", through static setters and matching getters that take a Context. Most
 * setters turn null into an empty string or a fixed default, and convert other input with
 * CastUtil. Doubles are stored as their raw long bit pattern, enums as their toString text, and
 * the string map as JSON text. Getters return a fixed fallback for any key never written, and
 * clear() empties the file at once, which sends every getter back to that fallback.
 */
package lib.visanet.com.pe.visanetlib.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.data.custom.DocumentType;
import lib.visanet.com.pe.visanetlib.data.custom.RecurrenceFrequency;
import lib.visanet.com.pe.visanetlib.data.custom.RecurrenceType;
import lib.visanet.com.pe.visanetlib.util.CastUtil;

/**
 * Holds no state of its own: every method reopens the same preferences file, so that file is the
 * only shared state. MODE_MULTI_PROCESS makes Android re-check the file on disk for changes made
 * by another process, even when it is already loaded here.
 */
@Instrumented
public class VisaNetParameters {

    /**
     * Writes one string to the parameters file with apply(), which updates memory at once and
     * writes to disk in the background.
     */
    private static void savePreference(Context context, String prefsName, int mode, String key, String value) {
        // Every caller in this class passes the same file name and mode, so all keys end up in one
        // file that clear() can empty in one step.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, mode).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setProductId(Context context, Object value) {
        // Null is stored as "", which is also what getProductId returns for a key never written,
        // so a reader cannot tell an explicit null from an unset value.
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_product_id", result);
    }
    public static void setPaymentMethod(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_product_id", result);
    }

    public static void setMerchantId(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_merchant_id", result);
    }
    public static void setEndpoint(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_endpoint", result);
    }
    public static void setPurchaseNumber(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_purchase_number", result);
    }
    public static void setRegisterEmail(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_register_email", result);
    }
    public static void setRegisterName(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_register_name", result);
    }
    public static void setRegisterLastname(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_register_lastname", result);
    }
    public static void setRegisterPhone(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_register_phone", result);
    }
    public static void setRegisterDocumentType(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_register_document_type", result);
    }
    public static void setRegisterDocumentId(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_register_document_id", result);
    }
    public static void setAmount(Context context, Object value) {
        // SharedPreferences has no double type, so the value is kept as its IEEE 754 bit pattern
        // in a long. getAmount reverses this exactly: 12.5 goes in and 12.5 comes back with no
        // rounding.
        Double result = CastUtil.asDouble(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putLong("param_amount", Double.doubleToLongBits(result));
        env.apply();
    }
    public static void setSecurityPayload(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_security_payload", result);
    }
    public static void setSecurityToken(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_security_token", result);
    }
    public static void setShowAmount(Context context, Object value) {
        // Null means true, the same as getShowAmount's default, so an unset key and an explicit
        // null read alike.
        Boolean result = value == null ? Boolean.TRUE : CastUtil.asBoolean(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putBoolean("param_show_amount", result);
        env.apply();
    }
    public static void setMdds(Context context, HashMap<String, String> map) {
        // The map becomes JSON object text, for example {"k":"v"}, and getMdds parses that text
        // back into a map.
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_mdds", GsonInstrumentation.toJson(new Gson(), map));
    }
    public static void setChannel(Context context, Object value) {
        // Null falls back to Channel.MOBILE. The enum is stored through toString, so getChannel
        // returns a String, not a Channel.
        Channel result = value == null ? Channel.MOBILE : CastUtil.asChannel(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putString("param_channel", result.toString());
        env.apply();
    }
    public static void setTransactionCode(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_transaction_code", result);
    }
    public static void setCardNumber(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_card_number", result);
    }
    public static void setCountable(Context context, Object value) {
        // The value is cast directly instead of going through CastUtil, so any non-Boolean object
        // throws ClassCastException. Null writes false, while getCountable returns true for a
        // missing key, so never calling this setter and calling it with null give opposite reads.
        Boolean result = value != null && (Boolean) value;
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putBoolean("param_countable", result);
        env.apply();
    }
    public static void setUserToken(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_user_token_id", result);
    }
    public static void setValidationType(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_validation_type", result);
    }
    public static void setCertificatePin(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_certificate_pin", result);
    }
    public static void setCertificateHost(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_certificate_host", result);
    }
    public static void setRecurrence(Context context, Object value) {
        // Null stores false, which matches getRecurrence's default for a missing key.
        Boolean result = value == null ? Boolean.FALSE : CastUtil.asBoolean(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putBoolean("param_recurrence", result);
        env.apply();
    }
    public static void setRecurrenceAmount(Context context, Object value) {
        // Null becomes 0.0, the same value getRecurrenceAmount returns when the key is missing. It
        // is stored as long bits, as in setAmount.
        Double result = value == null ? 0.0 : CastUtil.asDouble(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putLong("param_recurrence_amount", Double.doubleToLongBits(result));
        env.apply();
    }
    public static void setRecurrenceMaxAmount(Context context, Object value) {
        // Null becomes -1.0, the same fallback getRecurrenceMaxAmount uses, so an unset key and an
        // explicit null both read back as -1.0.
        Double result = value == null ? -1.0 : CastUtil.asDouble(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putLong("param_recurrence_max_amount", Double.doubleToLongBits(result));
        env.apply();
    }
    public static void setRecurrenceType(Context context, Object value) {
        // Null stores the text of RecurrenceType.FIXED, while getRecurrenceType returns "" for a
        // missing key, so "" appears only before this setter has been called or after clear().
        RecurrenceType result = value == null ? RecurrenceType.FIXED : CastUtil.asRecurrenceType(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putString("param_recurrence_type", result.toString());
        env.apply();
    }
    public static void setRecurrenceFrequency(Context context, Object value) {
        // Null stores the text of RecurrenceFrequency.MONTHLY. The getter's own fallback is "".
        RecurrenceFrequency result = value == null ? RecurrenceFrequency.MONTHLY : CastUtil.asRecurrenceFrequency(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putString("param_recurrence_frequency", result.toString());
        env.apply();
    }
    public static void setRecurrenceProductId(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_recurrence_product_id", result);
    }
    public static void setRecurrenceBeneficiaryName(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_recurrence_beneficiary_name", result);
    }
    public static void setRecurrenceBeneficiaryLastname(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_recurrence_beneficiary_lastname", result);
    }
    public static void setRecurrenceDocumentType(Context context, Object value) {
        // Null stores the text of DocumentType.DNI. Unlike setRegisterDocumentType, which keeps
        // CastUtil's string, this one always writes an enum's text.
        DocumentType result = value == null ? DocumentType.DNI : CastUtil.asDocumentType(value);
        SharedPreferences.Editor env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit();
        env.putString("param_recurrence_document_type", result.toString());
        env.apply();
    }
    public static void setRecurrenceDocumentId(Context context, Object value)  {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_recurrence_document_id", result);
    }
    public static void setRecurrenceBeneficiaryId(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_recurrence_beneficiary_id", result);
    }
    public static void setRecurrencePhone(Context context, Object value) {
        String result = value == null ? "" : CastUtil.asString(value);
        savePreference(context, "visanet_paramenters", Context.MODE_MULTI_PROCESS, "param_recurrence_phone", result);
    }

    public static String getProductId(Context context) {
        // Like the other string getters, this returns "" both for a key never written and after
        // clear().
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_product_id", "");
    }
    public static String getMerchantId(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_merchant_id", "");
    }
    public static String getEndpoint(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_endpoint", "");
    }
    public static String getPurchaseNumber(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_purchase_number", "");
    }
    public static String getRegisterEmail(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_register_email", "");
    }
    public static String getRegisterName(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_register_name", "");
    }
    public static String getRegisterLastname(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_register_lastname", "");
    }
    public static String getRegisterPhone(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_register_phone", "");
    }
    public static String getRegisterDocumentType(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_register_document_type", "");
    }
    public static String getRegisterDocumentId(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_register_document_id", "");
    }
    public static double getAmount(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        // When no amount was ever stored, the fallback 1.0 goes through the same bit conversion,
        // so longBitsToDouble gives exactly 1.0.
        return Double.longBitsToDouble(env.getLong("param_amount", Double.doubleToLongBits(1.0)));
    }
    public static String getSecurityPayload(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_security_payload", "");
    }
    public static String getSecurityToken(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_security_token", "");
    }
    public static boolean getShowAmount(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        return env.getBoolean("param_show_amount", true);
    }
    public static HashMap<String, String> getMdds(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        // A missing key yields "" here, and that text is passed on to Gson as it is.
        String mdds = env.getString("param_mdds", "");
        HashMap<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        // The new map serves only for its class. getClass() gives the raw HashMap type, so Gson
        // chooses value types from the JSON itself, and string values come back as strings.
        return GsonInstrumentation.fromJson(gson, mdds, map.getClass());
    }
    public static String getChannel(Context context) {
        // The fallback is the literal "mobile", not a value read from the Channel enum.
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_channel", "mobile");
    }
    public static String getTransactionCode(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_transaction_code", "");
    }
    public static String getCardNumber(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_card_number", "");
    }
    public static boolean getCountable(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        return env.getBoolean("param_countable", true);
    }
    public static String getUserToken(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_user_token_id", "");
    }
    public static String getValidationType(Context context, Object o) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_validation_type", "");
    }
    public static String getCertificatePin(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_certificate_pin", "");
    }
    public static String getCertificateHost(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_certificate_host", "");
    }
    public static Boolean getRecurrence(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        // The primitive from getBoolean is autoboxed, so this method never returns null.
        return env.getBoolean("param_recurrence", false);
    }
    public static double getRecurrenceAmount(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        // The int 0 widens to 0.0 before conversion, so an unset amount reads as positive zero.
        return Double.longBitsToDouble(env.getLong("param_recurrence_amount", Double.doubleToLongBits(0)));
    }
    public static double getRecurrenceMaxAmount(Context context) {
        SharedPreferences env = context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS);
        // -1 widens to -1.0 before conversion, which matches what setRecurrenceMaxAmount writes
        // for null.
        return Double.longBitsToDouble(env.getLong("param_recurrence_max_amount", Double.doubleToLongBits(-1)));
    }
    public static String getRecurrenceType(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_type", "");
    }
    public static String getRecurrenceFrequency(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_frequency", "");
    }
    public static String getRecurrenceProductId(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_product_id", "");
    }
    public static String getRecurrenceBeneficiaryName(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_beneficiary_name", "");
    }
    public static String getRecurrenceBeneficiaryLastname(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_beneficiary_lastname", "");
    }
    public static String getRecurrenceDocumentType(Context context) {
        // Returns the DocumentType text written by setRecurrenceDocumentType, or "" if it was
        // never set.
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_document_type", "");
    }
    public static String getRecurrenceDocumentId(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_document_id", "");
    }
    public static String getRecurrenceBeneficiaryId(Context context) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_beneficiary_id", "");
    }
    public static String getRecurrencePhone(Context context, Object o) {
        return context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).getString("param_recurrence_phone", "");
    }

    /**
     * Removes every key in the file and applies the change asynchronously. Afterwards each getter
     * returns its fallback: getAmount 1.0, getShowAmount and getCountable true, getChannel
     * "mobile", getRecurrenceMaxAmount -1.0. The tokens held by VisaNetStorage are in a separate
     * file and stay as they are.
     */
    public static void clear(Context context) {
        context.getSharedPreferences("visanet_paramenters", Context.MODE_MULTI_PROCESS).edit().clear().apply();
    }
}
