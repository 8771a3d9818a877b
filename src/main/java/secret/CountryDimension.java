/*
 * A KeyValueFilter built with the fixed name "country", with one shared INSTANCE.
 */
package secret;

import org.jetbrains.annotations.NotNull;

public final  class CountryDimension extends KeyValueFilter {
    @NotNull
    public static final CountryDimension INSTANCE = new CountryDimension();

    public CountryDimension() {
        super("country");
    }
}
