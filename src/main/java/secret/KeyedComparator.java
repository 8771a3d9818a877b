/*
 * One comparator for several element types, chosen by kind at construction; context is read only
 * by the byte-string order and the toggle-group order.
 */
package secret;

import android.view.ViewGroup;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pair;
import androidx.emoji2.text.flatbuffer.FlexBuffersBuilder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import net.lingala.zip4j.model.FileHeader;

public final class KeyedComparator implements Comparator {
  public final int kind;
  public final Object context;

  public KeyedComparator(Object context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    int kind = this.kind;
    Object context = this.context;
    switch (kind) {
      // Kinds 0, 1, 3 and 6 sort in ascending order of one integer key; 0, 3 and 6 return the
      // difference and 1 uses Integer.compare.
      case 0: {
        SolverVariable v1 = (SolverVariable) o1;
        SolverVariable v2 = (SolverVariable) o2;
        return v1.id - v2.id;
      }

      case 1: {
        RankedItem it1 = (RankedItem) o1;
        RankedItem it2 = (RankedItem) o2;
        return Integer.compare(it1.rank, it2.rank);
      }

      // Compares two zero-terminated keys in the builder's buffer as signed bytes and returns the
      // first difference, so "ab" against "ac" gives 'b' - 'c' = -1, and a key that ends first
      // gives 0 minus the other's byte.
      case 2: {
        StringKeyRef k1 = (StringKeyRef) o1;
        StringKeyRef k2 = (StringKeyRef) o2;
        int i1 = k1.keyOffset;
        int i2 = k2.keyOffset;
        // Compares the zero-terminated keys byte by byte
        while (true) {
          FlexBuffersBuilder sb = (FlexBuffersBuilder) context;
          byte b1 = sb.bb.get(i1);
          byte b2 = sb.bb.get(i2);
          if (b1 != 0) {
            i1++;
            i2++;
            if (b1 == b2) {
              continue;
            }
          }
          return b1 - b2;
        }
      }

      case 3: {
        int[] a1 = (int[]) o1;
        int[] a2 = (int[]) o2;
        return a1[0] - a2[0];
      }

      // Equal values, or a NaN on either side, compare as 0; second must hold a Float or the
      // unboxing cast fails.
      case 4: {
        Pair p1 = (Pair) o1;
        Pair p2 = (Pair) o2;
        float f1 = (Float) p1.second;
        float f2 = (Float) p2.second;
        // Descending order of the float value
        if (f2 > f1) return 1;
        if (f1 > f2) return -1;
        return 0;
      }

      // Unchecked buttons sort before checked ones, then unpressed before pressed, and remaining
      // ties fall back to child order in the toggle group given as context.
      case 5: {
        MaterialButton b1 = (MaterialButton) o1;
        MaterialButton b2 = (MaterialButton) o2;
        int compare = Boolean.valueOf(b1.isChecked()).compareTo(Boolean.valueOf(b2.isChecked()));
        if (compare == 0) {
          compare = Boolean.valueOf(b1.isPressed()).compareTo(Boolean.valueOf(b2.isPressed()));
          if (compare == 0) {
            ViewGroup g = (MaterialButtonToggleGroup) context;
            compare = Integer.valueOf(g.indexOfChild(b1)).compareTo(Integer.valueOf(g.indexOfChild(b2)));
          }
        }
        return compare;
      }

      case 6: {
        SizedItem s1 = (SizedItem) o1;
        SizedItem s2 = (SizedItem) o2;
        return s1.size - s2.size;
      }

      // Kinds above 6 or below 0 order FileHeader objects: equal file names give 0, otherwise the
      // lower local header offset comes first, and different names with equal offsets give 1.
      default: {
        FileHeader h1 = (FileHeader) o1;
        FileHeader h2 = (FileHeader) o2;
        if (h1.getFileName().equals(h2.getFileName())) {
          return 0;
        }
        return h1.getOffsetLocalHeader() < h2.getOffsetLocalHeader() ? -1 : 1;
      }
    }
  }
}
