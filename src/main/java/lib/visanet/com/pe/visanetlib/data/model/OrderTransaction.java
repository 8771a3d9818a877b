/*
 * Holds the fields of a transaction request: token id, product, purchase number, amount, currency,
 * installment count, an external transaction id and a billing Address. Getters and setters only
 * read and assign. amount is a Double that stays null until set, while installment is an int that
 * starts at 0.
 */
package lib.visanet.com.pe.visanetlib.data.model;

@SuppressWarnings("unused")
public class OrderTransaction {
    public String tokenId;
    public String productId;
    public String purchaseNumber;
    public Double amount;
    public String currency;
    public int installment;
    public String externalTransactionId;
    public Address billingAddress;

    public OrderTransaction() {
    }

    public Double getAmount() {
        return amount;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public int getInstallment() {
        return installment;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setAmount(final Double amount) {
        this.amount = amount;
    }

    public void setBillingAddress(final Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setExternalTransactionId(final String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public void setInstallment(final int installment) {
        this.installment = installment;
    }

    public void setProductId(final String productId) {
        this.productId = productId;
    }

    public void setPurchaseNumber(final String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public void setTokenId(final String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Prints purchaseNumber, productId, amount, currency, installment and billingAddress only;
     * tokenId and externalTransactionId never appear. For purchase number P1, product 7, amount
     * 10.0, currency USD and installment 3, the text is OrderTransaction{purchaseNumber='P1',
     * productId='7', amount=10.0, currency='USD', installment=3, billingAddress=null}, with the
     * address part coming from String.valueOf of the address when one is set.
     */
    @Override
    public String toString() {
        return "OrderTransaction{" +
                "purchaseNumber='" + purchaseNumber + '\'' +
                ", productId='" + productId + '\'' +
                ", amount=" + amount +
                ", currency='" + currency + '\'' +
                ", installment=" + installment +
                ", billingAddress=" + billingAddress +
                '}';
    }
}
