/*
 * Holds the reply of a card-list lookup: an integer response code, a message and the returned
 * cards, stored as given.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import java.util.List;

import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;

public class RetrieveListResponse {
    /**
     * An int, so a code that is never set reads as 0.
     */
    public int responseCode;
    public String responseMessage;
    /**
     * May be null when never set; callers iterating it should check for null before the loop.
     */
    public List<CardRetrieve> cards;

    public List<CardRetrieve> getCards() {
        return cards;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setCards(List<CardRetrieve> cards) {
        this.cards = cards;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RetrieveListResponse{");
        sb.append("responseCode=").append(responseCode);
        sb.append(", responseMessage='").append(responseMessage).append('\'');
        // The list is printed through its own toString, which shows each CardRetrieve's toString,
        // and a null list prints as null.
        sb.append(", cards=").append(cards);
        sb.append('}');
        return sb.toString();
    }
}
