/*
 * Holds the three string values returned by an MPI init call, an order id, a JWT id and a token,
 * with no checks or conversion.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class MpiInitResponse {
    public String orderId;
    public String jwtId;
    public String token;

    public String getJwtId() {
        return jwtId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public void setJwtId(String jwtId) {
        this.jwtId = jwtId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Nulls print as null inside the quotes; the token is printed in full.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MpiInitResponse{");
        sb.append("orderId = '").append(this.orderId).append('\'');
        sb.append(",jwtId = '").append(this.jwtId).append('\'');
        sb.append(",token = '").append(this.token).append('\'');
        sb.append("}");
        return sb.toString();
    }
}
