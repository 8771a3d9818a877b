/*
 * Carries three text blocks, a choice text, a pre-disclaimer and a post-disclaimer, in private
 * fields reachable only through the getters and setters.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Terms {

    @SerializedName(value = "choiceText")
    private String choiceText;

    @SerializedName(value = "postDisclaimer")
    private String postDisclaimer;

    @SerializedName(value = "preDisclaimer")
    private String preDisclaimer;

    public Terms() {
    }

    public String getChoiceText() {
        return choiceText;
    }

    public String getPostDisclaimer() {
        return postDisclaimer;
    }

    public String getPreDisclaimer() {
        return preDisclaimer;
    }

    public void setChoiceText(final String choiceText) {
        this.choiceText = choiceText;
    }

    public void setPostDisclaimer(final String postDisclaimer) {
        this.postDisclaimer = postDisclaimer;
    }

    public void setPreDisclaimer(final String preDisclaimer) {
        this.preDisclaimer = preDisclaimer;
    }

    /**
     * Produces Terms{choiceText = 'a',postDisclaimer = 'b',preDisclaimer = 'c'}, with no space
     * after the commas; null fields print as 'null'.
     */
    @Override
    public String toString() {
        return "Terms{" +
                "choiceText = '" + choiceText + '\'' +
                ",postDisclaimer = '" + postDisclaimer + '\'' +
                ",preDisclaimer = '" + preDisclaimer + '\'' +
                "}";
    }
}
