/*
 * Static token and character checks for JSON-style output, plus one shared handler instance for
 * each output context name.
 */
package secret;

public abstract class JsonCharUtil {
    public static final GetInstanceHandler JSON = new GetInstanceHandler();
    public static final InitHandler JS = new InitHandler();
    public static final ContinueHandler HTML = new ContinueHandler();
    public static final ConfigureHandler HTML_ATTR = new ConfigureHandler();
    public static final CardinalHandler HTML_ATTR_NOSP = new CardinalHandler();

    public static boolean isJsonLiteral(String str) {
        // Anything under three characters is no literal; the first character picks the single
        // candidate, so "nul" passes the length check but fails equals("null"). NaN counts as a
        // literal here.
        if (str.length() < 3) {
            return false;
        }
        char charAt = str.charAt(0);
        if (charAt == 'n') {
            return str.equals("null");
        }
        if (charAt == 't') {
            return str.equals("true");
        }
        if (charAt == 'f') {
            return str.equals("false");
        }
        if (charAt == 'N') {
            return str.equals("NaN");
        }
        return false;
    }

    public static boolean isJsonSyntaxChar(char c) {
        return c == '{' || c == '[' || c == ',' || c == '}' || c == ']' || c == ':' || c == '\'' || c == '\"';
    }

    public static boolean isUnsafeChar(char c) {
        // The ranges are 0–31 (C0 controls), 127–159 (DEL and C1 controls) and 8192–8447, that is
        // U+2000–U+20FF, which includes the separators U+2028 and U+2029.
        return (c >= 0 && c <= 31) || (c >= 127 && c <= 159) || (c >= 8192 && c <= 8447);
    }
}
