/*
 * Customer identity and contact fields as plain strings, the same shape as CardHolder but with
 * different defaults.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class Customer {

	/**
	 * firstName and lastName start as empty strings, so they stay non-null unless a setter passes
	 * null, while email, documentType, documentNumber and phoneNumber start null.
	 */
	public String firstName = "";
	public String lastName = "";
	public String email;
	public String documentType;
	public String documentNumber;
	public String phoneNumber;

	public String getDocumentNumber() {
		return documentNumber;
	}

	public String getDocumentType() {
		return documentType;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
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
