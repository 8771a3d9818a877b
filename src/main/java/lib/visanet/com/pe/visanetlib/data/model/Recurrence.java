/*
 * Describes a repeated charge: a beneficiary id and names, a type and frequency as free text, and
 * two amounts. The accessors only read and assign, so nothing checks that amount stays within
 * maxAmount or that type and frequency hold any particular value.
 */
package lib.visanet.com.pe.visanetlib.data.model;

@SuppressWarnings("unused")
public class Recurrence {
    public String beneficiaryId;
    public String beneficiaryFirstName;
    public String beneficiaryLastName;
    public String type;
    public String frequency;
    /**
     * Both amounts are primitive doubles that start at 0.0, so an unset maxAmount cannot be told
     * apart from one set to 0. RecurrenceWithoutMaxAmount has the same shape with this field
     * absent.
     */
    public double maxAmount;
    public double amount;

    public Recurrence() {
    }

    public double getAmount() {
        return amount;
    }

    public String getBeneficiaryFirstName() {
        return beneficiaryFirstName;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getBeneficiaryLastName() {
        return beneficiaryLastName;
    }

    public String getFrequency() {
        return frequency;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public String getType() {
        return type;
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public void setBeneficiaryFirstName(final String beneficiaryFirstName) {
        this.beneficiaryFirstName = beneficiaryFirstName;
    }

    public void setBeneficiaryId(final String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setBeneficiaryLastName(final String beneficiaryLastName) {
        this.beneficiaryLastName = beneficiaryLastName;
    }

    public void setFrequency(final String frequency) {
        this.frequency = frequency;
    }

    public void setMaxAmount(final double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
