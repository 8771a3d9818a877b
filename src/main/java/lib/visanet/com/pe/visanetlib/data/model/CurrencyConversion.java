/*
 * Holds one currency conversion result. It covers a status, numeric and alphabetic currency codes,
 * a rate source with date and time, a wholesale rate, markup, amount, exchange rate and exponent.
 * It also holds an eligibility code, an accepted flag and a signature. Nothing here computes or
 * checks values; each field is set and read on its own. toString lists the fields in a different
 * order from their declaration and quotes every value, numbers included.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CurrencyConversion {

    public String status;
    public String currencyCode;
    public String currencyCodeAlpha;
    public String rateSource;
    /**
     * Date and time stay strings; this class never parses or combines them, so any format is kept
     * as given.
     */
    public String rateDate;
    public String rateTime;
    /**
     * These doubles default to 0.0, so an unset value cannot be told apart from a real zero. No
     * relation between wholeSaleRate, markup, exchangeRate and amount is enforced here.
     */
    public double wholeSaleRate;
    public double markup;
    public double amount;
    public double exchangeRate;
    public int exponent;
    public String eligibilityCode;
    /**
     * Defaults to false and is read through isAccepted.
     */
    public boolean accepted;
    public String signature;

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyCodeAlpha() {
        return currencyCodeAlpha;
    }

    public String getEligibilityCode() {
        return eligibilityCode;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public int getExponent() {
        return exponent;
    }

    public double getMarkup() {
        return markup;
    }

    public String getRateDate() {
        return rateDate;
    }

    public String getRateSource() {
        return rateSource;
    }

    public String getRateTime() {
        return rateTime;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public double getWholeSaleRate() {
        return wholeSaleRate;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyCodeAlpha(String currencyCodeAlpha) {
        this.currencyCodeAlpha = currencyCodeAlpha;
    }

    public void setEligibilityCode(String eligibilityCode) {
        this.eligibilityCode = eligibilityCode;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public void setMarkup(double markup) {
        this.markup = markup;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public void setRateSource(String rateSource) {
        this.rateSource = rateSource;
    }

    public void setRateTime(String rateTime) {
        this.rateTime = rateTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWholeSaleRate(double wholeSaleRate) {
        this.wholeSaleRate = wholeSaleRate;
    }

    /**
     * Output looks like CurrencyConversion{amount = '12.5',markup = '0.0',...,accepted =
     * 'true',...}, with doubles in Java's default form and null strings printed as 'null'.
     */
    @Override
    public String toString() {
        return "CurrencyConversion{"
                + "amount = '" + amount + '\''
                + ",markup = '" + markup + '\''
                + ",signature = '" + signature + '\''
                + ",rateTime = '" + rateTime + '\''
                + ",eligibilityCode = '" + eligibilityCode + '\''
                + ",accepted = '" + accepted + '\''
                + ",wholeSaleRate = '" + wholeSaleRate + '\''
                + ",rateDate = '" + rateDate + '\''
                + ",rateSource = '" + rateSource + '\''
                + ",exchangeRate = '" + exchangeRate + '\''
                + ",currencyCode = '" + currencyCode + '\''
                + ",currencyCodeAlpha = '" + currencyCodeAlpha + '\''
                + ",exponent = '" + exponent + '\''
                + ",status = '" + status + '\''
                + "}";
    }
}
