/*
 * Comparator whose mode is chosen by index, with conditions cast to what that mode needs. Index 0
 * orders camera output configs by surface kind, and 1 delegates to a two-argument function. Index
 * 2 orders by descending Scorer score, and any other index compares by an array of selectors.
 */
package secret

import android.media.MediaCodec
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.core.impl.SessionConfig
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

private class SortComparator(private val conditions: Any, private val index: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(t1: Any?, t2: Any?): Int {
        return when (index) {
            0 -> {
                // Preview surfaces first, video/encoder surfaces last, everything else in between
                val outputConfig = t1 as SessionConfig.OutputConfig
                val outputConfig2 = t2 as SessionConfig.OutputConfig
                val surface = outputConfig.surface
                // Example: a Preview output against a MediaCodec output gives 0 − 2 = −2, so the
                // preview comes first; two unlisted kinds compare equal.
                val sort = if (surface.containerClass == MediaCodec::class.java
                    || surface.containerClass == VideoCapture::class.java
                ) 2 else if (surface.containerClass == Preview::class.java) 0 else 1
                val surface2 = outputConfig2.surface
                val sort2: Int = if (surface2.containerClass == MediaCodec::class.java
                    || surface2.containerClass == VideoCapture::class.java
                ) 2 else if (surface2.containerClass == Preview::class.java) 0 else 1
                sort - sort2
            }

            // The Number result is truncated by toInt, so a result such as 0.5 becomes 0 and the
            // pair counts as equal.
            1 -> (conditions as Function2<Any?, Any?, Number>).invoke(t1, t2).toInt()
            2 -> {
                // Higher score sorts first
                val scorer = conditions as Scorer
                val pattern = MediaCodecUtil.a
                // Example: score(t1) 3 and score(t2) 7 give 7 − 3 = 4, so t1 sorts after t2.
                scorer.score(t2) - scorer.score(t1)
            }

            else -> {
                // conditions must be an array of selector functions; compareValuesBy tries them in
                // order, returns the first nonzero result, and orders null values first.
                compareValuesBy(
                    t1,
                    t2,
                    *(conditions as Array<(Any?) -> Comparable<*>?>)
                )
            }
        }
    }
}
