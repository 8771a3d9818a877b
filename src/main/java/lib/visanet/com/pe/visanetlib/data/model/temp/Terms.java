/*
 * Text parts of the conversion terms, a pre-disclaimer, a post-disclaimer and choice text, each a
 * string left null when the JSON lacks its key.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Terms{
	public String postDisclaimer;
	public String preDisclaimer;
	public String choiceText;

    public Terms(){}

    public String getChoiceText() {
        return choiceText;
    }

    public String getPostDisclaimer() {
        return postDisclaimer;
    }

    public String getPreDisclaimer() {
        return preDisclaimer;
    }

    public void setChoiceText(String choiceText) {
        this.choiceText = choiceText;
    }

    public void setPostDisclaimer(String postDisclaimer) {
        this.postDisclaimer = postDisclaimer;
    }

    public void setPreDisclaimer(String preDisclaimer) {
        this.preDisclaimer = preDisclaimer;
    }

    /**
     * Prints choiceText first, then postDisclaimer and preDisclaimer, an order that differs from
     * the field declarations.
     */
    @Override
	public String toString(){
		return 
			"Terms{" + 
			"choiceText = '" + choiceText + '\'' + 
			",postDisclaimer = '" + postDisclaimer + '\'' + 
			",preDisclaimer = '" + preDisclaimer + '\'' +
			"}";
		}
}
