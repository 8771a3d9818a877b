/*
 * Mutable holder for card data in several forms: number, track2 and emv fields alongside
 * Enc-suffixed counterparts, a pin block, a ksnDukpt value, holder and alias names, expiry, CVV2
 * and a token id. Nothing links the paired fields, so each must be set separately. The class has
 * no toString, so printing shows only the default Object form.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class Card {

	/**
	 * Each Enc-suffixed field is independent of its plain counterpart; setting one leaves the
	 * other unchanged.
	 */
	public String cardNumberEnc;
	public String track2Enc;
	public String track2;
	public String emvEnc;
	public String emv;
	public String pinBlockEnc;
	public String cardNumber;
	public String cardHolderName;
	public String cardAliasName;
	/**
	 * These are boxed Integers, so month and year are null until set, and unboxing an unset value
	 * into an int throws NullPointerException.
	 */
	public Integer expirationMonth;
	public Integer expirationYear;
	public String cvv2;
	/**
	 * tokenId is stored apart from cardNumber, and either may be set without the other.
	 */
	public String tokenId;
	public String ksnDukpt;

	public String getCardAliasName() {
		return this.cardAliasName;
	}

	public String getCardHolderName() {
		return this.cardHolderName;
	}

	public String getCardNumber() {
		return this.cardNumber;
	}

	public String getCardNumberEnc() {
		return this.cardNumberEnc;
	}

	public String getCvv2() {
		return this.cvv2;
	}

	public String getEmv() {
		return this.emv;
	}

	public String getEmvEnc() {
		return this.emvEnc;
	}

	public Integer getExpirationMonth() {
		return this.expirationMonth;
	}

	public Integer getExpirationYear() {
		return this.expirationYear;
	}

	public String getKsnDukpt() {
		return this.ksnDukpt;
	}

	public String getPinBlockEnc() {
		return this.pinBlockEnc;
	}

	public String getTokenId() {
		return this.tokenId;
	}

	public String getTrack2() {
		return this.track2;
	}

	public String getTrack2Enc() {
		return this.track2Enc;
	}

	public void setCardAliasName(String cardAliasName) {
		this.cardAliasName = cardAliasName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardNumberEnc(String cardNumberEnc) {
		this.cardNumberEnc = cardNumberEnc;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public void setEmv(String emv) {
		this.emv = emv;
	}

	public void setEmvEnc(String emvEnc) {
		this.emvEnc = emvEnc;
	}

	public void setExpirationMonth(Integer expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public void setExpirationYear(Integer expirationYear) {
		this.expirationYear = expirationYear;
	}

	public void setKsnDukpt(String ksnDukpt) {
		this.ksnDukpt = ksnDukpt;
	}

	public void setPinBlockEnc(String pinBlockEnc) {
		this.pinBlockEnc = pinBlockEnc;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public void setTrack2(String track2) {
		this.track2 = track2;
	}

	public void setTrack2Enc(String track2Enc) {
		this.track2Enc = track2Enc;
	}
}
