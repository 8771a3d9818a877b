/*
 * Carries display options for a validation screen: a merchant logo id, up to three lines of logo
 * text with font, color, size, alignment and border, a button color and label, a locale string,
 * input styling flags and a customYape flag. The values are public fields with getter and setter
 * pairs, and the class implements Parcelable so a filled instance can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the same twenty-five values in the
 * same order. Unlike the authorization options, locale here is a plain string that is stored,
 * written and read back as given, with no parsing.
 */
package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.os.Parcel;
import android.os.Parcelable;

import secret.ParcelCreator;

public class VisaNetViewValidateCustom implements Parcelable {

    public int logoMerchant;
    public boolean logoTextMerchant;
    public int logoTextMerchantWidth;
    public int logoTextMerchantHeight;
    /**
     * Only this field has an explicit initializer; the other booleans, including
     * inputDrawableLeft, start false, while in the authorization options inputDrawableLeft starts
     * true.
     */
    public boolean logoTextMerchantFull = false;
    public String logoTextMerchantText1;
    public String logoTextMerchantText2;
    public String logoTextMerchantText3;
    public int logoTextMerchantTextFont;
    public int logoTextMerchantTextColor;
    public int logoTextMerchantTextSize;
    public int logoTextMerchantTextAlign;
    public int logoTextMerchantBorderSize;
    public int logoTextMerchantBorderColor;
    public int logoTextMerchantBackground;
    public int buttonColorMerchant;
    public String buttonNameMerchant;

    /**
     * The string is kept as given with no trimming, case change or check, and a null value stays
     * null after a parcel round trip.
     */
    public String locale;

    public boolean inputCustom;
    public boolean inputDrawableLeft;
    public int inputTextFont;
    public boolean inputLabel;
    public int inputSize;

    public boolean inputDateCombo;
    public boolean customYape;

    public VisaNetViewValidateCustom() {
    }

    /**
     * Values must be read in exactly the order writeToParcel writes them, because Parcel data has
     * no field names; one read out of turn hands every later field the bytes of its neighbour.
     */
    public VisaNetViewValidateCustom(Parcel in) {
        // logoMerchant opens the layout as an int, ahead of the text-logo flag, matching the first
        // write in writeToParcel.
        logoMerchant = in.readInt();
        // Each boolean is one byte, written as 1 or 0, and any nonzero byte reads back as true.
        logoTextMerchant = in.readByte() != 0;
        logoTextMerchantWidth = in.readInt();
        logoTextMerchantHeight = in.readInt();
        logoTextMerchantFull = in.readByte() != 0;
        // The three logo text lines are read one after another; each may be null, since readString
        // returns null when null was written.
        logoTextMerchantText1 = in.readString();
        logoTextMerchantText2 = in.readString();
        logoTextMerchantText3 = in.readString();
        logoTextMerchantTextFont = in.readInt();
        logoTextMerchantTextColor = in.readInt();
        logoTextMerchantTextSize = in.readInt();
        logoTextMerchantTextAlign = in.readInt();
        logoTextMerchantBorderSize = in.readInt();
        logoTextMerchantBorderColor = in.readInt();
        logoTextMerchantBackground = in.readInt();
        buttonColorMerchant = in.readInt();
        buttonNameMerchant = in.readString();
        // locale sits between buttonNameMerchant and inputCustom in the layout, so a string value
        // moved around it would be read into the wrong field.
        locale = in.readString();
        inputCustom = in.readByte() != 0;
        // inputLabel, inputSize and inputTextFont come before inputDrawableLeft to match the write
        // order, which differs from the order the fields are declared in.
        inputLabel = in.readByte() != 0;
        inputSize = in.readInt();
        inputTextFont = in.readInt();
        inputDrawableLeft = in.readByte() != 0;
        inputDateCombo = in.readByte() != 0;
        // customYape is the last value in the layout, so a value appended to writeToParcel must be
        // read after this line.
        customYape = in.readByte() != 0;
    }

    public int getLogoMerchant() {
        return logoMerchant;
    }

    public void setLogoMerchant(int logoMerchant) {
        this.logoMerchant = logoMerchant;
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

    public String getLogoTextMerchantText1() {
        return logoTextMerchantText1;
    }

    public void setLogoTextMerchantText1(String logoTextMerchantText1) {
        this.logoTextMerchantText1 = logoTextMerchantText1;
    }

    public String getLogoTextMerchantText2() {
        return logoTextMerchantText2;
    }

    public void setLogoTextMerchantText2(String logoTextMerchantText2) {
        this.logoTextMerchantText2 = logoTextMerchantText2;
    }

    public String getLogoTextMerchantText3() {
        return logoTextMerchantText3;
    }

    public void setLogoTextMerchantText3(String logoTextMerchantText3) {
        this.logoTextMerchantText3 = logoTextMerchantText3;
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

    public int getLogoTextMerchantTextAlign() {
        return logoTextMerchantTextAlign;
    }

    public void setLogoTextMerchantTextAlign(int logoTextMerchantTextAlign) {
        this.logoTextMerchantTextAlign = logoTextMerchantTextAlign;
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

    public int getButtonColorMerchant() {
        return buttonColorMerchant;
    }

    public void setButtonColorMerchant(int buttonColorMerchant) {
        this.buttonColorMerchant = buttonColorMerchant;
    }

    public String getButtonNameMerchant() {
        return buttonNameMerchant;
    }

    public void setButtonNameMerchant(String buttonNameMerchant) {
        this.buttonNameMerchant = buttonNameMerchant;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isInputCustom() {
        return inputCustom;
    }

    public void setInputCustom(boolean inputCustom) {
        this.inputCustom = inputCustom;
    }

    public boolean isInputDrawableLeft() {
        return inputDrawableLeft;
    }

    public void setInputDrawableLeft(boolean inputDrawableLeft) {
        this.inputDrawableLeft = inputDrawableLeft;
    }

    public int getInputTextFont() {
        return inputTextFont;
    }

    public void setInputTextFont(int inputTextFont) {
        this.inputTextFont = inputTextFont;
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

    public boolean isInputDateCombo() {
        return inputDateCombo;
    }

    public void setInputDateCombo(boolean inputDateCombo) {
        this.inputDateCombo = inputDateCombo;
    }

    public boolean isCustomYape() {
        return customYape;
    }

    public void setCustomYape(boolean customYape) {
        this.customYape = customYape;
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VisaNetViewValidateCustom> CREATOR = new ParcelCreator(28);

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened data holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Adding a value means writing it here and reading it in the Parcel constructor at the same
     * position; changing only one side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logoMerchant);
        // Booleans are written as one byte, 1 for true and 0 for false, and the constructor reads
        // them back with a nonzero test.
        dest.writeByte((byte) (logoTextMerchant ? 1 : 0));
        dest.writeInt(logoTextMerchantWidth);
        dest.writeInt(logoTextMerchantHeight);
        dest.writeByte((byte) (logoTextMerchantFull ? 1 : 0));
        // writeString accepts null, so unset text lines can be written without a check.
        dest.writeString(logoTextMerchantText1);
        dest.writeString(logoTextMerchantText2);
        dest.writeString(logoTextMerchantText3);
        dest.writeInt(logoTextMerchantTextFont);
        dest.writeInt(logoTextMerchantTextColor);
        dest.writeInt(logoTextMerchantTextSize);
        dest.writeInt(logoTextMerchantTextAlign);
        dest.writeInt(logoTextMerchantBorderSize);
        dest.writeInt(logoTextMerchantBorderColor);
        dest.writeInt(logoTextMerchantBackground);
        dest.writeInt(buttonColorMerchant);
        dest.writeString(buttonNameMerchant);
        dest.writeString(locale);
        dest.writeByte((byte) (inputCustom ? 1 : 0));
        dest.writeByte((byte) (inputLabel ? 1 : 0));
        dest.writeInt(inputSize);
        dest.writeInt(inputTextFont);
        dest.writeByte((byte) (inputDrawableLeft ? 1 : 0));
        dest.writeByte((byte) (inputDateCombo ? 1 : 0));
        // This is the final write, and it is matched by the final read in the Parcel constructor.
        dest.writeByte((byte) (customYape ? 1 : 0));
    }
}
