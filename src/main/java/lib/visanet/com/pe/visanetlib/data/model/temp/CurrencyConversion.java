/*
 * Plain data holder for the conversion block of a currency conversion response. The default Gson
 * converter fills it straight from JSON keys equal to the field names, since no field carries a
 * naming annotation, so renaming a field changes which key it reads. Fields are public and also
 * reachable through getter and setter pairs that only read or write them. Numeric and boolean
 * fields default to 0, 0.0 and false, so a key missing from the JSON cannot be told apart from one
 * sent as zero or false. toString lists every field in declaration order.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class CurrencyConversion {

    /**
     * Amounts and rates are binary doubles, so values such as 0.1 are held approximately; do not
     * compare them for exact equality.
     */
    public double amount;
    public double markup;
    public String signature;
    public String rateTime;
    public String eligibilityCode;
    public boolean accepted;
    public double wholeSaleRate;
    public String rateDate;
    public String rateSource;
    public double exchangeRate;
    public String currencyCode;
    public String currencyCodeAlpha;
    /**
     * exponent is stored as sent, with no check on its range or sign.
     */
    public int exponent;
    public String status;

    /**
     * The no-argument constructor lets Gson build the object and keeps Java's default field values
     * for keys the JSON omits.
     */
    public CurrencyConversion() {
    }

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
     * Every value, numeric ones included, is wrapped in single quotes; with amount 12.5 and status
     * null the output starts CurrencyConversion{amount = '12.5' and holds status = 'null'.
     */
    @Override
    public String toString() {
        return
                "CurrencyConversion{" +
                        "amount = '" + amount + '\'' +
                        ",markup = '" + markup + '\'' +
                        ",signature = '" + signature + '\'' +
                        ",rateTime = '" + rateTime + '\'' +
                        ",eligibilityCode = '" + eligibilityCode + '\'' +
                        ",accepted = '" + accepted + '\'' +
                        ",wholeSaleRate = '" + wholeSaleRate + '\'' +
                        ",rateDate = '" + rateDate + '\'' +
                        ",rateSource = '" + rateSource + '\'' +
                        ",exchangeRate = '" + exchangeRate + '\'' +
                        ",currencyCode = '" + currencyCode + '\'' +
                        ",currencyCodeAlpha = '" + currencyCodeAlpha + '\'' +
                        ",exponent = '" + exponent + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
