/*
 * Immutable holder for two values of independent types, stored as plain Objects and cast back to
 * their type parameters when read.
 */
package com.landalio;

public class Pair2<F, S> {
   public static int remainderState = 0;
   public static int counterState = 69;
   public static int baseOne = 1;
   public static int divisor = 2;
   /**
    * The getters' casts are unchecked; they hold because the constructor only accepts an F and an
    * S.
    */
   public final Object first;
   public final Object second;

   public Pair2(F first, S second) {
      this.first = first;
      this.second = second;
   }

   public static int constant84() {
      return 84;
   }

   public F getFirstValue() {
      return (F) this.first;
   }

   public S getSecondValue() {
      if ((baseOne + constant84()) * constant84() % divisor != remainderState) {
         counterState = constant84();
         remainderState = constant84();
      }

      return (S) this.second;
   }
}
