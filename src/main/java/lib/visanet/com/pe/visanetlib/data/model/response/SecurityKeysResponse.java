/*
 * Holds a security-keys reply: an integer expiry value, a list of KeysItem entries, an access
 * token and a refresh token. The class only stores these values; it does not track time or decide
 * expiry.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import java.util.List;

public class SecurityKeysResponse {

    /**
     * A plain int with no unit attached here, and it reads as 0 when never set.
     */
    public int expiresIn;
    /**
     * May be null or empty; nothing here checks how many entries there are.
     */
    public List<KeysItem> keys;
    public String accessToken;
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public List<KeysItem> getKeys() {
        return keys;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setKeys(List<KeysItem> keys) {
        this.keys = keys;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SecurityKeysResponse{");
        // The number is wrapped in quotes like the string fields, so it looks like text in the
        // logs.
        sb.append("expiresIn = '").append(this.expiresIn).append('\'');
        sb.append(",keys = '").append(this.keys).append('\'');
        // Both tokens are printed in full.
        sb.append(",accessToken = '").append(this.accessToken).append('\'');
        sb.append(",refreshToken = '").append(this.refreshToken).append('\'');
        sb.append("}");
        return sb.toString();
    }
}
