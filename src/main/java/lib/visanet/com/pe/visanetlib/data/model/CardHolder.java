/*
 * Cardholder identity and contact fields as plain strings, all null until set.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardHolder {

	public String firstName;
	public String lastName;
	public String email;
	/**
	 * This is a raw string, not the DocumentType enum. DocumentType.toString yields the values
	 * "0", "1" or "2" that a caller could store here, and DocumentType.parse converts them back.
	 */
	public String documentType;
	public String documentNumber;
	public String phoneNumber;

    public String getDocumentNumber() {
		return this.documentNumber;
	}

	public String getDocumentType() {
		return this.documentType;
	}

	public String getEmail() {
		return this.email;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
