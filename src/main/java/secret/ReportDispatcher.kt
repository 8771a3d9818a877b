/*
 * Implements several unrelated callback interfaces in one class, and the constructor's variant
 * chooses behaviour inside each method that branches on it. It logs Insider callbacks and Room
 * queries, turns Crashlytics reports or performance metrics into bytes, compares doubles into 1.0
 * or 0.0, rebuilds Media3 objects from Bundles, tells player listeners about the first rendered
 * frame, completes Remote Config continuations and parses Crashlytics report pieces from JSON. The
 * same number means different things in different methods: 11 serialises a CrashlyticsReport in
 * apply but rebuilds MediaMetadata in fromBundle, so read each variant per method.
 */
package secret

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import androidx.media3.common.Bundleable
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PercentageRating
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Rating
import androidx.media3.common.StarRating
import androidx.media3.common.ThumbRating
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.room.RoomDatabase

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.oblavan.capabilities.database.db.QueryLogMessage
import com.oblavan.core.logger.Logger
import com.useinsider.insider.InsiderCallback
import com.useinsider.insider.InsiderCallbackType

import java.nio.charset.Charset

import operators.DoubleOperations

import org.json.JSONObject

/**
 * variant is set at construction and is the only state. doAction, onQuery and invoke ignore it and
 * act the same for every instance.
 */
public class ReportDispatcher(val variant: Int) : Transformer<Any?, Any>, SuccessContinuation<Any?, Void?>, InsiderCallback, RoomDatabase.QueryCallback, DoubleOperations.DoubleOperation, Bundleable.Creator<Bundleable>, ListenerSet.Event<Any?> {
    /**
     * Only notification-open and temporary-store custom-action callbacks are logged, each with its
     * JSON payload; every other type, including null, reaches the empty branch and is dropped.
     */
    override fun doAction(json: JSONObject?, type: InsiderCallbackType?) {
        when (type) {
            InsiderCallbackType.NOTIFICATION_OPEN -> Logger.d("[INSIDER]", "[NOTIFICATION_OPEN]: $json")
            InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION -> Logger.d(
                "[INSIDER]",
                "[TEMP_STORE_CUSTOM_ACTION]: $json"

            )

            else -> {}
        }
    }

    /**
     * Room calls this for executed queries; the SQL and its bind arguments are wrapped in a
     * QueryLogMessage and logged without filtering.
     */
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        Logger.d(QueryLogMessage(sqlQuery, bindArgs))
    }

    /**
     * Variant 13 expects a ConfigContainer and every other variant a FetchResponse; a null or
     * differently typed result makes the cast throw. Otherwise an already completed Task holding
     * null is returned, so a chained continuation proceeds at once.
     */
    override fun then(result: Any?): Task<Void?> {
        return when (variant) {
            13 -> {
                val container = result as ConfigContainer
                Tasks.forResult(null)
            }
            14 -> {
                val response = result as ConfigFetchHandler.FetchResponse
                Tasks.forResult(null)
            }
            else -> {
                val response = result as ConfigFetchHandler.FetchResponse
                Tasks.forResult(null)
            }
        }
    }

    /**
     * Called by a ListenerSet for each registered listener, which must be a Player.Listener or the
     * cast throws.
     */
    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        playerListener.onRenderedFirstFrame()
    }

    /**
     * Variant 11 expects a CrashlyticsReport and every other variant a PerfMetric; a wrong input
     * type makes the cast throw.
     */
    override fun apply(input: Any?): Any {
        return when (variant) {
            11 -> {
                val report = input as CrashlyticsReport
                // The report becomes JSON text through reportToJson on the sender's c, and that
                // text is then encoded as UTF-8, so a non-ASCII character takes more than one
                // byte.
                val reportJson = DataTransportCrashlyticsReportSender.c.reportToJson(report)
                reportJson.toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                val metric = input as PerfMetric
                // The metric is written with its own toByteArray serialisation.
                metric.toByteArray()
            }
        }
    }

    /**
     * The variant picks the comparison, and each result is 1.0 for true or 0.0 for false, so
     * results can feed further double arithmetic. A NaN on either side makes every ordering
     * comparison false: variants 18, 19 and 22 and the default then return 0.0.
     */
    override fun evaluate(left: Double, symbol: Char, right: Double): Double {
        return when (variant) {
            // Example: left 3.0 and right 2.0 gives 1.0 here and 0.0 under variant 19.
            18 -> {
                (if (left > right) 1.0 else 0.0)
            }

            19 -> {
                (if (left < right) 1.0 else 0.0)
            }

            // Logical AND over doubles where only exactly 1.0 counts as true: 1.0 with 1.0 gives
            // 1.0, but 2.0 with 1.0 gives 0.0.
            20 -> {
                (if ((1.0 == left) && (1.0 == right)) 1.0 else 0.0)
            }

            // Logical OR under the same rule: 1.0 with 0.5 gives 1.0, while 0.9 with 0.5 gives
            // 0.0.
            21 -> {
                (if ((1.0 == left) || (1.0 == right)) 1.0 else 0.0)
            }

            // Greater-or-equal; any variant with no case of its own, such as 23 or -1, falls to
            // less-or-equal below.
            22 -> {
                (if (left >= right) 1.0 else 0.0)
            }

            else -> {
                (if (left <= right) 1.0 else 0.0)

            }
        }
    }

    /**
     * Each case calls the named Media3 type's static fromBundle, except variant 13, which builds a
     * PlaybackException through its Bundle constructor. Any variant with no case of its own, such
     * as -1 or 29, falls to VideoSize.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (variant) {
            0 -> {
                DeviceInfo.fromBundle(bundle)
            }

            1 -> {
                Format.fromBundle(bundle)
            }

            2 -> {
                HeartRating.fromBundle(bundle)
            }

            3 -> {
                MediaItem.fromBundle(bundle)
            }

            4 -> {
                MediaItem.AdsConfiguration.fromBundle(bundle)
            }

            5 -> {
                MediaItem.ClippingConfiguration.fromBundle(bundle)
            }

            6 -> {
                MediaItem.DrmConfiguration.fromBundle(bundle)
            }

            7 -> {
                MediaItem.LiveConfiguration.fromBundle(bundle)
            }

            8 -> {
                MediaItem.LocalConfiguration.fromBundle(bundle)
            }

            9 -> {
                MediaItem.RequestMetadata.fromBundle(bundle)
            }

            10 -> {
                MediaItem.SubtitleConfiguration.fromBundle(bundle)
            }

            11 -> {
                MediaMetadata.fromBundle(bundle)
            }

            12 -> {
                PercentageRating.fromBundle(bundle)
            }

            13 -> {
                PlaybackException(bundle)
            }

            14 -> {
                PlaybackParameters.fromBundle(bundle)
            }

            15 -> {
                Player.Commands.fromBundle(bundle)
            }

            16 -> {
                Player.PositionInfo.fromBundle(bundle)
            }

            17 -> {
                // This is the abstract Rating's fromBundle, so the concrete rating class comes
                // from the bundle's contents rather than from the variant.
                Rating.fromBundle(bundle)
            }

            19 -> {
                StarRating.fromBundle(bundle)
            }

            20 -> {
                ThumbRating.fromBundle(bundle)
            }

            21 -> {
                Timeline.fromBundle(bundle)
            }

            22 -> {
                Timeline.Period.fromBundle(bundle)
            }

            23 -> {
                Timeline.Window.fromBundle(bundle)
            }

            24 -> {
                TrackGroup.fromBundle(bundle)
            }

            25 -> {
                TrackSelectionOverride.fromBundle(bundle)
            }

            26 -> {
                TrackSelectionParameters.fromBundle(bundle)
            }

            27 -> {
                Tracks.fromBundle(bundle)
            }

            28 -> {
                Tracks.Group.fromBundle(bundle)
            }

            else -> {
                VideoSize.fromBundle(bundle)
            }
        }
    }

    /**
     * Reads one JSON value chosen by variant. Each hand-written case expects the reader at the
     * start of an object, consumes exactly that object and leaves the reader after its end, so the
     * caller can go on to sibling values. Unknown keys are skipped, and a key that never appears
     * leaves that builder field unset for build to deal with.
     */
    public fun parse(reader: JsonReader): Any? {
        when (this.variant) {
            0 -> {
                return CrashlyticsReportJsonTransform.e(reader)
            }

            1 -> {
                val encoder = CrashlyticsReportJsonTransform.a
                // Each setter returns a builder, which is reassigned so set values are kept
                // whatever order the keys arrive in.
                var builder: CrashlyticsReport.FilesPayload.File.Builder = CrashlyticsReport.FilesPayload.File.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name == "filename") {
                        builder = builder.setFilename(reader.nextString())
                    } else if (name == "contents") {
                        // contents arrives as Base64 text and is decoded to raw bytes with flag 2;
                        // malformed Base64 makes decode throw IllegalArgumentException.
                        builder = builder.setContents(Base64.decode(reader.nextString(), 2))
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }

            2 -> {
                val encoder = CrashlyticsReportJsonTransform.a
                var builder: CrashlyticsReport.Session.Event.RolloutAssignment.Builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "rolloutVariant" -> {
                            // rolloutVariant is a nested object with its own loop, so its
                            // rolloutId and variantId keys are kept apart from the outer keys. The
                            // inner endObject must run before the outer loop reads the next name.
                            var variantBuilder: CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.Builder = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val variantName = reader.nextName()
                                if (variantName == "rolloutId") {
                                    variantBuilder = variantBuilder.setRolloutId(reader.nextString())
                                } else if (variantName == "variantId") {
                                    variantBuilder = variantBuilder.setVariantId(reader.nextString())
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()
                            builder = builder.setRolloutVariant(variantBuilder.build())
                        }

                        "parameterKey" -> {
                            builder = builder.setParameterKey(reader.nextString())
                        }

                        "parameterValue" -> {
                            builder = builder.setParameterValue(reader.nextString())
                        }

                        "templateVersion" -> {
                            // nextLong also accepts a quoted number, but a non-numeric value
                            // throws.
                            builder = builder.setTemplateVersion(reader.nextLong())
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return builder.build()
            }

            3 -> {
                return CrashlyticsReportJsonTransform.b(reader)
            }

            4 -> {
                return CrashlyticsReportJsonTransform.b(reader)
            }

            5 -> {
                return CrashlyticsReportJsonTransform.g(reader)
            }

            6 -> {
                val encoder = CrashlyticsReportJsonTransform.a
                // Three string fields, read in whatever order they appear.
                var builder: CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "libraryName" -> {
                            builder = builder.setLibraryName(reader.nextString())
                        }

                        "arch" -> {
                            builder = builder.setArch(reader.nextString())
                        }

                        "buildId" -> {
                            builder = builder.setBuildId(reader.nextString())
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return builder.build()
            }

            7 -> {
                val encoder = CrashlyticsReportJsonTransform.a
                var builder: CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "importance" -> {
                            // nextInt throws on a fractional or out-of-range number.
                            builder = builder.setImportance(reader.nextInt())
                        }

                        "frames" -> {
                            // frames is handed to d together with a new ReportDispatcher(9). That
                            // instance's parse sends its reader to a, so changing case 9 changes
                            // how frames are read.
                            builder = builder.setFrames(CrashlyticsReportJsonTransform.d(reader, ReportDispatcher(9)))
                        }

                        "name" -> {
                            builder = builder.setName(reader.nextString())
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return builder.build()
            }

            8 -> {
                val encoder = CrashlyticsReportJsonTransform.a
                var builder: CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "uuid" -> {
                            // uuid arrives as Base64, is decoded with flag 2, and the bytes go to
                            // setUuidFromUtf8Bytes.
                            builder = builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), 2))
                        }

                        "name" -> {
                            builder = builder.setName(reader.nextString())
                        }

                        "size" -> {
                            // size and baseAddress are read as longs, so values beyond Int range
                            // are kept.
                            builder = builder.setSize(reader.nextLong())
                        }

                        "baseAddress" -> {
                            builder = builder.setBaseAddress(reader.nextLong())
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return builder.build()
            }

            // This is the case the frames reader in case 7 relies on.
            9 -> {
                return CrashlyticsReportJsonTransform.a(reader)
            }

            else -> {
                // Any variant above 9 or below 0 also goes to a.
                return CrashlyticsReportJsonTransform.a(reader)
            }
        }
    }
}
