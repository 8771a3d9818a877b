/*
 * Pairs a primitive amount, 0.0 until set, with a currency text. toString gives
 * OrderConversion{amount = '12.5',currency = 'USD'} for 12.5 and USD.
 */
package lib.visanet.com.pe.visanetlib.data.model;

@SuppressWarnings("unused")
public class OrderConversion {
    public double amount;
    public String currency;

    public OrderConversion() {
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "OrderConversion{" +
                "amount = '" + amount + '\'' +
                ",currency = '" + currency + '\'' +
                "}";
    }
}
