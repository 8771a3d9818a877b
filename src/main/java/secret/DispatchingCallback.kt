/*
 * Adapts one object to many framework callback interfaces: each override casts target, and often
 * its argument, to the type that callback needs and forwards the call, so a mismatched target
 * fails with ClassCastException only when the callback fires. type picks the branch only where
 * several roles share one signature, namely the Player listener invoke, execute and accept; the
 * other overrides ignore it. apply is the largest path: it posts a gzip-compressed JSON request
 * over HttpURLConnection and turns connection, encoding and status outcomes into a
 * BackendResponse.
 */
package secret

import android.view.Display
import android.view.MenuItem

import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import coil.EventListener
import coil.request.ImageRequest

import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.navigation.NavigationBarView
import com.google.common.collect.ImmutableList
import com.google.firebase.encoders.EncodingException
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** Serves several callback interfaces; [type] selects the behaviour for the shared ones. */
class DispatchingCallback(
    val target: Any?,
    val type: Int,
) : CancellationSignal.OnCancelListener,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    Consumer<Any?>,
    ListenerCallback,
    RequirementsWatcher.Listener,
    CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory,
    Factory<androidx.media3.exoplayer.trackselection.b>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    NavigationBarView.OnItemSelectedListener,
    EventListener.Factory,
    Function<Any?, Any?, Throwable>,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Cancels the fragment special-effects operation held in target when the signal is cancelled.
     */
    override fun onCancel() {
        target as SpecialEffectsController.Operation
        target.cancel()
    }


    /**
     * Reports a batch of changes to one listener: the raw FlagSet is wrapped in Player.Events and
     * passed with target as the player.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        target as SimpleBasePlayer
        listener as Player.Listener
        listener.onEvents(
            target,
            Player.Events(flags),
        )
    }

    /**
     * Delivers one player event per listener; type chooses both the callback and the class target
     * must have, e.g. type 4 needs AudioAttributes.
     */
    override fun invoke(listener: Any?) {
        when (type) {
            1-> {
                target as Tracks
                listener as Player.Listener
                listener.onTracksChanged(target)
            }
            3 -> {
                target as TrackSelectionParameters
                listener as Player.Listener
                listener.onTrackSelectionParametersChanged(target)
            }
            4 -> {
                target as AudioAttributes
                listener as Player.Listener
                listener.onAudioAttributesChanged(target)
            }
            5 -> {
                target as List<Cue>
                listener as Player.Listener
                listener.onCues(target)
            }
            6 -> {
                target as androidx.media3.exoplayer.a_2

                listener as Player.Listener
                listener.onMediaMetadataChanged(target.a.R)
            }
            7 -> {
                target as Metadata
                listener as Player.Listener
                listener.onMetadata(target)
            }
            8 -> {
                target as CueGroup
                listener as Player.Listener
                listener.onCues(target)
            }
            9 -> {
                target as DeviceInfo
                listener as Player.Listener
                listener.onDeviceInfoChanged(target)
            }
            else -> {
                // Every type not listed above, including 2 and any unknown value, lands here and
                // requires a VideoSize target.
                target as VideoSize
                listener as Player.Listener
                listener.onVideoSizeChanged(target)
            }
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section; type 27 returns the loaded client metrics,
     * 28 resets them and returns null, and any other type returns the event store's cleanUp
     * result.
     */
    override fun execute(): Any? {
        return when (type) {
            27 -> {
                target as ClientHealthMetricsStore
                target.loadClientMetrics()
            }
            28 -> {
                target as Uploader
                target.i.resetClientMetrics()
                null
            }
            else -> {
                target as EventStore
                target.cleanUp()
            }
        }
    }

    /**
     * Ignores the request and hands back the same listener instance for every image request.
     */
    override fun create(request: ImageRequest): EventListener {
        target as EventListener
        return target
    }

    /**
     * Scores a codec 1 when it can functionally handle target's format and 0 otherwise, so ranking
     * only separates capable from incapable codecs.
     */
    override fun getScore(codecInfo: Any?): Int {
        target as Format
        codecInfo as MediaCodecInfo
        return if (codecInfo.isFormatFunctionallySupported(target)) 1 else 0
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher?,
        i: Int,
    ) {
        // Forwards the watcher and its new requirements state unchanged to the download manager.
        target as DownloadManager
        target.b(
            requirementsWatcher,
            i,
        )
    }

    /**
     * Builds one track-info entry per track of the group, pairing track index i with
     * formatSupports[i]; an empty group yields an empty list without touching formatSupports.
     */
    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup?,
        formatSupports: IntArray?,
    ): List<androidx.media3.exoplayer.trackselection.b> {
        target as DefaultTrackSelector.Parameters
        trackGroup as TrackGroup

        val builder = ImmutableList.builder<androidx.media3.exoplayer.trackselection.b>()
        for (trackIndex in 0 until trackGroup.length) {
            target as DefaultTrackSelector.Parameters
            // formatSupports must be non-null and hold at least trackGroup.length entries, or the
            // cast or the index throws.
            formatSupports as IntArray

            builder.add(
                androidx.media3.exoplayer.trackselection.b(
                    rendererIndex,
                    trackGroup,
                    trackIndex,
                    target,
                    formatSupports[trackIndex],
                ),
            )
        }
        return builder.build()
    }

    /**
     * type 12 reports target as a DRM error to the dispatcher, 21 encodes subtitle cues, and any
     * other type appends obj to target's list builder.
     */
    override fun accept(obj: Any?) {
        when (type) {
            12 -> {
                target as Throwable
                obj as DrmSessionEventListener.EventDispatcher
                obj.drmSessionManagerError(target as Exception?)
            }
            21 -> {
                target as SubtitleExtractor
                obj as CuesWithTiming
                val startTimeUs = obj.startTimeUs
                val cues = obj.cues
                val durationUs = obj.durationUs
                // The cue list is encoded together with its duration; the start time stays outside
                // and is paired with the result in EncodedCue.
                val encode = target.b.encode(cues, durationUs)
                val encodedCue = EncodedCue(startTimeUs, encode)
                // Every encoded cue is appended to d, whether or not it is passed on below.
                target.d.add(encodedCue)
                // The cue goes to a only when k is C.TIME_UNSET or the cue starts at or after k;
                // with k = 5,000,000 a cue at 4,000,000 is stored but not passed on.
                if (target.k == C.TIME_UNSET || obj.startTimeUs >= target.k) {
                    target.a(encodedCue)
                }
            }
            else -> {
                // Collects obj into the builder in call order.
                target as ImmutableList.Builder<CuesWithTiming>
                obj as CuesWithTiming
                target.add(obj)
            }
        }
    }

    /**
     * playerId is unused; each call wraps the same extractors factory in a new
     * BundledExtractorsAdapter.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId?): ProgressiveMediaExtractor {
        target as ExtractorsFactory
        return BundledExtractorsAdapter(target)
    }

    /**
     * Builds a random selection over the definition's group and tracks, passing through the
     * definition's type and the factory's a.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        target as RandomTrackSelection.Factory
        definition as ExoTrackSelection.Definition
        return RandomTrackSelection(
            definition.group,
            definition.tracks,
            definition.type,
            target.a,
        )
    }


    override fun onDefaultDisplayChanged(display: Display?) {
        target as VideoFrameReleaseHelper

        if (display != null) {
            // The refresh period in ns is 1e9 divided by the rate, truncated: at 60 Hz that is
            // 16,666,666, and multiplying before dividing gives 80 percent of it as 13,333,332.
            val defaultRefreshRateNs = (1000000000.0 / display.refreshRate).toLong()
            target.k = defaultRefreshRateNs
            target.l = defaultRefreshRateNs * 80 / 100
        } else {
            // A null display means the rate can't be read, so both stored values become
            // C.TIME_UNSET instead.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            target.k = C.TIME_UNSET
            target.l = C.TIME_UNSET
        }
    }

    /**
     * Returns NavigationUI's result, which tells the bar whether to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        target as NavController
        return NavigationUI.onNavDestinationSelected(item, target)
    }

    override fun onProgress(
        requestLength: Long,
        bytesCached: Long,
        newBytesCached: Long,
    ) {
        target as ProgressiveDownloader
        // An unknown (C.LENGTH_UNSET) or zero request length gives C.PERCENTAGE_UNSET rather than
        // dividing by zero; otherwise 250 of 1,000 bytes yields 25.0.
        val percentDownloaded = if (requestLength == C.LENGTH_UNSET.toLong() || requestLength == 0L) {
            C.PERCENTAGE_UNSET.toFloat()
        } else {
            (bytesCached * 100f / requestLength)
        }
        // Nothing is reported when f is null; otherwise the byte counts are forwarded with the
        // computed percentage.
        target.f?.onProgress(
            requestLength,
            bytesCached,
            percentDownloaded,
        )
    }

    /**
     * Converts a seek time in microseconds to the FLAC sample number that the binary search
     * targets.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        target as FlacStreamMetadata
        return target.getSampleNumber(timeUs)
    }

    /**
     * buffer must be a DecodedOutputBuffer or null; any other subtype fails the cast.
     */
    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer?) {
        target as OutputBufferReleaser
        target.releaseOutputBuffer(buffer as DecodedOutputBuffer?)
    }

    /**
     * Sends one UploadRequest; input must be non-null, as the !! throws otherwise.
     */
    override fun apply(input: Any?): Any {
        target as JsonRequestEncoder
        input as UploadRequest?
        Logging.i(
            "CctTransportBackend",
            "Making request to: %s",
            input!!.endpoint,
        )

        val connection =
            URLConnectionInstrumentation.openConnection(
                input.endpoint.openConnection(),
            ) as HttpURLConnection
        // The connect timeout is fixed at 30 s while the read timeout comes from the encoder;
        // redirects are not followed automatically but returned further down.
        connection.connectTimeout = 30000
        connection.readTimeout = target.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "User-Agent",
            String.format(
                "datatransport/%s android/",
                "3.1.9",
            ),
        )
        // The body is sent as gzip-compressed JSON, and the server may gzip its reply too.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = input.apiKey
        val payload = input.payload
        // The X-Goog-Api-Key header is only sent when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the GZIP stream writes the compression trailer before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    target.jsonEncoder
                        .encode(payload, BufferedWriter(OutputStreamWriter(gzipOutputStream)))
                }
            }
        } catch (e: ConnectException) {
            // Connection failures (ConnectException, UnknownHostException) map to 500 and are
            // caught before IOException since both subclass it; encoding or other I/O failures map
            // to 400.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }

        val responseCode = connection.responseCode
        Logging.i(
            "CctTransportBackend",
            "Status Code: %d",
            java.lang.Integer.valueOf(responseCode),
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type"),
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding"),
        )
        // 301, 302 and 307 return the Location header as the new URL with a wait of 0, so the
        // caller receives the redirect target.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return BackendResponse(responseCode, URL(location), 0L)
        }
        // Any other non-200 status returns only the code; a 200 body is parsed as a LogResponse
        // for its nextRequestWaitMillis.
        return if (responseCode != 200) {
            BackendResponse(responseCode, null, 0L)
        } else {
            connection.inputStream.use { inputStream ->
                var stream: InputStream = inputStream
                try {
                    // The body is gunzipped only when the server labels it gzip; otherwise the raw
                    // stream is read as JSON.
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        stream = GZIPInputStream(inputStream)
                    }
                    InputStreamReader(stream).use { reader ->
                        BufferedReader(
                            reader,
                        ).use { bufferedReader ->
                            return BackendResponse(
                                responseCode,
                                null,
                                LogResponse.fromJson(bufferedReader).nextRequestWaitMillis,
                            )
                        }
                    }
                } finally {
                    // Closes the outer stream, which also covers the GZIP wrapper when one was
                    // made.
                    stream.close()
                }
            }
        }
    }

}
