/*
 * Lets protobuf check enum numbers. A number is in range exactly when CalendarPeriod.forNumber
 * maps it to a constant, so unknown numbers yield false.
 */
package secret;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

public final class CalendarPeriodVerifier implements Internal.EnumVerifier {
  public static final CalendarPeriodVerifier INSTANCE = new CalendarPeriodVerifier();

  @Override
  public final boolean isInRange(int number) {
    return CalendarPeriod.forNumber(number) != null;
  }
}
