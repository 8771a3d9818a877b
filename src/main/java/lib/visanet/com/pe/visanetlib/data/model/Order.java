/*
 * Holds an order's session, purchase number, product, amount, currency and installment count, plus
 * billing and shipping addresses, and an authorization code, authorized amount, trace number,
 * transaction date and transaction id. It implements Android's Parcelable so an Order can be
 * passed between components. writeToParcel writes the fields in one fixed order, and the
 * Order(Parcel) constructor reads them back in exactly that order; this pairing is the rule that
 * must hold whenever fields are added or moved. Everything else is plain getters and setters.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lib.visanet.com.pe.visanetlib.util.CastUtil;

import secret.ParcelCreatorFactory;

@SuppressWarnings("unused")
public class Order implements Parcelable {

    /**
     * The Parcelable contract requires this public static field named CREATOR; Android reads it
     * when rebuilding an Order from a Parcel. Here it is built by ParcelCreatorFactory.
     */
    public static final Creator<Order> CREATOR = new ParcelCreatorFactory(23);

    public String authorizationCode;
    public Double authorizedAmount;
    public String traceNumber;
    public String transactionDate;
    public String sessionId;
    public String purchaseNumber;
    public String productId;
    public Double amount;
    public String currency;
    public String externalTransactionId;
    public String transactionId;
    public int installment;
    public Address billingAddress;
    public Address shippingAddress;

    /**
     * Leaves every object field null and installment at 0.
     */
    public Order() {
    }

    /**
     * Reads in the same sequence writeToParcel writes, which differs from the field declaration
     * order; swapping any two reads here, or any two writes there, would put values into the wrong
     * fields.
     */
    public Order(final Parcel in) {
        sessionId = in.readString();
        purchaseNumber = in.readString();
        productId = in.readString();
        // readValue returns an Object and gives back null when null was written; the result goes
        // through CastUtil.asDouble before being stored as a Double.
        amount = CastUtil.asDouble(in.readValue(Double.class.getClassLoader()));
        currency = in.readString();
        externalTransactionId = in.readString();
        authorizedAmount = CastUtil.asDouble(in.readValue(Double.class.getClassLoader()));
        authorizationCode = in.readString();
        traceNumber = in.readString();
        transactionDate = in.readString();
        transactionId = in.readString();
        // installment is a primitive int, so it uses readInt and writeInt and can never be null.
        installment = in.readInt();
        // Addresses are read with Address's class loader, and a null written by writeParcelable
        // comes back as null.
        billingAddress = in.readParcelable(Address.class.getClassLoader());
        shippingAddress = in.readParcelable(Address.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(sessionId);
        dest.writeString(purchaseNumber);
        dest.writeString(productId);
        // writeValue is used for the boxed amounts so that a null Double survives the round trip;
        // writeDouble takes a primitive and would fail unboxing a null.
        dest.writeValue(amount);
        dest.writeString(currency);
        dest.writeString(externalTransactionId);
        dest.writeValue(authorizedAmount);
        dest.writeString(authorizationCode);
        dest.writeString(traceNumber);
        dest.writeString(transactionDate);
        dest.writeString(transactionId);
        dest.writeInt(installment);
        // The incoming flags are passed on to the nested addresses, so they are written under the
        // same flags as this object.
        dest.writeParcelable(billingAddress, flags);
        dest.writeParcelable(shippingAddress, flags);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Double getAmount() {
        return amount;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public Double getAuthorizedAmount() {
        return authorizedAmount;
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

    public String getSessionId() {
        return sessionId;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(final Double amount) {
        this.amount = amount;
    }

    public void setAuthorizationCode(final String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setAuthorizedAmount(final Double authorizedAmount) {
        this.authorizedAmount = authorizedAmount;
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

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShippingAddress(final Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setTraceNumber(final String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public void setTransactionDate(final String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }
}
