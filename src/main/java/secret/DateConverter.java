/*
 * Converter whose init turns any incoming value into a date through ConvertDate.convertToDate,
 * passing its source to the parent constructor unchanged.
 */
package secret;

import com.solretix.a.setSafeBrowsingWhitelist;
import com.solretix.a.setWebContentsDebuggingEnabled;
import com.solretix.dependencies.internal.minidev.asm.ConvertDate;

public final class DateConverter extends setSafeBrowsingWhitelist {
    @Override
    public final Object init(Object value) {
        return ConvertDate.convertToDate(value);
    }

    public DateConverter(setWebContentsDebuggingEnabled source) {
        super(source);
    }
}
