/*
 * Holds display options for an authorization screen: a merchant text logo with its size, font,
 * colors and border, a logo image, input styling flags, a button color, a date string and a
 * language choice. The options are public fields with getter and setter pairs, and the class
 * implements Parcelable so a filled instance can be passed between Android components.
 * writeToParcel flattens twenty values in a fixed order, and the Parcel constructor reads them
 * back in that same order. The nested VisaNetLanguage enum turns a language code string into one
 * of its constants.
 */
package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.os.Parcel;
import android.os.Parcelable;

import secret.ParcelCreator;

public class VisaNetViewAuthorizationCustom implements Parcelable {
    public boolean logoTextMerchant = false;

    public int logoTextMerchantWidth;
    public int logoTextMerchantHeight;
    public boolean logoTextMerchantFull = false;
    public String logoTextMerchantText;
    public int logoTextMerchantTextFont;
    public int logoTextMerchantTextColor;
    public int logoTextMerchantTextSize;
    public int logoTextMerchantBorderSize;
    public int logoTextMerchantBorderColor;
    public int logoTextMerchantBackground;

    public int logoImage;

    public boolean inputCustom = false;
    /**
     * This is the only input flag that starts true for an instance made with the no-argument
     * constructor; inputCustom, inputLabel and inputDateCombo start false.
     */
    public boolean inputDrawableLeft = true;
    public int inputTextFont;
    public boolean inputLabel;
    public int inputSize;
    public int buttonColorMerchant;
    public boolean inputDateCombo;
    public String inputDate;

    public VisaNetLanguage locale;

    public VisaNetViewAuthorizationCustom() {
    }

    /**
     * Parcel data carries no field names, so each read must match writeToParcel position by
     * position and type by type; reading one value out of turn hands every later field the bytes
     * of its neighbour.
     */
    public VisaNetViewAuthorizationCustom(Parcel in) {
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        logoTextMerchant = in.readByte() != 0;
        logoTextMerchantWidth = in.readInt();
        logoTextMerchantHeight = in.readInt();
        logoTextMerchantFull = in.readByte() != 0;
        // readString gives back null when null was written, so an unset text stays null after the
        // round trip.
        logoTextMerchantText = in.readString();
        logoTextMerchantTextFont = in.readInt();
        logoTextMerchantTextColor = in.readInt();
        logoTextMerchantTextSize = in.readInt();
        logoTextMerchantBorderSize = in.readInt();
        logoTextMerchantBorderColor = in.readInt();
        logoTextMerchantBackground = in.readInt();
        logoImage = in.readInt();
        inputCustom = in.readByte() != 0;
        // inputLabel, inputSize and inputTextFont are read before inputDrawableLeft to match the
        // write order, which differs from the order the fields are declared in.
        inputLabel = in.readByte() != 0;
        inputSize = in.readInt();
        inputTextFont = in.readInt();
        inputDrawableLeft = in.readByte() != 0;
        inputDateCombo = in.readByte() != 0;
        buttonColorMerchant = in.readInt();
        // inputDate is the last value in the layout, so a value appended to writeToParcel must be
        // read after this line.
        inputDate = in.readString();
    }

    public boolean isLogoTextMerchant() {
        return logoTextMerchant;
    }

    public void setLogoTextMerchant(boolean logoTextMerchant) {
        this.logoTextMerchant = logoTextMerchant;
    }

    public int getLogoTextMerchantWidth() {
        return logoTextMerchantWidth;
    }

    public void setLogoTextMerchantWidth(int logoTextMerchantWidth) {
        this.logoTextMerchantWidth = logoTextMerchantWidth;
    }

    public int getLogoTextMerchantHeight() {
        return logoTextMerchantHeight;
    }

    public void setLogoTextMerchantHeight(int logoTextMerchantHeight) {
        this.logoTextMerchantHeight = logoTextMerchantHeight;
    }

    public boolean isLogoTextMerchantFull() {
        return logoTextMerchantFull;
    }

    public void setLogoTextMerchantFull(boolean logoTextMerchantFull) {
        this.logoTextMerchantFull = logoTextMerchantFull;
    }

    public String getLogoTextMerchantText() {
        return logoTextMerchantText;
    }

    public void setLogoTextMerchantText(String logoTextMerchantText) {
        this.logoTextMerchantText = logoTextMerchantText;
    }

    public int getLogoTextMerchantTextFont() {
        return logoTextMerchantTextFont;
    }

    public void setLogoTextMerchantTextFont(int logoTextMerchantTextFont) {
        this.logoTextMerchantTextFont = logoTextMerchantTextFont;
    }

    public int getLogoTextMerchantTextColor() {
        return logoTextMerchantTextColor;
    }

    public void setLogoTextMerchantTextColor(int logoTextMerchantTextColor) {
        this.logoTextMerchantTextColor = logoTextMerchantTextColor;
    }

    public int getLogoTextMerchantTextSize() {
        return logoTextMerchantTextSize;
    }

    public void setLogoTextMerchantTextSize(int logoTextMerchantTextSize) {
        this.logoTextMerchantTextSize = logoTextMerchantTextSize;
    }

    public int getLogoTextMerchantBorderSize() {
        return logoTextMerchantBorderSize;
    }

    public void setLogoTextMerchantBorderSize(int logoTextMerchantBorderSize) {
        this.logoTextMerchantBorderSize = logoTextMerchantBorderSize;
    }

    public int getLogoTextMerchantBorderColor() {
        return logoTextMerchantBorderColor;
    }

    public void setLogoTextMerchantBorderColor(int logoTextMerchantBorderColor) {
        this.logoTextMerchantBorderColor = logoTextMerchantBorderColor;
    }

    public int getLogoTextMerchantBackground() {
        return logoTextMerchantBackground;
    }

    public void setLogoTextMerchantBackground(int logoTextMerchantBackground) {
        this.logoTextMerchantBackground = logoTextMerchantBackground;
    }

    public int getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(int logoImage) {
        this.logoImage = logoImage;
    }

    public boolean isInputCustom() {
        return inputCustom;
    }

    public void setInputCustom(boolean inputCustom) {
        this.inputCustom = inputCustom;
    }

    public boolean isInputLabel() {
        return inputLabel;
    }

    public void setInputLabel(boolean inputLabel) {
        this.inputLabel = inputLabel;
    }

    public int getInputSize() {
        return inputSize;
    }

    public void setInputSize(int inputSize) {
        this.inputSize = inputSize;
    }

    public void setInputTextFont(int inputTextFont) {
        this.inputTextFont = inputTextFont;
    }

    public int getInputTextFont() {
        return inputTextFont;
    }

    public boolean isInputDrawableLeft() {
        return inputDrawableLeft;
    }

    public void setInputDrawableLeft(boolean inputDrawableLeft) {
        this.inputDrawableLeft = inputDrawableLeft;
    }

    public VisaNetLanguage getLocale() {
        return locale;
    }

    public void setLocale(VisaNetLanguage locale) {
        this.locale = locale;
    }

    public int getButtonColorMerchant() {
        return buttonColorMerchant;
    }

    public void setButtonColorMerchant(int buttonColorMerchant) {
        this.buttonColorMerchant = buttonColorMerchant;
    }

    public boolean isInputDateCombo() {
        return inputDateCombo;
    }

    public void setInputDateCombo(boolean inputDateCombo) {
        this.inputDateCombo = inputDateCombo;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    /**
     * Android finds this field by name when it rebuilds an instance from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VisaNetViewAuthorizationCustom> CREATOR = new ParcelCreator(27);

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened data holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Adding a value means writing it here and reading it in the Parcel constructor at the same
     * position; changing only one side shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (logoTextMerchant ? 1 : 0));
        dest.writeInt(logoTextMerchantWidth);
        dest.writeInt(logoTextMerchantHeight);
        dest.writeByte((byte) (logoTextMerchantFull ? 1 : 0));
        dest.writeString(logoTextMerchantText);
        dest.writeInt(logoTextMerchantTextFont);
        dest.writeInt(logoTextMerchantTextColor);
        dest.writeInt(logoTextMerchantTextSize);
        dest.writeInt(logoTextMerchantBorderSize);
        dest.writeInt(logoTextMerchantBorderColor);
        dest.writeInt(logoTextMerchantBackground);
        dest.writeInt(logoImage);
        dest.writeByte((byte) (inputCustom ? 1 : 0));
        dest.writeByte((byte) (inputLabel ? 1 : 0));
        dest.writeInt(inputSize);
        dest.writeInt(inputTextFont);
        dest.writeByte((byte) (inputDrawableLeft ? 1 : 0));
        dest.writeByte((byte) (inputDateCombo ? 1 : 0));
        dest.writeInt(buttonColorMerchant);
        dest.writeString(inputDate);
    }

    /**
     * Each constant carries a code string, which toString returns; DEFAULT is a valid constant,
     * but parse never returns it.
     */
    public enum VisaNetLanguage {
        DEFAULT("DEFAULT"),
        SPANISH("ES"),
        ENGLISH("EN");

        public final String code;

        VisaNetLanguage(String code) {
            this.code = code;
        }

        /**
         * With the three constants declared here the result is DEFAULT, ES or EN; the empty-string
         * branch only applies if a constant is given a null code.
         */
        @Override
        public String toString() {
            return this.code != null ? this.code : "";
        }

        /**
         * The input is trimmed and lower-cased before comparison, so " En " gives ENGLISH and "es"
         * gives SPANISH. Any other non-null text, including "default", falls through to SPANISH.
         */
        public static VisaNetLanguage parse(String value) {
            VisaNetLanguage locale = null;
            if (value != null) {
                value = value.trim().toLowerCase();
                // Each code is lower-cased too, so the match ignores case on both sides; "ES",
                // "es" and " Es " all compare equal to "es".
                if (value.equals(SPANISH.toString().toLowerCase()))
                    locale = SPANISH;
                else if (value.equals(ENGLISH.toString().toLowerCase()))
                    locale = ENGLISH;
                else
                    locale = SPANISH;

            }
            // The result is null only when value was null; every non-null input yields SPANISH or
            // ENGLISH.
            return locale;
        }
    }

}
