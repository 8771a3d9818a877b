/*
 * Wraps a check result: a top-level decision and an integer reasonCode, plus a nested CheckData
 * that carries the detailed reply.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class CheckResponse {
    public String decision;
    public CheckData data;
    /**
     * As an int, a value that is never set reads as 0, not null.
     */
    public int reasonCode;

    public CheckData getData() {
        return data;
    }

    public String getDecision() {
        return decision;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setData(CheckData data) {
        this.data = data;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * The nested data prints through CheckData.toString inside quotes; a null data prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckResponse{");
        sb.append("decision = '").append(this.decision).append('\'');
        sb.append(",data = '").append(this.data).append('\'');
        sb.append(",reasonCode = '").append(this.reasonCode).append('\'');
        sb.append("}");
        return sb.toString();
    }
}
