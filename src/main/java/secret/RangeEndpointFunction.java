/*
 * Shared Guava Function returning field a of each Range passed in; a non-Range argument fails the
 * cast.
 */
package secret;

import com.google.common.base.Function;
import com.google.common.collect.Range;

public final class RangeEndpointFunction implements Function {
    public static final RangeEndpointFunction INSTANCE = new RangeEndpointFunction();

    @Override // com.google.common.base.Function
    public final Object apply(Object range) {
        return ((Range) range).a;
    }
}
