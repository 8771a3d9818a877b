/*
 * Gathers stateless helpers for the UI: HTML to text, card number and expiry checks, card logo
 * lookup, vibration, sizing, RSA encryption of a string, colored shape backgrounds and the local
 * IPv4 address. hasValidCheckDigit relies on computeCheckDigit, and htmlToText chains fromHtml
 * with trimTrailingNewlines. createBorderedBackground uses asGradientDrawable and getColorHex.
 * encryptRsa reads its cipher transformation through CastUtil.loadProperty, so the properties
 * asset must define cipher_rsa.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Enumeration;

import javax.crypto.Cipher;

import lib.visanet.com.pe.visanetlib.R;

public class UiHelper {
    public static CharSequence htmlToText(String html){
        // Parsing in legacy mode leaves newline characters after block tags such as <p>, and
        // trimming them keeps the text flush.
        return trimTrailingNewlines(fromHtml(html));
    }

    public static CharSequence trimTrailingNewlines(CharSequence text) {
        // Removes only '\n' characters, one at a time from the end. Carriage returns and spaces
        // stay, and an input made only of newlines ends up empty.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }

    public static boolean hasValidCheckDigit(final String accountNumber) {
        if (accountNumber == null) {
            return false;
        }
        // The last character is the check digit and the rest is the payload; "79927398713" passes
        // because the payload 7992739871 computes to 3. An empty string throws
        // StringIndexOutOfBoundsException here.
        char checkDigit = accountNumber.charAt(accountNumber.length() - 1);
        if (checkDigit == computeCheckDigit(accountNumber.substring(0,accountNumber.length() -1)).charAt(0)){
            return true;
        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        return  Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isAlphabetic(String input) {
        String regex = "^[a-zA-Z]*$";
        // Only ASCII letters match, so accented letters fail, and the * lets an empty string
        // return true.
        return input.matches(regex);
    }

    /**
     * Expects exactly five characters split by "/" into month and two-digit year. It accepts dates
     * from the current month onward. Non-numeric parts throw NumberFormatException.
     */
    public static boolean isValidExpiry(String expiry) {
        if(expiry.length() != 5)return false;
        String[] pieces = expiry.split("/");
        if(pieces.length != 2)return false;
        String inputMonth = pieces[0];
        String inputYear = pieces[1];
        int month = Integer.parseInt(inputMonth);
        int year = Integer.parseInt(inputYear) + 2000;
        Calendar c = Calendar.getInstance();
        int currMonth = c.get(java.util.Calendar.MONTH) + 1;
        int currYear = c.get(Calendar.YEAR);
        return (month >= 1 && month <= 12) && (year >= currYear) && !(year == currYear && month < currMonth);
    }

    public static boolean isValidExpiryMonth(String expiryMonth) {
        if(expiryMonth.length() != 2)return false;
        // Non-digits throw NumberFormatException, and "00" or "13" give false.
        int month = Integer.parseInt(expiryMonth);
        Calendar.getInstance().get(java.util.Calendar.MONTH);
        return (month >= 1 && month <= 12);
    }

    /**
     * Uses the same window as isValidExpiry: from the current year onward.
     */
    public static boolean isValidExpiryYear(String expiryYear) {
        if(expiryYear.length() != 2)return false;
        // Two digits map to the years 2000 through 2099, so "00" means 2000.
        int year = Integer.parseInt(expiryYear) + 2000;
        Calendar c = Calendar.getInstance();
        c.get(java.util.Calendar.MONTH);
        int currYear = c.get(Calendar.YEAR);
        return (year >= currYear);
    }

    // Dígito de control según el algoritmo de Luhn
    public static String computeCheckDigit(final String accountNumber){
        if (accountNumber == null) {
            return null;
        }
        int sumOfDigits = 0;
        int[] digits = new int[accountNumber.length()];
        for (int i =0; i< accountNumber.length();i++){
            digits[i] = Character.getNumericValue(accountNumber.charAt(i));
        }
        // Doubles every second digit, starting from the rightmost payload digit, because the check
        // digit will sit to its right. A doubled value of 10 or more has 9 taken off, so 8 becomes
        // 16 and then 7.
        for (int i = digits.length - 1; i >=0; i-=2){
            int number = digits[i];
            number = number + number;
            digits[i] = number;
            if (number >= 10) {
                number = number - 9;
                digits[i] = number;
            }
        }
        for(int i = 0; i < digits.length; i++) {
            sumOfDigits += digits[i];
        }
        // Multiplying by 9 and keeping the last digit gives the digit that makes the full sum a
        // multiple of 10. For 7992739871 the sum is 67, and 67 times 9 is 603, so the result is
        // "3".
        sumOfDigits *= 9;

        String s = sumOfDigits + "";
        return s.substring(s.length() -1);
    }

    public static Spanned fromHtml(String html){
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }


    /**
     * Returns the first non-loopback IPv4 address found on any interface. It returns null when
     * there is none or when listing the interfaces throws SocketException.
     */
    public static String getLocalIpAddress() {

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // IPv6 addresses are skipped, and interfaces are scanned in the order the
                    // system lists them, so with several networks the first match wins.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("VisaNetUIHelper", ex.toString());
        }
        return null;
    }

    public static int getCardLogoResId(String cardType){
        int imageResId = 0;
        // Names match exactly and are case-sensitive. Any other name gives 0, which
        // AlertDialogBuilder.show treats as no image, and a null name throws NullPointerException
        // from the string switch.
        switch (cardType){
            case "visa":
                imageResId = R.drawable.logo3visa;
                break;
            case "amex":
                imageResId = R.drawable.logo2_amex;
                break;
            case "dinersclub":
                imageResId = R.drawable.logo2_dinners;
                break;
            case "mastercard":
                imageResId = R.drawable.logo3mc;
                break;
            case "unionpay":
                imageResId = R.drawable.ic_vector_unionpay;
                break;
            default:
                Logger.debug("default");
                break;
        }
        return  imageResId;
    }


    public static void vibrate(Vibrator vibrator, long miliseconds){
        // A null vibrator is ignored. createOneShot needs a positive duration, and VibrationEffect
        // needs API level 26.
        if(vibrator!=null){
            vibrator.vibrate(VibrationEffect.createOneShot(miliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
    public static int dpToPx(int dp) {
        // Uses the system display density and truncates the result: at density 1.5, 15 dp gives
        // 22.5, which returns 22.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String encryptRsa(Context context, String key, String input){
        String encrypted = "";
        try {
            // The key is a Base64 X.509 public key, and surrounding whitespace is trimmed before
            // decoding.
            byte[] keyBytes = Base64.decode(key.trim(), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory fact = KeyFactory.getInstance("RSA");
            PublicKey pubKey = fact.generatePublic(keySpec);

            // The transformation name comes from the cipher_rsa property, and any failure to read
            // it ends in the catch below.
            Cipher c = Cipher.getInstance(CastUtil.loadProperty(context,"cipher_rsa"));
            c.init(Cipher.ENCRYPT_MODE, pubKey);
            encrypted = Base64.encodeToString(c.doFinal(input.getBytes()), Base64.DEFAULT);
        }
        catch (Exception e) {
            Log.e("VisaNetUIHelper","encryptRsa: ", e);
        }

        // A failure leaves the empty string. Base64.DEFAULT wraps lines, so CR and LF are stripped
        // to return one unbroken line.
        return encrypted.replaceAll("([\\r\\n])","");
    }

    /**
     * Extrae la primera palabra de la cadena, separada por espacios.
     * Si la primera palabra es "Sin" o "No" devuelve "1".
     */
    public static String extractFirstWord(String cadena) {
        // Splitting on single spaces means a leading space gives an empty first word, so " 12"
        // returns "". The Sin/No test runs before trim.
        String[] palabras = cadena.split(" ");
        if(palabras[0].equals("Sin") || palabras[0].equals("No")){
            return "1";
        }
        return palabras[0].trim();
    }

    public static GradientDrawable asGradientDrawable(Object object) {
        if (object instanceof GradientDrawable) {
            return ((GradientDrawable) object);
        } else {
            return null;
        }
    }

    public static Drawable createBorderedBackground(Context context, int colorBorderResId,int colorResId, int strokeWidthDp, int DrawableRes) {
        if (colorResId <= 0) {
            // Any color id of zero or below falls back to the medium gray color.
            colorResId = R.color.visanet_gray_medium;
        }

        // mutate gives this drawable its own state, so the stroke and color set below do not
        // change other users of the same resource. The resource must yield a GradientDrawable;
        // otherwise shape is null and the next calls on it throw NullPointerException.
        Drawable drawable = context.getDrawable(DrawableRes).mutate();
        GradientDrawable shape = UiHelper.asGradientDrawable(drawable);

        if(colorBorderResId !=0 ){
            shape.setStroke(strokeWidthDp, context.getResources().getColor(colorBorderResId));
        }

        // The color passes through a hex string and back, and getColorHex keeps alpha, so a
        // translucent color stays translucent.
        shape.setColor(Color.parseColor(UiHelper.getColorHex(context, colorResId)));
        return drawable;
    }

    public static String getColorHex(Context context, int colorId) {
        int color = ContextCompat.getColor(context, colorId);
        // %08x prints the ARGB int as eight lowercase hex digits with alpha first: opaque red
        // 0xFFFF0000 becomes "#ffff0000", a form Color.parseColor accepts.
        return String.format("#%08x", color);
    }
}
