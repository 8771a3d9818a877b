/*
 * Holds an authorization result made of a header, an order, a token and a flat string map, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the header as a
 * Serializable, then the order and the token as Parcelables, then the map as a count followed by
 * key/value string pairs. The Parcel constructor, reached through CREATOR, reads the values back
 * in that same order.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.data.model.Header;
import lib.visanet.com.pe.visanetlib.data.model.Order;
import lib.visanet.com.pe.visanetlib.data.model.Token;

public class AuthorizationResponse implements Parcelable {
    public Header header;
    public Order order;
    public Token token;
    public Map<String, String> dataMap;

    public AuthorizationResponse() {

    }

    /**
     * Each read must mirror writeToParcel field for field; reordering either side shifts every
     * later value and corrupts the rebuilt object.
     */
    public AuthorizationResponse(Parcel in) {
        // A Serializable that is not a Header, or a null, becomes a null header instead of a
        // ClassCastException.
        header = instanceOfHeader(in.readSerializable());
        order = in.readParcelable(Order.class.getClassLoader());
        token = in.readParcelable(Token.class.getClassLoader());
        // The count written first says how many pairs follow; for a count of 2 the loop reads four
        // strings: key, value, key, value.
        int mapLength = in.readInt();
        dataMap = new HashMap<>(mapLength);
        for (int i = 0; i < mapLength; i++) {
            String key = in.readString();
            String value = in.readString();
            dataMap.put(key, value);
        }
    }

    public static final Creator<AuthorizationResponse> CREATOR = new Creator<AuthorizationResponse>() {
        @Override
        public AuthorizationResponse createFromParcel(Parcel in) {
            return new AuthorizationResponse(in);
        }

        @Override
        public AuthorizationResponse[] newArray(int size) {
            return new AuthorizationResponse[size];
        }
    };

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public Header getHeader() {
        return header;
    }

    public Order getOrder() {
        return order;
    }

    public Token getToken() {
        return token;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setToken(Token token) {
        this.token = token;
    }


    /**
     * A Header comes back unchanged; anything else, including null, gives null.
     */
    public static Header instanceOfHeader(Object baseModel) {
        return baseModel instanceof Header ? (Header) baseModel : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(header);
        dest.writeParcelable(order, flags);
        dest.writeParcelable(token, flags);
        // dataMap must be set before writing, because its size and entries are read here; the
        // no-argument constructor leaves it null, and writing in that state throws a
        // NullPointerException.
        dest.writeInt(dataMap.size());
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

}
