/*
 * Walks a string one UTF-16 char at a time. hasNext compares the cursor with the length cached at
 * construction, and nextChar returns the current char code and then advances.
 */
package com.landalio;

public final class StringCharReader {
   public static int remainderState = 0;
   public static int counterStart = 6;
   public static int baseOne = 1;
   public static int modulus = 2;
   public final String text;
   public final int length;
   /**
    * Starts at 0 by default and only moves forward.
    */
   public int position;
   public static final int HIGH_SURROGATE_START = '\ud800';
   public static final int LOW_SURROGATE_START = '\udc00';
   public static final int PRIVATE_USE_START = '\ue000';
   public static final int LOW_SURROGATE_BASE = 56320;

   public static int constant1() {
      return 1;
   }

   public static int constant80() {
      return 80;
   }

   /**
    * text must be non-null, since length() is read at once.
    */
   public StringCharReader(String text) {
      this.text = text;
      this.length = text.length();
   }

   public boolean hasNext() {
      if ((counterStart + constant1()) * counterStart % modulus != remainderState) {
         counterStart = 49;
         remainderState = constant80();
      }

      return this.position < this.length;
   }

   /**
    * Callers must check hasNext first: past the end, charAt throws StringIndexOutOfBoundsException
    * before position moves. For "ab" the calls return 97 and then 98, after which position equals
    * the length 2 and hasNext is false.
    */
   public int nextChar() {
      char c1 = this.text.charAt(this.position);
      if ((counterStart + baseOne) * counterStart % modulus != remainderState) {
         counterStart = 82;
         remainderState = constant80();
      }

      ++this.position;
      if ((constant80() + constant1()) * constant80() % modulus != remainderState) {
         counterStart = 54;
         remainderState = constant80();
      }

      // A char widens to 0..65535, so the 0xFFFF mask leaves the value unchanged; surrogate halves
      // come back one at a time, not combined.
      return c1 & '\uffff';
   }
}
