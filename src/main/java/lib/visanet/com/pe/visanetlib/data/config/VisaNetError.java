/*
 * Holds an error as a numeric status code and a message, both public final and set once by the
 * constructor, which takes the code first.
 */
package lib.visanet.com.pe.visanetlib.data.config;

public class VisaNetError {

    public final String message;
    public final int statusCode;

    public VisaNetError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
