package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.content.Context;
import android.graphics.Typeface;

public class CustomFontsLoader {
    public static final int FONT_FREESERIF = 1;
    public static final int FONT_DANCING_SCRIPT = 2;
    public static final int FONT_ITALIANNO_REGULAR = 3;
    public static final int FONT_MATCHMAKER = 4;
    public static final int FONT_GRACELAND_PERSONAL_USE = 5;
    public static final int FONT_HALIMUN = 6;
    public static final int FONT_LOVELY_DAY_PERSONAL_USE = 7;
    public static final int FONT_ROBOTO_LIGHT = 8;
    public static final int FONT_ROBOTO_MEDIUM = 9;
    public static final int FONT_ROBOTO_REGULAR = 10;
    /**
     * Position + 1 in this array is the FONT_ constant getTypeface expects, so reordering or
     * inserting a path changes which font every existing constant returns.
     */
    public static final String[] fontPaths = new String[]{
            "fonts/FreeSerif.ttf",
            "fonts/Dancing_Script.ttf",
            "fonts/Italianno-Regular.ttf",
            "fonts/&Matchmaker.ttf",
            "fonts/Graceland Personal Use.ttf",
            "fonts/Halimun.ttf",
            "fonts/Lovely Day Personal Use.ttf",
            "fonts/Roboto-Light.ttf",
            "fonts/Roboto-Medium.ttf",
            "fonts/Roboto-Regular.ttf",
    };
    public static final Typeface[] typefaces = new Typeface[fontPaths.length];
    public static boolean fontsLoaded = false;

    /**
     * i is a FONT_ constant, 1 to fontPaths.length, read from typefaces[i - 1]; any other value
     * throws ArrayIndexOutOfBoundsException. The context is read only on the first call.
     */
    public static Typeface getTypeface(Context context, int i) {
        // All fonts are loaded from assets on the first request
        if (!fontsLoaded) {
            for (int k = 0; k < fontPaths.length; k++) {
                typefaces[k] = Typeface.createFromAsset(context.getAssets(), fontPaths[k]);
            }
            // This is set only after every asset has loaded. If one load throws, the next call
            // tries all of them again.
            fontsLoaded = true;
        }
        return typefaces[i - 1];
    }
}
