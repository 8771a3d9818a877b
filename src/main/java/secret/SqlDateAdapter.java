/*
 * Gson date-type variant whose deserialize turns a parsed java.util.Date into a java.sql.Date
 * carrying the same millisecond time.
 */
package secret;

import com.nimbusds.jose.shaded.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class SqlDateAdapter extends DefaultDateTypeAdapter.DateType {
    @Override
    public final Date deserialize(Date date) {
        return new java.sql.Date(date.getTime());
    }

    public SqlDateAdapter(Class c) {
        super(c);
    }
}
