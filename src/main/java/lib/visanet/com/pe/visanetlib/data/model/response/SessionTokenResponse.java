/*
 * Pairs a session key string with a long expiration value; the class stores the two and never
 * compares the expiration with any clock.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class SessionTokenResponse {

    public String sessionKey;
    /**
     * A long, so a value that is never set reads as 0.
     */
    public long expirationTime;

    public long getExpirationTime() {
        return expirationTime;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public String toString() {
        return "SessionTokenResponse{" +
                "sessionKey='" + sessionKey + '\'' +
                ", expirationTime=" + expirationTime +
                '}';
    }
}
