/*
 * Offers checked casts from Object to the library's request types, custom types and platform
 * types, plus a reader for a properties file in the app assets. Each asX method tests instanceof
 * and casts on a match. On a mismatch, including null input, most return null, while asString
 * returns an empty string and asBoolean returns false. The checks are exact type tests with no
 * conversion, so callers must handle the fallback value themselves.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.content.Context;
import android.os.Vibrator;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.data.custom.DocumentType;
import lib.visanet.com.pe.visanetlib.data.custom.RecurrenceFrequency;
import lib.visanet.com.pe.visanetlib.data.custom.RecurrenceType;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenWithoutMaxAmountRequest;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewValidateCustom;

public class CastUtil {

    /**
     * Opens and parses the properties asset on every call, with no caching. A missing key yields
     * null, and a missing file makes open throw IOException.
     */
    public static String loadProperty(Context context,String name) throws IOException {
        Properties p = new Properties();
        InputStream inputStream = context.getAssets().open("visanet.properties");
        try {
            p.load(inputStream);
        } finally {
            inputStream.close();
        }

        return p.getProperty(name);
    }

    public static Double asDouble(Object object) {
        // No numeric conversion happens: an Integer 5 or the String "5" both give null, and only a
        // boxed Double passes.
        if (object instanceof Double) {
            return ((Double) object);
        } else {
            return null;
        }
    }

    public static Channel asChannel(Object object) {
        if (object instanceof Channel) {
            return ((Channel) object);
        } else {
            return null;
        }
    }
    public static RecurrenceFrequency asRecurrenceFrequency(Object object) {
        if (object instanceof RecurrenceFrequency) {
            return ((RecurrenceFrequency) object);
        } else {
            return null;
        }
    }

    public static String asString(Object object) {
        // Unlike most of the casts, a mismatch or null yields "" rather than null, so callers
        // cannot tell a missing value from an empty one.
        if (object instanceof String) {
            return ((String) object);
        } else {
            return "";
        }
    }
    public static RecurrenceType asRecurrenceType(Object object) {
        if (object instanceof RecurrenceType) {
            return ((RecurrenceType) object);
        } else {
            return null;
        }
    }
    public static DocumentType asDocumentType(Object object) {
        if (object instanceof DocumentType) {
            return ((DocumentType) object);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> asHashMap(Object object) {
        // Only the raw HashMap type is checked, not the key or value types. A map holding
        // non-String values passes here and then fails with ClassCastException when a value is
        // later read as a String.
        if (object instanceof HashMap) {
            return ((HashMap<String, String>) object);
        } else {
            return null;
        }
    }

    public static Boolean asBoolean(Object object) {
        // A null or non-Boolean input gives false, so an absent flag reads as off.
        if (object instanceof Boolean) {
            return ((Boolean) object);
        } else {
            return false;
        }
    }

    public static Vibrator asVibrator(Object object) {
        if (object instanceof Vibrator) {
            return ((Vibrator) object);
        } else {
            return null;
        }
    }
    public static InputMethodManager asInputMethodManager(Object object) {
        if (object instanceof InputMethodManager) {
            return ((InputMethodManager) object);
        } else {
            return null;
        }
    }
    public static SessionTokenRequest asSessionTokenRequest(Object object) {
        if (object instanceof SessionTokenRequest) {
            return ((SessionTokenRequest) object);
        } else {
            return null;
        }
    }

    public static SessionTokenWithoutMaxAmountRequest asSessionTokenWithoutMaxAmountRequest(Object object) {
        if (object instanceof SessionTokenWithoutMaxAmountRequest) {
            return ((SessionTokenWithoutMaxAmountRequest) object);
        } else {
            return null;
        }
    }

    public static LinearLayout.LayoutParams asLayoutParams(Object object) {
        // Only the LinearLayout variant matches, so layout params from other containers, such as
        // FrameLayout, give null.
        if (object instanceof LinearLayout.LayoutParams) {
            return ((LinearLayout.LayoutParams) object);
        } else {
            return null;
        }
    }

    public static VisaNetViewAuthorizationCustom asAuthorizationCustom(Object object) {
        if (object instanceof VisaNetViewAuthorizationCustom) {
            return ((VisaNetViewAuthorizationCustom) object);
        } else {
            return null;
        }
    }

    public static VisaNetViewValidateCustom asValidateCustom(Object object) {
        if (object instanceof VisaNetViewValidateCustom) {
            return ((VisaNetViewValidateCustom) object);
        } else {
            return null;
        }
    }

}
