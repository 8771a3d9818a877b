/*
 * Holds a channel, an amount and a recurrence maximum as doubles, an Antifraud part and a user
 * token, with accessors that assign and return the fields unchanged.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

import lib.visanet.com.pe.visanetlib.data.model.Antifraud;

public class SessionTokenRequest {

    public String channel;
    /**
     * Amounts are doubles, so a value like 0.1 is stored in binary floating point; a never-set
     * amount or recurrenceMaxAmount reads as 0.0.
     */
    public double amount;
    public double recurrenceMaxAmount;
    public Antifraud antifraud;
    public String userToken;

    public double getAmount() {
        return amount;
    }

    public Antifraud getAntifraud() {
        return antifraud;
    }

    public String getChannel() {
        return channel;
    }

    public double getRecurrenceMaxAmount() {
        return recurrenceMaxAmount;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAntifraud(Antifraud antifraud) {
        this.antifraud = antifraud;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRecurrenceMaxAmount(double recurrenceMaxAmount) {
        this.recurrenceMaxAmount = recurrenceMaxAmount;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
