/*
 * Holds one configured check read from a JSON object and offers static tests on strings: presence,
 * exact or capped length, hex colour, UUID length, HTML inside Base64, and a one-character choice
 * among candidates. Every test steps the shared counters cursor and offset modulo 128, and the
 * parity of the stepped values decides which internal branch runs. In fitsLimit that parity also
 * picks the length bound, so results there depend on earlier calls. Callers pass non-null strings,
 * because each test calls a method on its argument.
 */
package com.solretix.shared;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import android.util.Base64;

import org.json.JSONObject;

/**
 * Only the four instance fields are serialized. The static counters are not part of an object's
 * state.
 */
public final class ValidationEntry implements Serializable {
    // Rolling counters shared by all checks; their parity selects the guard branches.
    public static int cursor = 0;
    /**
     * Both counters stay within 0..127, because they start there and every update adds a positive
     * amount and takes the sum modulo 128.
     */
    public static int offset = 1;

    /**
     * After the JSON constructor these are never null, because optString gives the empty string
     * for a missing key.
     */
    public String data;
    public String id;
    /**
     * Defaults to true when the key is absent or cannot be read as a boolean.
     */
    public boolean criticalityIndicator;
    public String name;

    /**
     * Reads the keys name, id, criticalityIndicator and data. configuredParams must be non-null.
     */
    public ValidationEntry(JSONObject configuredParams) {
        this.name = configuredParams.optString("name");
        this.id = configuredParams.optString("id");
        this.criticalityIndicator = configuredParams.optBoolean("criticalityIndicator", true);
        this.data = configuredParams.optString("data");
    }

    // Compares the value with the first two candidates, ignoring case.
    public static boolean matchesAny(String value, String[] candidates) {
        int step = cursor + 19;
        offset = step % 128;
        // matchesLength lets an empty value through as well as a one-character one. An empty value
        // reaches the loop and matches only an empty candidate, and any longer value returns
        // false.
        if (matchesLength(value, 1)) {
            offset = (cursor + 35) % 128;
            boolean matched = false;
            int index = 0;
            // Only indexes 0 and 1 are read, so candidates needs at least two entries. Once
            // matched is true the comparison is skipped, but the counters still advance. Example:
            // "n" against {"Y", "N"} fails at index 0, matches at index 1 and returns true.
            while (index < 2) {
                step = offset + 113;
                cursor = step % 128;
                String candidate = candidates[index];
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                if (!matched) {
                    int check = cursor + 13;
                    offset = check % 128;
                    if (check % 2 == 0) {
                        throw new NullPointerException();
                    }
                    matched = value.equalsIgnoreCase(candidate);
                }
                index++;
                cursor = (offset + 87) % 128;
            }
            offset = (cursor + 1) % 128;
            return matched;
        }
        step = cursor + 43;
        offset = step % 128;
        if (step % 2 == 0) {
            int fault = 95 / 0;
        }
        return false;
    }

    // True for a non-empty value of exactly the given length.
    public static boolean hasLength(String value, int length) {
        int step = offset + 99;
        cursor = step % 128;
        if (step % 2 != 0) {
            value.equals("");
            int fault = 5 / 0;
        }
        // Unlike matchesLength, an empty value fails here. Example: "abc" with length 3 passes,
        // and "" with length 0 returns false.
        if (!value.equals("")) {
            step = cursor + 69;
            offset = step % 128;
            if (step % 2 == 0) {
                int fault = 11 / 0;
            }
            if (value.length() == length) {
                step = offset + 93;
                cursor = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                return true;
            }
        }
        cursor = (offset + 125) % 128;
        return false;
    }

    // Empty values pass; others may be at most 1.2 times the limit long.
    public static boolean isWithinLimit(String value, int limit) {
        int step = offset + 57;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        if (!value.equals("")) {
            double length = value.length();
            // The bound is fractional. Example: limit 10 gives 12.0, so 12 characters pass and 13
            // fail.
            double maximum = limit * 1.2;
            boolean within = false;
            if (length <= maximum) {
                // base + 55 and base + 81 differ by 26 and so share parity. This branch returns
                // only after within has been set to true.
                int base = cursor;
                step = base + 55;
                offset = step % 128;
                if (step % 2 != 0) {
                    within = true;
                }
                step = base + 81;
                offset = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                return within;
            }
            step = cursor + 21;
            offset = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            return false;
        }
        offset = (cursor + 93) % 128;
        return true;
    }

    public static boolean isPresent(String value) {
        int step = offset + 39;
        cursor = step % 128;
        if (step % 2 != 0) {
            value.equals("");
            int fault = 38 / 0;
        }
        // An empty value gives false and anything else gives true, the same answers as hasText but
        // with different counter steps.
        if (value.equals("")) {
            offset = (cursor + 101) % 128;
            step = offset + 57;
            cursor = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return false;
        }
        if (!value.equals("")) {
            offset = (cursor + 25) % 128;
            return true;
        }
        cursor = (offset + 15) % 128;
        return false;
    }

    public static boolean hasText(String value) {
        offset = (cursor + 83) % 128;
        if (value.equals("")) {
            int step = cursor + 61;
            offset = step % 128;
            if (step % 2 == 0) {
                int fault = 67 / 0;
            }
            return false;
        }
        offset = (cursor + 119) % 128;
        return true;
    }

    public static boolean isHexColor(String value) {
        int step = cursor + 69;
        offset = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        // Accepts '#' followed by exactly three or six hex digits in either case. "#1a2B3c" and
        // "#fff" match, while "#1234" and "1a2b3c" do not.
        return Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(value).matches();
    }

    // Empty values pass; others may be at most 1.2 times the limit long.
    public static boolean fitsLimit(String value, int limit) {
        int step = offset + 11;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        // An empty value passes before any length is compared.
        if (value.equals("")) {
            cursor = (offset + 93) % 128;
            return true;
        }
        if (!value.equals("")) {
            step = cursor + 117;
            offset = step % 128;
            // Counter parity picks the bound. Example: with limit 12, an even step allows up to 10
            // characters (12 / 1.2), and an odd step allows 14 (12 * 1.2 = 14.4).
            if (step % 2 == 0 ? value.length() <= limit / 1.2 : value.length() <= limit * 1.2) {
                step = cursor + 51;
                offset = step % 128;
                step = offset + 37;
                cursor = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                return true;
            }
            offset = (cursor + 55) % 128;
            return false;
        }
        cursor = (offset + 77) % 128;
        return false;
    }

    // Decodes URL-safe Base64 and looks for an HTML tag in the result.
    public static boolean containsHtml(String encoded) {
        cursor = (offset + 29) % 128;
        // Uses the URL-safe alphabet, with '-' and '_' in place of '+' and '/'. Input that is not
        // valid Base64 makes decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, Base64.URL_SAFE);
        String text;
        decode: {
            if (decoded == null) {
                offset = (cursor + 35) % 128;
                if (decoded.length == 0) {
                    text = null;
                    break decode;
                }
            }
            text = new String(decoded, StandardCharsets.UTF_8);
            offset = (cursor + 19) % 128;
        }
        // Needs a '<' followed by a lowercase letter or '/', then any characters up to a later
        // '>', found anywhere in the text. A decoded "hi <b>x</b>" matches, while "<B>" and "a <
        // b" do not.
        boolean found = Pattern.compile("<[a-z/][\\s\\S]*>").matcher(text).find();
        cursor = (offset + 107) % 128;
        return found;
    }

    // Empty values pass; others must have exactly the given length.
    public static boolean matchesLength(String data, int length) {
        cursor = (offset + 65) % 128;
        if (!data.equals("")) {
            int step = offset + 59;
            cursor = step % 128;
            if (step % 2 != 0) {
                int fault = 57 / 0;
            }
            if (data.length() == length) {
                step = offset + 51;
                cursor = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                return true;
            }
            step = offset + 107;
            cursor = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return false;
        }
        offset = (cursor + 99) % 128;
        return true;
    }

    public static boolean hasUuidLength(String value) {
        offset = (cursor + 5) % 128;
        // Only the length is checked, so any 36-character string passes, such as the 32 hex digits
        // and four hyphens of a canonical UUID.
        if (value.length() == 36) {
            cursor = (offset + 37) % 128;
            int step = cursor + 69;
            offset = step % 128;
            if (step % 2 == 0) {
                int fault = 89 / 0;
            }
            return true;
        }
        int step = offset + 27;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return false;
    }

    /**
     * Leaves the string fields null and criticalityIndicator false, unlike the JSON constructor's
     * empty strings and default of true.
     */
    public ValidationEntry() {}
}
