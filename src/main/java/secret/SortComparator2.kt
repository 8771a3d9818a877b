/*
 * One comparator covers many unrelated element types: the constructor's kind picks the branch
 * compare runs, and each branch casts both arguments to its expected type, so a value of another
 * type makes the cast throw. Case 13 creates further instances with kinds 18 to 23 for its inner
 * maxima, and any kind outside 0 to 28 compares WebVTT cues by start time. Visibility checks are
 * suppressed to reach internal library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.util.Size
import androidx.camera.core.impl.Config
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.exoplayer.offline.Download
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.google.common.collect.ComparisonChain

public class SortComparator2(private val kind: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Identical references are equal and null sorts first; otherwise bytes compare as signed
        // values up to the shorter length, then the shorter array comes first, so [1,2] precedes
        // [1,2,3].
        0 -> { val x = a as ByteArray?; val y = b as ByteArray?; if (x===y) 0
                  else if (x==null) -1
                  else if (y==null) 1
                  else { val n=minOf(x.size,y.size)
                         var r=0; var i=0; while(r==0&&i<n){r=x[i].toInt()-y[i].toInt();i++}
                         if(r==0) r=x.size-y.size; r } }
        // Orders sizes by area; multiplying in Long keeps width times height exact, and signum
        // reduces the difference to -1, 0 or 1, e.g. 4x3 against 2x5 gives 12 minus 10, so 1.
        1 -> { val x=a as Size; val y=b as Size
               java.lang.Long.signum(x.width.toLong()*x.height - y.width.toLong()*y.height) }
        2 -> { val x=a as Config.Option<*>; val y=b as Config.Option<*>; x.id.compareTo(y.id) }
        3 -> { val x=a as LayoutNode; val y=b as LayoutNode
               // Lower zIndex sorts first; equal zIndex falls back to placement order.
               if (x.measurePassDelegate.zIndex == y.measurePassDelegate.zIndex) x.placeOrder.compareTo(y.placeOrder)
               else x.measurePassDelegate.zIndex.compareTo(y.measurePassDelegate.zIndex) }
        // Compares pairs by second minus first, so (2,10) with span 8 sorts after (0,5) with span
        // 5.
        4 -> { val x=a as Pair<*, *>; val y=b as Pair<*, *>
               (x.second as Number).toInt() - (x.first as Number).toInt() - ((y.second as Number).toInt() - (y.first as Number).toInt()) }
        // Unlike case 0, length decides first and bytes only break ties between equal-length
        // arrays; null is not accepted here.
        5 -> { val x=a as ByteArray; val y=b as ByteArray; if (x.size == y.size) {
                 var r = 0
                 for (i in x.indices) { r = x[i].toInt() - y[i].toInt(); if (r != 0) break }
                 r
             } else {
                 x.size - y.size
             }}
        // Primary key ascends, while ties order the secondary key descending because its
        // comparison is negated.
        6 -> { val x=a as SortKey; val y=b as SortKey
               val ga = x.primaryKey; val gb = y.primaryKey
               if (ga < gb) -1 else if (ga > gb) 1 else (-1) * x.secondaryKey.compareTo(y.secondaryKey) }
        // Older last-touch timestamps sort first, and equal timestamps defer to CacheSpan's own
        // ordering.
        7 -> { val x=a as CacheSpan; val y=b as CacheSpan
               val d = x.lastTouchTimestamp - y.lastTouchTimestamp
               if (d == 0L) x.compareTo(y) else if (x.lastTouchTimestamp >= y.lastTouchTimestamp) 1 else -1 }
        // Kinds 8, 9 and 10 share the same ascending start-time order.
        8 -> { val x=a as Download; val y=b as Download
               Util.compareLong(x.startTimeMs, y.startTimeMs) }
        9 -> { val x=a as Download; val y=b as Download
               Util.compareLong(x.startTimeMs, y.startTimeMs) }
        10 -> { val x=a as Download; val y=b as Download
               Util.compareLong(x.startTimeMs, y.startTimeMs) }
        // Subtracting x from y puts higher bitrates first.
        11 -> { val x=a as Format; val y=b as Format
                y.bitrate - x.bitrate }
        12 -> { val x=a as MutableList<androidx.media3.exoplayer.trackselection.a_2>; val y=b as MutableList<androidx.media3.exoplayer.trackselection.a_2>
                java.util.Collections.max(x).c(java.util.Collections.max(y)) }
        13 -> { val x=a as MutableList<androidx.media3.exoplayer.trackselection.d>; val y=b as MutableList<androidx.media3.exoplayer.trackselection.d>
                // Compares list maxima picked and ordered by kinds 18 to 20, then list sizes, then
                // maxima under kinds 21 to 23; each later step decides only when the earlier ones
                // tie.
                ComparisonChain.start()
                  .compare(java.util.Collections.max(x, SortComparator2(18)), java.util.Collections.max(y, SortComparator2(19)), SortComparator2(20))
                  .compare(x.size, y.size)
                  .compare(java.util.Collections.max(x, SortComparator2(21)), java.util.Collections.max(y, SortComparator2(22)), SortComparator2(23))
                  .result() }
        // Only the first element of each list is compared, so an empty list throws.
        14 -> { val x=a as MutableList<androidx.media3.exoplayer.trackselection.c>; val y=b as MutableList<androidx.media3.exoplayer.trackselection.c>
                x[0].c(y[0]) }
        15 -> { val x=a as MutableList<androidx.media3.exoplayer.trackselection.b>; val y=b as MutableList<androidx.media3.exoplayer.trackselection.b>
                x[0].f.compareTo(y[0].f) }
        // -1 sorts before every other value and two -1s are equal; other values compare by
        // difference, e.g. 3 against 7 gives -4.
        16 -> { val x=a as Int; val y=b as Int
                if (x == -1) { if (y == -1) 0 else -1 } else if (y == -1) { 1 } else { x - y } }
        // Every pair is equal, so a stable sort keeps the input order.
        17 -> 0
        18 -> { val x=a as androidx.media3.exoplayer.trackselection.d; val y=b as androidx.media3.exoplayer.trackselection.d
                androidx.media3.exoplayer.trackselection.d.d(x, y) }
        19 -> { val x=a as androidx.media3.exoplayer.trackselection.d; val y=b as androidx.media3.exoplayer.trackselection.d
                androidx.media3.exoplayer.trackselection.d.d(x, y) }
        20 -> { val x=a as androidx.media3.exoplayer.trackselection.d; val y=b as androidx.media3.exoplayer.trackselection.d
                androidx.media3.exoplayer.trackselection.d.d(x, y) }
        21 -> { val x=a as androidx.media3.exoplayer.trackselection.d; val y=b as androidx.media3.exoplayer.trackselection.d
                androidx.media3.exoplayer.trackselection.d.c(x, y) }
        22 -> { val x=a as androidx.media3.exoplayer.trackselection.d; val y=b as androidx.media3.exoplayer.trackselection.d
                androidx.media3.exoplayer.trackselection.d.c(x, y) }
        23 -> { val x=a as androidx.media3.exoplayer.trackselection.d; val y=b as androidx.media3.exoplayer.trackselection.d
                androidx.media3.exoplayer.trackselection.d.c(x, y) }
        24 -> { val x=a as SortEntry; val y=b as SortEntry
                (x.index.toInt() - y.index.toInt()) }
        25 -> { val x=a as SortEntry; val y=b as SortEntry
                x.score.compareTo(y.score) }
        // Segments order by start time, then end time, then speed divisor.
        26 -> { val x=a as SlowMotionData.Segment; val y=b as SlowMotionData.Segment
                ComparisonChain.start()
                  .compare(x.startTimeMs, y.startTimeMs)
                  .compare(x.endTimeMs, y.endTimeMs)
                  .compare(x.speedDivisor, y.speedDivisor)
                  .result() }
        // Arguments are swapped so higher ranks sort first.
        27 -> { val x=a as RankedItem; val y=b as RankedItem
                y.rank.compareTo(x.rank) }
        28 -> { val x=a as ItemHolder; val y=b as ItemHolder
                x.item.position.compareTo(y.item.position) }
        else -> { val x=a as WebvttCueInfo; val y=b as WebvttCueInfo
                x.startTimeUs.compareTo(y.startTimeUs) }
    }
}
