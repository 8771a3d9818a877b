/*
 * Same fields as SessionTokenRequest without recurrenceMaxAmount: a channel, a double amount, an
 * Antifraud part and a user token, each reachable directly or through pass-through accessors.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

import lib.visanet.com.pe.visanetlib.data.model.Antifraud;

public class SessionTokenWithoutMaxAmountRequest {

    public String channel;
    /**
     * A double that reads 0.0 until setAmount is called.
     */
    public double amount;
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

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
