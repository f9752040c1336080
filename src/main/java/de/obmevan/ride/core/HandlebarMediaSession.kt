/*
 * Reports handlebar media keys to a callback through its own MediaSession. start() creates the
 * session, maps each incoming key event with handlebarKey and calls onKey only for the first
 * press, while advertising a playing state with play/pause and skip actions. If no other music is
 * playing at that moment, it also loops a silent track and turns volume adjustments into keys 0
 * (up) and 1 (down). release() tears down the session and the silent track, after which isRunning
 * is false again.
 */
package de.obmevan.ride.core

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.VolumeProvider
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import de.obmevan.ride.handlebarKey

/**
 * Hört über eine eigene MediaSession auf Lenker-Mediatasten und meldet sie an [onKey].
 * Ohne laufende fremde Musik wird lautlose Stille abgespielt und die Lautstärkeregelung
 * als Lenkertaste ausgewertet.
 */
class HandlebarMediaSession(
    private val context: Context,
    private val onKey: (Int) -> Unit,
) {
    /**
     * Non-null between start() and release(); it drives isRunning and makes a second start() do
     * nothing.
     */
    private var session: MediaSession? = null
    /**
     * Set only when startSilence built a track; the log line in start() reads it.
     */
    private var silence: AudioTrack? = null

    /** Ist die eigene MediaSession aktiv? */
    val isRunning: Boolean get() = session != null

    fun start() {
        if (session != null) return // bereits aktiv
        val s = MediaSession(context, "ObmevanRide-Lenker")
        s.setCallback(object : MediaSession.Callback() {
            override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
                @Suppress("DEPRECATION")
                val ev: KeyEvent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
                } else mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
                if (ev != null) {
                    val code = handlebarKey(ev.keyCode)
                    if (code != null) {
                        // Only the initial press fires onKey; repeats and key-up of a mapped key
                        // are still consumed.
                        if (ev.action == KeyEvent.ACTION_DOWN && ev.repeatCount == 0) onKey(code)
                        return true // Tasten-Event gehört uns → konsumieren
                    }
                }
                // Missing events and keys that handlebarKey does not map are left to default
                // handling.
                return false
            }
        })
        s.setPlaybackState(
            PlaybackState.Builder()
                .setActions(
                    PlaybackState.ACTION_PLAY_PAUSE or
                        PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS,
                )
                .setState(PlaybackState.STATE_PLAYING, 0, 1f)
                .build(),
        )
        s.isActive = true
        session = s

        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Nur ohne laufende fremde Musik: Stille abspielen und Lautstärketasten als Lenkertasten auswerten.
        if (!am.isMusicActive) {
            // Remote volume is installed even if startSilence failed to build a track.
            startSilence()
            s.setPlaybackToRemote(
                object : VolumeProvider(VolumeProvider.VOLUME_CONTROL_RELATIVE, 10, 5) {
                    override fun onAdjustVolume(direction: Int) {
                        // A positive direction gives key 0 and a negative one key 1; zero is
                        // ignored.
                        if (direction == 0) return
                        onKey(if (direction > 0) 0 else 1)
                    }
                },
            )
        }
        Log.i(TAG, "Lenker: MediaSession aktiv" + if (silence != null) " (mit Stille)" else " (andere App spielt)")
    }

    fun release() {
        session?.release(); session = null
        // stop() may throw depending on the track's state; it is swallowed so release() still
        // runs.
        silence?.let { try { it.stop() } catch (_: Throwable) {}; it.release() }
        silence = null
    }

    private fun startSilence() {
        val sr = 8000
        val channels = 1
        // 8000 / 2 = 4000 frames, so 4000 shorts and an 8000-byte buffer.
        val frames = sr / 2 // 0,5 s Stille
        val buf = ShortArray(frames * channels)
        // If building fails, silence stays null.
        val track = runCatching {
            AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build(),
                )
                .setAudioFormat(
                    AudioFormat.Builder().setSampleRate(sr).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build(),
                )
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(buf.size * 2)
                .build()
        }.getOrNull() ?: return
        track.write(buf, 0, buf.size)
        // Loops frames 0 to 4000, and a count of -1 repeats without end.
        track.setLoopPoints(0, frames, -1)
        track.play()
        silence = track
    }

    companion object {
        private const val TAG = "ObmevanRide"
    }
}
