/*
 * Holds a transaction reply: a token id, a long expiration, a DataMap from the request package and
 * two boolean flags. It has no toString, so logging it shows only the default object identity.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import lib.visanet.com.pe.visanetlib.data.model.request.DataMap;

public class TransactionResponse {
    public String tokenId;
    public long expiration;
    /**
     * A DataMap object here, not the Map of strings that AuthorizationResponse uses.
     */
    public DataMap dataMap;
    /**
     * Both flags default to false when never set.
     */
    public boolean redirectToVbV;
    public boolean mpi;

    public DataMap getDataMap() {
        return dataMap;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getTokenId() {
        return tokenId;
    }

    public boolean isMpi() {
        return mpi;
    }

    public boolean isRedirectToVbV() {
        return redirectToVbV;
    }

    public void setDataMap(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setMpi(boolean mpi) {
        this.mpi = mpi;
    }

    public void setRedirectToVbV(boolean redirectToVbV) {
        this.redirectToVbV = redirectToVbV;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
