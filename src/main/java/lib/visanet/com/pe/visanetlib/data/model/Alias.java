/*
 * Plain holder for a stored card alias: its name, user token, id, a CVV2 value and whether CVV2
 * must be requested, all public and also reachable through getters and setters.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class Alias {
    public String aliasName;
    public String userToken;
    public String cvv2;
    public String aliasId;
    /**
     * Defaults to false; its setter is named setRequestCVV2, without the is prefix.
     */
    public boolean isRequestCVV2;

    public String getAliasId() {
        return aliasId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getCvv2() {
        return cvv2;
    }

    public boolean isRequestCVV2() {
        return isRequestCVV2;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setRequestCVV2(boolean requestCVV2) {
        isRequestCVV2 = requestCVV2;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
