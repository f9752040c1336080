/*
 * Records bottom-up RGBA frames into an H.264 MP4 file with MediaCodec and MediaMuxer. All codec
 * work runs on one single-thread executor, so the codec, muxer and timing fields are only touched
 * on that thread. begin sets up a session and waits for it; frame copies each buffer and queues an
 * encode task; end queues the end-of-stream step behind any pending frames and waits. Each encode
 * converts the frame to YUV planes, feeds it to the encoder and drains finished output into the
 * muxer. The muxer starts only once the encoder reports its output format.
 */
package de.obmevan.ride.unity;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObmevanClip {
    private static final String TAG = "ObmevanClip";

    /**
     * Limits how many frame copies may wait on the worker: frame drops any frame that arrives
     * while this many are pending, so a slow encoder holds at most about twelve copies in memory.
     */
    private static final int MaxQueued = 12;

    private static MediaCodec codec;
    private static MediaMuxer muxer;
    private static int width;
    private static int height;
    /** Bytes per source row: the caller's frames keep their full width, also when it is odd. */
    private static int rowBytes;
    /**
     * Muxer track index, -1 until drain adds the track from the encoder's output format.
     */
    private static int track = -1;
    /**
     * Volatile because frame reads it on the caller's thread while worker tasks set it. It is true
     * only between a successful setup and either close or a failed encode.
     */
    private static volatile boolean ok;
    /**
     * Set once muxer.start has run; sample writes and muxer.stop both depend on it.
     */
    private static boolean muxing;
    /**
     * A value of -1 means no frame has been encoded yet; the first frame's time becomes zero in
     * the file.
     */
    private static double firstSeconds = -1.0;
    private static long lastMicros = -1;
    /**
     * Single thread, so tasks run one at a time in the order they were submitted; end relies on
     * this to run after every queued frame.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final AtomicInteger queued = new AtomicInteger();
    private ObmevanClip() {}
    /**
     * Returns 1 when the encoder and muxer are running, and 0 for a null path, a non-positive size
     * or any setup failure. It blocks until the worker has run the setup. The setup first closes
     * any previous session, so that file is closed without an end-of-stream drain.
     */
    public static synchronized int begin(String path, int frameWidth, int frameHeight) {
        if (path != null && frameWidth > 0 && frameHeight > 0) {
            try {
                worker.submit(() -> {
                    close();

                    try {
                        // Writing & -2 clears the lowest bit so both sides are even, because 4:2:0
                        // chroma halves them: 641 x 481 becomes 640 x 480.
                        int evenWidth = frameWidth & -2;
                        width = evenWidth;
                        height = frameHeight & -2;
                        // With frameWidth 641 this is 2564, so fill skips the last pixel of each
                        // row but still starts every row at the right offset.
                        rowBytes = frameWidth * 4;
                        MediaFormat format = MediaFormat.createVideoFormat("video/avc", evenWidth, height);
                        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                        // 6 Mbit/s at 30 frames per second, with a key frame each second.
                        format.setInteger("bitrate", 6000000);
                        format.setInteger("frame-rate", 30);
                        format.setInteger("i-frame-interval", 1);
                        codec = MediaCodec.createEncoderByType("video/avc");
                        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        codec.start();
                        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                        // Per-session state is reset so timestamps start again at zero and the
                        // muxer waits for a new output format.
                        track = -1;
                        muxing = false;
                        firstSeconds = -1.0;
                        lastMicros = -1L;
                        ok = true;
                    } catch (Exception e) {
                        Log.w(TAG, "Start ging nicht", e);
                        // Releases whatever was created before the failure and leaves ok false, so
                        // begin returns 0.
                        close();
                    }

                    return null;
                }).get();
            } catch (Exception e) {
                Log.w(TAG, "Start ging nicht", e);
                return 0;
            }

            // Read after get() has returned, so it reflects the setup's outcome.
            return ok ? 1 : 0;
        } else {
            return 0;
        }
    }

    /**
     * Frames are dropped without a message when the buffer is null, no session is running, or
     * MaxQueued frames are pending.
     */
    public static void frame(ByteBuffer buffer, double seconds) {
        if (buffer != null && ok && queued.get() < MaxQueued) {
            byte[] bytes = new byte[buffer.remaining()];
            // The copy goes through duplicate so the caller's buffer position stays unchanged, and
            // the task gets its own bytes because it runs after this method returns.
            buffer.duplicate().get(bytes);
            queued.incrementAndGet();
            worker.execute(() -> {
                try {
                    encode(bytes, seconds);
                } catch (Exception e) {
                    Log.w(TAG, "Bild ging nicht", e);
                    // Stops further frames from being queued; the codec stays open until end or
                    // the next begin closes it.
                    ok = false;
                } finally {
                    queued.decrementAndGet();
                }

            });
        }

    }

    /**
     * Waits for the end-of-stream step; failures are logged and not thrown.
     */
    public static void end() {
        try {
            worker.submit(new EndCallable()).get();
        } catch (Exception e) {
            Log.w(TAG, "Ende ging nicht", e);
        }

    }

    public static Object endOnWorker() {
        if (codec != null && ok) {
            try {
                int inputIndex = codec.dequeueInputBuffer(100000L);
                // 33333 µs is one frame at 30 fps. With no frame encoded, lastMicros is -1 and the
                // marker lands at 33332.
                if (inputIndex >= 0) {
                    // end-of-stream marker one frame after the last one
                    codec.queueInputBuffer(inputIndex, 0, 0, Math.max(0L, lastMicros + 33333L), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }

                // Keeps pulling output until the end-of-stream buffer comes back, so the last
                // frames reach the muxer before close stops it.
                drain(true);
            } catch (Exception e) {
                Log.w(TAG, "Ende ging nicht", e);
            }
        }

        close();
        return null;
    }

    /**
     * Frames shorter than rowBytes * height bytes are skipped without counting toward the
     * timeline.
     */
    private static void encode(byte[] bytes, double seconds) {
        MediaCodec current = codec;
        if (current == null || bytes.length < rowBytes * height) {
            return;
        }

        if (firstSeconds < 0.0) {
            firstSeconds = seconds;
        }

        long micros = (long)((seconds - firstSeconds) * 1000000.0);
        // Example: a first frame at 12.0 s and this one at 12.5 s give 500000; a second frame with
        // the same time then gets 500001.
        long last = lastMicros;
        // timestamps must keep rising
        long presentationMicros = micros <= last ? last + 1L : micros;

        // Waits up to 200 ms for a free input slot; if none comes, output is drained without
        // blocking and this frame is lost, leaving lastMicros unchanged.
        int inputIndex = current.dequeueInputBuffer(200000L);
        if (inputIndex < 0) {
            drain(false);
            return;
        }

        Image image = codec.getInputImage(inputIndex);
        // An empty buffer is still queued so the slot returns to the codec; lastMicros is not
        // advanced for it.
        if (image == null) {
            codec.queueInputBuffer(inputIndex, 0, 0, presentationMicros, 0);
            return;
        }

        fill(image, bytes);
        // Y plane plus two quarter-size chroma planes: 640 x 480 gives 460800 bytes.
        codec.queueInputBuffer(inputIndex, 0, width * height * 3 / 2, presentationMicros, 0);
        lastMicros = presentationMicros;
        // A drain after each frame frees output buffers, so the encoder does not stall for lack of
        // room.
        drain(false);
    }

    // Converts bottom-up RGBA rows into the encoder's Y, U and V planes.
    private static void fill(Image image, byte[] bytes) {
        // Strides are taken from each plane, so the same loops fit planar and interleaved chroma
        // layouts.
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int uRowStride = planes[1].getRowStride();
        int uPixelStride = planes[1].getPixelStride();
        int vRowStride = planes[2].getRowStride();
        int vPixelStride = planes[2].getPixelStride();

        for(int row = 0; row < height; ++row) {
            // Output row 0 reads the last source row, flipping the image upright: with height 480,
            // row 0 starts at byte 479 * rowBytes.
            int source = (height - 1 - row) * rowBytes;
            int rowStart = row * yRowStride;

            for(int x = 0; x < width; ++x) {
                int red = bytes[source] & 255;
                int green = bytes[source + 1] & 255;
                int blue = bytes[source + 2] & 255;
                // The alpha byte is ignored. Black gives (0 + 128 >> 8) + 16 = 16, and white gives
                // (220 * 255 + 128 >> 8) + 16 = 235.
                yBuffer.put(x * yPixelStride + rowStart, (byte)((66 * red + 129 * green + 25 * blue + 128 >> 8) + 16));
                source += 4;
            }
        }

        for(int row = 0; row < height / 2; ++row) {
            // Each chroma sample takes the single pixel at an even output row and even column,
            // without averaging; chroma row r reads source row height - 1 - 2r.
            int source = (height - 1 - row * 2) * rowBytes;

            for(int x = 0; x < width / 2; ++x) {
                int red = bytes[source] & 255;
                int green = bytes[source + 1] & 255;
                int blue = bytes[source + 2] & 255;
                // Both chroma coefficient sets sum to zero (-38 - 74 + 112 and 112 - 94 - 18), so
                // any gray pixel gives 128 for U and V.
                uBuffer.put(x * uPixelStride + row * uRowStride, (byte)((-38 * red - 74 * green + 112 * blue + 128 >> 8) + 128));
                vBuffer.put(x * vPixelStride + row * vRowStride, (byte)((112 * red - 94 * green - 18 * blue + 128 >> 8) + 128));
                // 8 bytes skip two RGBA pixels.
                source += 8;
            }
        }

    }

    /**
     * With wait set, each poll blocks up to 100 ms and up to 30 empty polls in total are allowed,
     * about three seconds; without it the first empty poll returns.
     */
    private static void drain(boolean wait) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int tries = 0;

        while(true) {
            int outputIndex = codec.dequeueOutputBuffer(info, wait ? 100000L : 0L);
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (wait && ++tries <= 30) {
                    continue;
                }
                return;
            }

            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The format is reported before any encoded data, so the track is added and the
                // muxer started here, ahead of the first write.
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxing = true;
                continue;
            }

            // Other negative status codes carry no buffer and are skipped.
            if (outputIndex < 0) {
                continue;
            }

            ByteBuffer output = codec.getOutputBuffer(outputIndex);
            // Codec config data is not written as a sample.
            boolean codecConfig = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;

            // Only non-empty data is written, and only once muxing has started; an empty
            // end-of-stream buffer is just released.
            if (output != null && muxing && !codecConfig && info.size > 0) {
                muxer.writeSampleData(track, output, info);
            }

            // Every buffer is handed back whether or not it was written, or the encoder runs out
            // of output slots.
            codec.releaseOutputBuffer(outputIndex, false);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }

    }

    private static void close() {
        // Cleared first so frame stops queuing work for a session that is going away.
        ok = false;
        MediaCodec currentCodec = codec;
        if (currentCodec != null) {
            try {
                // Exceptions from stop are ignored so that release still runs.
                currentCodec.stop();
            } catch (Exception e) {
            }

            codec.release();
            codec = null;
        }

        MediaMuxer currentMuxer = muxer;
        if (currentMuxer != null) {
            try {
                // stop finalizes the MP4 and is only valid on a started muxer; a failure here is
                // logged and the file may be incomplete.
                if (muxing) {
                    currentMuxer.stop();
                }
            } catch (Exception e) {
                Log.w(TAG, "Datei unvollständig", e);
            }

            muxer.release();
            muxer = null;
        }

        muxing = false;
    }
}
