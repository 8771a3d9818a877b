/*
 * Carries the same beneficiary, type, frequency and amount fields as Recurrence, minus maxAmount,
 * with getters and setters that only read and assign. Because the field does not exist here,
 * rather than being null, anything that turns this object into data from its fields has no
 * maxAmount to emit; Recurrence always carries one, at 0.0 when unset.
 */
package lib.visanet.com.pe.visanetlib.data.model;

@SuppressWarnings("unused")
public class RecurrenceWithoutMaxAmount {
    public String beneficiaryId;
    public String beneficiaryFirstName;
    public String beneficiaryLastName;
    public String type;
    public String frequency;
    /**
     * A primitive double, so it stays 0.0 until set.
     */
    public double amount;

    public RecurrenceWithoutMaxAmount() {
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

    public void setType(final String type) {
        this.type = type;
    }
}
