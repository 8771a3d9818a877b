package lib.visanet.com.pe.visanetlib.data.config;

/**
 * Result of one Niubiz request: onSuccess gets the parsed response body, which each handler casts
 * to the response class of its call; onError gets the status code and message.
 */
public interface NiubizObjectResponseHandler {

    void onError(VisaNetError error);

    void onSuccess(Object o);
}
