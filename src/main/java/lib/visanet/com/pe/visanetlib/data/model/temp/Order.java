/*
 * Order amount and currency carried in the conversion response; amount is a double and stays 0.0
 * when the JSON omits it.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Order {

    public double amount;
    public String currency;

    public Order(){}

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Prints both values quoted, e.g. Order{amount = '10.0',currency = 'null'}.
     */
    @Override
    public String toString() {
        return
                "Order{" +
                        "amount = '" + amount + '\'' +
                        ",currency = '" + currency + '\'' +
                        "}";
    }
}
