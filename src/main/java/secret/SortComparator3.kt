/*
 * Implements one Comparator over Any? whose behavior is picked by mode, which the chosen
 * constructor fixes. Mode 0 delegates to a flatbuffer table's key comparison over a byte buffer.
 * Modes 1 and 2 delegate to Play services internal types after moving null or zzax values to the
 * end. Modes 3 and 4 order camera preview sizes against a desired size. Higher modes order
 * contacts by a chain of order-by rules. The fields primary and secondary are untyped and cast on
 * every comparison, so the stored values must match the mode.
 */
package secret

import androidx.emoji2.text.flatbuffer.Table
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.gtm.zzie
import com.google.android.gms.internal.gtm.zzqz
import com.google.android.gms.internal.gtm.zzrb
import com.google.android.gms.internal.gtm.zzrc
import com.google.android.gms.internal.measurement.zzal
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzax
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzh
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.camera.LegacyPreviewScalingStrategy
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy
import contacts.core.AbstractDataField
import contacts.core.Ascending
import contacts.core.Descending
import contacts.core.OrderBy
import contacts.core.entities.Contact
import contacts.core.entities.custom.CustomDataRegistry
import contacts.core.util.ContactsComparatorKt
import java.nio.ByteBuffer
import java.util.Arrays

/**
 * Comparator shared by several sort orders; [mode] selects the order and what
 * [primary] and [secondary] hold for it.
 */
class SortComparator3 : Comparator<Any?> {
    /**
     * 0 compares table keys, 1 and 2 the zz types, 3 and 4 preview sizes, and any other value
     * contacts; only the constructor with an explicit mode can yield 0, 3 or 4.
     */
    val mode: Int
    val primary: Any?
    val secondary: Any?

    constructor(primary: zzrc?, secondary: zzie?) {
        mode = 1
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes secondary before primary, e.g. (table, buffer, 0), or (strategy, desired size, 3 or
     * 4).
     */
    constructor(secondary: Any?, primary: Comparable<*>?, mode: Int) {
        this.mode = mode
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: zzal?, secondary: zzh?) {
        mode = 2
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The registry serves the field comparisons, and the rules are tried in the set's iteration
     * order.
     */
    constructor(primary: CustomDataRegistry?, orderBys: Set<OrderBy<*>>) {
        mode = 5
        this.primary = primary
        this.secondary = orderBys
    }

    /** Orders preview sizes against the desired size held in [primary]. */
    fun compareSizes(size: Size, other: Size): Int {
        val desired = primary as Size
        // Mode 3 ranks by how much legacy scaling changes each width; mode 4 ranks by the
        // strategy's score.
        when (mode) {
            3 -> {
                // Growth is the width added by scaling toward the desired size: 0 means unchanged,
                // negative means shrinking, positive means enlarging.
                val sizeGrowth = LegacyPreviewScalingStrategy.scale(size, desired).width - size.width
                val otherGrowth = LegacyPreviewScalingStrategy.scale(other, desired).width - other.width
                // Resulting order: unscaled sizes first in natural order, then shrinking sizes in
                // natural order, then growing sizes in reverse natural order. E.g. growths of -100
                // and 50 fall through to -1, so the shrinking size sorts first.
                if (sizeGrowth == 0 && otherGrowth == 0) {
                    return size.compareTo(other)
                }
                if (sizeGrowth != 0) {
                    if (otherGrowth == 0) {
                        return 1
                    }
                    if (sizeGrowth < 0 && otherGrowth < 0) {
                        return size.compareTo(other)
                    }
                    if (sizeGrowth > 0 && otherGrowth > 0) {
                        return -size.compareTo(other)
                    }
                    if (sizeGrowth >= 0) {
                        return 1
                    }
                }
                return -1
            }
            else -> {
                val strategy = secondary as PreviewScalingStrategy
                val score = strategy.getScore(size, desired)
                // Operands are swapped, so the higher score sorts first; e.g. scores 0.8 for size
                // and 0.5 for other give 0.5.compareTo(0.8) = -1.
                return strategy.getScore(other, desired).compareTo(score)
            }
        }
    }

    override fun compare(first: Any?, second: Any?): Int {
        when (mode) {
            // Both elements must be Int offsets or null, read against the stored buffer.
            0 -> return (secondary as Table).keysCompare(first as Int?, second as Int?, primary as ByteBuffer?)
            1 -> {
                val left = first as zzqz?
                val right = second as zzqz?
                if (left == null) {
                    // Nulls sort after all non-null values and tie with each other; e.g. (null, x)
                    // gives 1.
                    return if (right == null) 0 else 1
                }
                if (right == null) {
                    return -1
                }
                val result = (primary as zzrc).zzi().zzd(secondary as zzie?, left, right)
                // A result of any other type makes checkState throw IllegalStateException.
                Preconditions.checkState(result is zzrb)
                // Double to Int conversion truncates toward zero, so 0.7 becomes 0 and the pair
                // counts as equal.
                return (result as zzrb).zzi().toDouble().toInt()
            }
            2 -> {
                val left = first as zzaq?
                val right = second as zzaq?
                val function = primary as zzal?
                val scope = secondary as zzh?
                if (left is zzax) {
                    // zzax values sort after all others and tie with each other.
                    return if (right !is zzax) 1 else 0
                }
                if (right is zzax) {
                    return -1
                }
                if (function == null) {
                    // Without a function, the natural order of the zzf() results decides.
                    return left!!.zzf().compareTo(right!!.zzf())
                }
                // The function is called with the scope and the two values as a list; its result
                // passes through zzg.zza and is then truncated to Int.
                return zzg.zza(function.zza(scope, Arrays.asList(left, right)).zze().toDouble()).toInt()
            }
            // Modes 3 and 4 share compareSizes, which branches on mode again.
            3 -> return compareSizes(first as Size, second as Size)
            4 -> return compareSizes(first as Size, second as Size)
            else -> {
                val contact = first as Contact
                val contact2 = second as Contact
                // Starting at 0 means an empty rule set makes every pair of contacts equal.
                var compare = 0
                // Rules act as tie-breakers: the first one that returns non-zero decides, and
                // later rules are not evaluated.
                for (orderBy: OrderBy<*> in secondary as Set<OrderBy<*>>) {
                    if (orderBy is Ascending<*>) {
                        compare = ContactsComparatorKt.`_access$compare`(
                            orderBy.field as AbstractDataField,
                            primary as CustomDataRegistry?,
                            contact,
                            contact2,
                            orderBy.ignoreCase
                        )
                    } else if (orderBy is Descending<*>) {
                        // Descending negates the field comparison, e.g. 3 becomes -3.
                        compare = -ContactsComparatorKt.`_access$compare`(
                            orderBy.field as AbstractDataField,
                            primary as CustomDataRegistry?,
                            contact,
                            contact2,
                            orderBy.ignoreCase
                        )
                    } else {
                        // An order-by that is neither Ascending nor Descending ends the sort with
                        // this exception.
                        throw NoWhenBranchMatchedException()
                    }
                    if (compare != 0) {
                        break
                    }
                }
                return compare
            }
        }
    }
}
