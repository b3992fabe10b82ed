/*
 * Plays a live or on-demand video URL through an IjkMediaPlayer and draws its frames with a
 * BeautyRenderer into this TextureView through EGL. The player decodes into a Surface that wraps
 * an input SurfaceTexture bound to an external OES texture. Each new frame posts a message to a
 * background HandlerThread, where handleFrameAvailable latches the frame and the renderer draws it
 * between beginFrame and endFrame. Public calls such as start, stop, drawBitmap and retries post
 * numbered messages to that handler rather than driving the player directly. Player callbacks
 * drive a bounded retry loop through delayed message 10, guarded by the paused, retrying and
 * stopped flags, and reportStat sends timing and error statistics tagged with traceId.
 */
package tv.danmaku.ijk.media.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.alipay.android.phone.falcon.falconlooks.BeautyRenderer;
import com.alipay.android.phone.falcon.falconlooks.Renderer;
import com.alipay.android.phone.falcon.falconlooks.gl.GlTexture;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.LiveData;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.VideoPlayParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightPlayView;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.config.ConfigManager;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.statistic.LiveStatHelper;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.AppUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.Logger;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.NetUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.ReportUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.UrlUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.video.LiveVideoSource;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.video.VideoUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.video.beautify.BeautyMonitor;
import com.alipay.multimedia.gles.EglCore10;
import com.alipay.multimedia.gles.WindowSurface10;

import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.encode.aa;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The class is at once the player's listener for every event, the input texture's frame listener
 * and the renderer's RenderOutput, so player events, frame signals and the renderer's begin and
 * end frame calls all arrive at this one object.
 */
@TargetApi(14)
public class LivePlayViewImpl extends SightPlayView implements SurfaceTexture.OnFrameAvailableListener,
                                                           TextureView.SurfaceTextureListener,
                                                           Renderer.RenderOutput,
                                                           IMediaPlayer.OnBufferingUpdateListener,
                                                           IMediaPlayer.OnCompletionListener,
                                                           IMediaPlayer.OnErrorListener,
                                                           IMediaPlayer.OnInfoListener,
                                                           IMediaPlayer.OnPreparedListener,
                                                           IMediaPlayer.OnSeekCompleteListener,
                                                           IMediaPlayer.OnVideoSizeChangedListener {

    /**OpenGL**/
    protected volatile boolean          errorChecked           = false;
    /**
     * EGL context used for drawing; null before handleSetSurfaceTexture and after releaseGl, and
     * handleFrameAvailable checks it before touching any GL object.
     */
    private EglCore10                   eglCore;
    /**
     * External OES texture the decoder writes into; its id is shared by inputSurfaceTexture and
     * the renderer's input.
     */
    private GlTexture                   inputTexture;
    /**
     * EGL window surface over the view's own SurfaceTexture; endFrame swaps it to show each drawn
     * frame.
     */
    private WindowSurface10             displaySurface;
    private SurfaceTexture              inputSurfaceTexture;
    /**
     * Surface the player decodes into; handlePrepare passes whatever this holds at that moment,
     * and both releasePlayer and releaseGl release it and set it to null.
     */
    private Surface                     surface;

    private BeautyRenderer              beautyRenderer;

    /**View**/
    private int                         viewportX, viewportY, viewportWidth, viewportHeight;
    /**
     * Input rectangle handed to the renderer; reset to the full view size on setup and on every
     * size change.
     */
    private Rect                        renderRect             = new Rect();

    private String                      playUrl;
    private VideoPlayParams             playParams;
    /**
     * Last value read by getDuration; onCompletion compares it with the current position to decide
     * whether a VOD stream really reached its end.
     */
    private long                        duration               = 0;
    /**
     * Previous position, kept only to decide when getCurrentPosition logs.
     */
    private int                         lastPosition           = 0;
    private boolean                     autoFit;
    private Paint                       paint;
    /**
     * Notified when the view's SurfaceTexture becomes available, so a thread waiting on this lock
     * can go on once the texture exists.
     */
    final Object                        surfaceLock            = new Object();
    private IjkMediaPlayer              mediaPlayer;

    SurfaceTexture                      surfaceTexture;
    /**
     * Video size stays 0 until onPrepared reads it from the player, and calculateViewport keeps
     * the old viewport while either value is 0.
     */
    private int                         videoWidth             = 0;
    private int                         videoHeight            = 0;
    /**
     * Set only by start(String, boolean); every elapsed time in the reports is measured from it.
     */
    protected volatile long             startTime              = 0L;

    //handle
    private p                           liveHandler;
    /**
     * Background thread whose looper runs the handler built in getLiveHandler.
     */
    private HandlerThread               handlerThread;
    protected volatile boolean          retryPending          = false;
    /**
     * Delay in ms before each retry attempt, also used when a retry is put off because the network
     * is down.
     */
    private long                        retryIntervalMs   = 3000L;
    /**
     * Total time allowed for one round of retries, measured by isRetryTimeout from the first
     * attempt; setRetryParam replaces this config value with interval times count.
     */
    private long                        retryTimeoutMs    = ConfigManager.getInstance()
        .getCommonConfig().liveConf.retryPlayTimeOut; // retry策略 总时长
    private int                         retryMaxCount     = 3;
    /**
     * Attempts made in the current retry round; set back to 0 on a successful prepare, a manual
     * retry, giving up, or cancelAutoRetry.
     */
    private int                         currentRetryIndex = 0;
    private long                        retryStartTime    = 0;
    /**
     * URL captured when playback was last started; handleLiveRetry refuses to run if playUrl has
     * changed since then.
     */
    private String                      lastPlayUrl;
    /**
     * Previous statistics sample, kept so handleGetCount can build LiveData from the old and new
     * samples.
     */
    private aa                          statCounter       = null;
    /**
     * True while a retry is in progress, from handleLiveRetry until handlePrepare finishes or
     * onError runs, so overlapping retry messages return early.
     */
    private AtomicBoolean               retrying               = new AtomicBoolean(false);
    /**
     * Set by stop, cleared by each start; while set, notifyError reports nothing and detaching
     * skips its report.
     */
    private AtomicBoolean               stopped                = new AtomicBoolean(false);
    /**
     * Set by pauseLivePlay and cleared by retryLivePlay; while set, no retry is scheduled and a
     * late onPrepared stops playback at once.
     */
    private AtomicBoolean               paused                 = new AtomicBoolean(false);
    /**
     * Delay in ms between statistics samples, used with message 11.
     */
    private int                         countInterval     = ConfigManager.getInstance()
        .getCommonConfig().liveConf.pCountInterval;
    protected volatile long             bufferingStartTime     = 0;

    //listener
    private SightVideoPlayView.OnPreparedListener        preparedListener;
    private SightVideoPlayView.OnCompletionListener      completionListener;
    private SightVideoPlayView.OnPlayErrorListener       errorListener;
    private SightVideoPlayView.OnBufferingUpdateListener bufferingUpdateListener;
    private SightVideoPlayView.OnSeekCompleteListener    seekCompleteListener;
    private SightVideoPlayView.OnInfoListener            infoListener;

    //时间相关;
    private long                        traceId                = 0L;
    /**
     * Last error code passed to the error listener, or 0 after a completed or manually retried
     * play; stop reports it.
     */
    protected volatile int              lastResult             = 0;
    /**
     * Beauty level taken from the video source and sent with every report.
     */
    protected volatile int              videoType              = 0;
    /**
     * getLiveUrlType sets this to 2 when it sees an m3u8 URL; nothing in this class sets it back
     * to 1.
     */
    protected volatile int              playMode               = 1;    // 1-Live, 2-Vod

    /**
     * The player is created before anything else so its listeners are in place; traceId is a
     * millisecond stamp that ties together all reports from this view.
     */
    public LivePlayViewImpl(Context context) {
        super(context);
        initPlayer();

        stopped.set(false);
        traceId = System.currentTimeMillis();
        countSwitch = ConfigManager.getInstance().getCommonConfig().liveConf.pCountSwitch;
    }

    /**
     * Field initializers run before the constructor body wherever they appear in the class, so
     * this 0 is replaced by the config value read in the constructor.
     */
    private int                countSwitch            = 0;              // 1-统计

    private void initPlayer() {
        setSurfaceTextureListener(this);
        setOpaque(false);

        // Debuggable or debug-mode builds get the player's debug log; other builds only enable its
        // normal log.
        mediaPlayer = new IjkMediaPlayer();
        if (AppUtils.isDebuggable(AppUtils.getApplicationContext()) || AppUtils.isDebugMode()) {
            mediaPlayer.setDebugLog();
        } else {
            mediaPlayer.setLogEnabled(true);
        }
        setPlayerListeners();
        paint = new Paint();
        paint.setFilterBitmap(true);
    }

    private void setPlayerListeners() {
        mediaPlayer.setOnCompletionListener(LivePlayViewImpl.this);
        mediaPlayer.setOnErrorListener(LivePlayViewImpl.this);
        mediaPlayer.setOnPreparedListener(LivePlayViewImpl.this);
        mediaPlayer.setOnBufferingUpdateListener(LivePlayViewImpl.this);
        mediaPlayer.setOnSeekCompleteListener(LivePlayViewImpl.this);
        mediaPlayer.setOnInfoListener(LivePlayViewImpl.this);
    }

    /**
     * Classification works on substrings of playUrl: a URL containing .flv or an rtmp URL is live,
     * checked first, so a URL with both .flv and .m3u8 counts as live; a URL containing .m3u8 is
     * VOD and also switches playMode to 2; empty or anything else is unknown.
     */
    public LIVEURLTYPE getLiveUrlType() {
        LIVEURLTYPE type = LIVEURLTYPE.TYPE_UNKOWN;
        if (TextUtils.isEmpty(playUrl)) {
            type = LIVEURLTYPE.TYPE_UNKOWN;
        } else if(playUrl.contains(".flv") || UrlUtils.isRtmpUrl(playUrl)){
            type = LIVEURLTYPE.TYPE_LIVE;
        } else if (playUrl.contains(".m3u8")) {
            playMode = 2;
            type = LIVEURLTYPE.TYPE_VOD;
        }
        return type;
    }

    /**
     * Recomputes the type from playUrl on each call, so it follows any later setVideoId.
     */
    private boolean isLive() {
        return getLiveUrlType() == LIVEURLTYPE.TYPE_LIVE;

    }

    private boolean isVod() {
        return getLiveUrlType() == LIVEURLTYPE.TYPE_VOD;
    }

    @Override
    public String getVideoId() {
        // Prefers the parsed source's URL, which is what playUrl holds after a successful
        // setVideoId.
        return videoSource != null ? videoSource.url : playUrl;
    }

    private LiveVideoSource videoSource   = null;

    /**
     * Only an http or rtmp ID that differs from the current playUrl, ignoring case, is taken; an
     * empty ID passes the first test but fails the URL check, so nothing changes. An accepted ID
     * is parsed into a LiveVideoSource, and playUrl becomes the source's URL, which need not equal
     * the ID.
     */
    @Override
    public void setVideoId(String videoId) {
        Logger.d("LivePlayViewImpl", "setVideoId id:" + videoId);
        if (TextUtils.isEmpty(videoId)
            || (!videoId.equalsIgnoreCase(playUrl))) {
            if(UrlUtils.isHttpUrl(videoId) || UrlUtils.isRtmpUrl(videoId)) {
                videoSource = new LiveVideoSource(videoId);
                videoType = videoSource.beautyLevel;
                playUrl = videoSource.url;
                Logger.d("LivePlayViewImpl", "setVideoId " + videoSource);
            }
        }
    }

    /**
     * Negative arguments are ignored; otherwise the total retry budget is recomputed, e.g. 3000 ms
     * and 3 attempts give a 9000 ms timeout, replacing the configured value.
     */
    @Override
    public void setRetryParam(long interval, int count) {
        Logger.d("LivePlayViewImpl", "setRetryParam interval:" + interval + ";count:" + count);
        if (interval >= 0 && count >= 0) {
            retryIntervalMs = interval;
            retryMaxCount = count;
            retryTimeoutMs = retryIntervalMs * retryMaxCount;
        }
    }

    @Override
    protected void setAutoFitCenter(boolean autoFit) {
        this.autoFit = autoFit;
    }

    @Override
    protected boolean isAutoFitCenter() {
        return this.autoFit;
    }

    /**
     * Without autoFit the viewport covers the whole view; with it the video is fitted inside and
     * centred. Example: a 1080x1920 view with 1280x720 video gives 720*1080 = 777600, not more
     * than 1280*1920 = 2457600, so the width stays 1080, the height is 1080*720/1280 = 607 and y =
     * (1920-607)/2 = 656.
     */
    synchronized private void calculateViewport() {
        if (!autoFit) {
            viewportY = 0;
            viewportX = 0;
            viewportWidth = getWidth();
            viewportHeight = getHeight();
            Logger.d("LivePlayViewImpl", this + "\tmW:" + viewportWidth + "mH:" + viewportHeight);
            return;
        }
        if (videoHeight == 0 || videoWidth == 0) {
            return;
        }

        // Cross-multiplying compares the two aspect ratios in integers; it is true when the video
        // is relatively taller than the view, so height is fitted and bars appear at the sides.
        if (videoHeight * getWidth() > videoWidth * getHeight()) {
            // Video is to the left and right:
            viewportHeight = getHeight();
            viewportWidth = viewportHeight * videoWidth / videoHeight;
            viewportY = 0;
            viewportX = (getWidth() - viewportWidth) / 2;
        } else {
            // Video is above and below:
            viewportWidth = getWidth();
            viewportHeight = viewportWidth * videoHeight / videoWidth;
            viewportX = 0;
            viewportY = (getHeight() - viewportHeight) / 2;
        }
    }

    @Override
    public void setPlayParams(VideoPlayParams plyParams) {
        this.playParams = plyParams;
    }

    private boolean playback = false;

    @Override
    public void setIsPlayback (boolean playback) {
        this.playback = playback;
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    private static void retainBitmap(Bitmap b) {
    }

    final Bitmap getThumbnail() {
        return null;
    }

    /**
     * Unlike the two-argument overload, this does not reset startTime, so reports keep measuring
     * from the earlier start.
     */
    @Override
    public void start(String videoId) {
        scheduleCount();
        startPlayerWithAudio(videoId, false);
    }

    private void startPlayer(String videoId) {
        Logger.d("LivePlayViewImpl", "startInner id=" + videoId);
        startPlayerWithAudio(videoId, false);

    }

    @Override
    public void start(String videoId, boolean audio) {
        scheduleCount();
        startTime = System.currentTimeMillis();
        startPlayerWithAudio(videoId, audio);
    }

    /**
     * Clears stopped, sets the URL and records it in lastPlayUrl before posting, so
     * handleLiveRetry can later tell whether the URL has changed.
     */
    private void startPlayerWithAudio(String videoId, boolean audio) {
        Logger.d("LivePlayViewImpl", "startInner id=" + videoId + ";enableAudio=" + audio);
        stopped.set(false);
        setVideoId(videoId);
        lastPlayUrl = playUrl;
        drawThumbnail();
        // Removing pending message 0 before sending means repeated starts collapse into a single
        // queued message.
        getLiveHandler().removeMessages(0);
        getLiveHandler().sendEmptyMessage(0);
    }

    /**
     * The first call, from any thread, creates and starts the live_play thread; every numbered
     * message in this class is then handled on its looper.
     */
    private Handler getLiveHandler() {
        if (liveHandler == null) {
            handlerThread = new HandlerThread("live_play");
            handlerThread.start();
            liveHandler = new p(this, LivePlayViewImpl.this, handlerThread.getLooper());
        }
        return liveHandler;
    }

    /* package */final void handleReset() {
        // Reset failures are logged and swallowed so the caller on the handler thread keeps
        // running.
        if (mediaPlayer != null) {
            try {
                Logger.d("LivePlayViewImpl",  this + " handleReset");
                mediaPlayer.reset();
            } catch (Exception e) {
                Logger.w("LivePlayViewImpl", this + "handleReset exp ", e);
            }
        }
    }
    /* package */final void releasePlayer() {
        // Releases the player and the decode Surface but leaves the GL objects to releaseGl.
        Logger.d("LivePlayViewImpl",  this + "mediaplayer release begin.");
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        Logger.d("LivePlayViewImpl", this + "mediaplayer release done.");
    }

    /*package */final void handleStart() {
        // A positive resumePosition is rounded down to whole seconds before seeking, e.g. 12345 ms
        // becomes 12000 ms.
        mediaPlayer.start();
        if (resumePosition > 0) {
            mediaPlayer.seekTo((int)(resumePosition /1000)*1000);
        }
    }

    @Override
    public void stop() {
        // Setting stopped first stops further error callbacks while the stop message is being
        // handled.
        stopped.set(true);
        seekPosition = 0L;
        cancelCount();

        handleStop();
        resumePosition = 0;
        final String postfix = this.isVod() ? "vo" : "li";
        // The end report carries lastResult, so a session that ended in an error is reported with
        // that code.
        reportStat(lastResult, System.currentTimeMillis() - startTime, postfix + "_e", traceId, "stop");
    }

    /**
     * Only posts message 3, replacing any pending one; for a live URL the resume position is
     * cleared so the next start does not seek.
     */
    private void handleStop() {
        Logger.d("LivePlayViewImpl",  "stop###");

        getLiveHandler().removeMessages(3);
        getLiveHandler().sendEmptyMessage(3);
        if (isLive()) {
            resumePosition = 0;
        }
    }

    @Override
    public void drawBitmap(Bitmap bitmap) {
        // The bitmap travels in the message's obj field to the handler thread as message 7.
        Message message = Message.obtain();
        message.obj = bitmap;
        message.what = 7;
        getLiveHandler().sendMessage(message);
    }

    /**
     * Runs on the handler thread: reset the player if its source changed, set options by URL
     * scheme, bind the Surface, seek if resuming, then prepare asynchronously. A URL that is
     * neither http nor rtmp gets no options but is still set as the source. Any exception goes to
     * onError with -10000, which may schedule a retry, and finally always clears retrying so the
     * next retry can run.
     */
    final void handlePrepare() {
        try {

            if ((beautyRenderer != null) && (videoSource != null)) {
                beautyRenderer.setBeautyOn(videoSource.isBeautyOn());
            }
            Logger.d("LivePlayViewImpl", this + " handlePrepare mPlayUrl:" + playUrl + " isPlayback: " + playback);
            if (mediaPlayer != null) {
                String oldDataSource = mediaPlayer.getDataSource();
                // Reset happens only when the player already holds a different non-empty source;
                // an unused player or the same URL is left as is.
                if (!TextUtils.isEmpty(oldDataSource) && !oldDataSource.equals(this.playUrl)) {
                    Logger.d("LivePlayViewImpl", this + " handlePrepare reset player oldUrl:" + oldDataSource);
                    mediaPlayer.reset();
                }
            }

            if (UrlUtils.isHttpUrl(playUrl)) {
                if (VideoUtils.isHardwareDecodeEnabled()) {
                    // 硬解码
                    mediaPlayer.setOption(4, "mediacodec", 1);
                }
                // Packet buffering is switched off unless this is playback of a recording.
                if (!playback) {
                    mediaPlayer.setOption(4, "packet-buffering", 0);
                }

                mediaPlayer.setOption(1, "safe", 0);
                mediaPlayer.setOption(1, "analyzeduration", "500000");
                mediaPlayer.setOption(1, "probesize", "4096");
                // A zero or negative configured timeout falls back to 5000000.
                int timeout = ConfigManager.getInstance().getCommonConfig().liveConf.playTimeout;
                mediaPlayer.setOption(1, "timeout",
                                      String.valueOf(timeout > 0 ? timeout : 5000000));
                mediaPlayer.setOption(1, "reconnect", 1); //断网自动重连
                mediaPlayer.setOption(1, "user_agent",
                                      "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/34.0.1847.116 Safari/537.36");
                mediaPlayer.setOption(1, "fpsprobesize", "0");
                // DRM options are set only when the params carry a non-empty key; the key length
                // is passed with it.
                if ((playParams != null) && !TextUtils.isEmpty(playParams.key)) {
                    mediaPlayer.setOption(1, "drm_alg", playParams.alg);
                    mediaPlayer.setOption(1, "drm_key", playParams.key);
                    mediaPlayer.setOption(1, "drm_key_len", playParams.key.length());
                }
            } else if (UrlUtils.isRtmpUrl(playUrl)){
                if (VideoUtils.isHardwareDecodeEnabled()) {
                    // 硬解码
                    mediaPlayer.setOption(4, "mediacodec", 1);
                }
                // RTMP gets a larger analyzeduration than http, while probesize and fpsprobesize
                // match the http branch.
                mediaPlayer.setOption(1, "analyzeduration", "50000000");
                mediaPlayer.setOption(1, "probesize", "4096");
                mediaPlayer.setOption(1, "fpsprobesize", "0");
                if ((playParams != null) && !TextUtils.isEmpty(playParams.key)) {
                    mediaPlayer.setOption(1, "drm_alg", playParams.alg);
                    mediaPlayer.setOption(1, "drm_key", playParams.key);
                    mediaPlayer.setOption(1, "drm_key_len", playParams.key.length());
                }
            }

            mediaPlayer.setDataSource(playUrl);
            mediaPlayer.setLooping(false);
            mediaPlayer.setLogEnabled(true);
            // The Surface must be bound before prepareAsync for decoded frames to reach the input
            // texture; a null surface here leaves the video with nowhere to draw.
            mediaPlayer.setSurface(surface);

            if (resumePosition > 0) {
                mediaPlayer.seekTo((int)(resumePosition /1000)*1000);
            }

            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.w("LivePlayViewImpl", this + " prepare exception:", e);
            onError(mediaPlayer, -10000, 0);
        } finally {
            retrying.set(false);
        }
    }

    /**
     * Resume and pause call the player directly on the caller's thread, not through the handler.
     */
    @Override
    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Position to restore on the next prepare or start; getCurrentPosition updates it for VOD,
     * while stop and handleStop for live clear it.
     */
    private long               resumePosition         = 0;
    /**
     * The exact request is kept in seekPosition while the player gets it rounded down to a second,
     * e.g. 65432 ms becomes a seek to 65000 ms.
     */
    @Override
    public void seekTo(long msec) {
        Logger.i("LivePlayViewImpl", "seekTo long: " + msec + ";int=" + (int) msec);
        if (mediaPlayer != null) {
            seekPosition = msec;
            mediaPlayer.seekTo((int)(msec /1000)*1000);
        }
    }

    private long seekPosition = 0L;
    @Override
    public long getCurrentPosition() {
        long longPosition = 0;
        if (mediaPlayer != null) {
            longPosition = mediaPlayer.getCurrentPosition();
            int curPosition = (int) longPosition;
            if (curPosition - lastPosition > 100 || lastPosition == 0) {
                Logger.d("LivePlayViewImpl", "getCurrentPosition longPosition: " + longPosition + ";curPosition=" + curPosition);
            }
            lastPosition = curPosition;
            longPosition = curPosition > 0 ? curPosition : 0;

            if (isVod()) {
                resumePosition = longPosition;
            }
            if (longPosition < seekPosition) {
                longPosition = seekPosition;
            }
        }
        return longPosition;
    }

    @Override
    public long getDuration() {
        // Logs only when the value changes or was 0, then stores it for onCompletion.
        long longDuration = 0;
        if (mediaPlayer != null) {
            longDuration = mediaPlayer.getDuration();
            if (duration != longDuration || duration == 0) {
                Logger.d("LivePlayViewImpl", "getCurrentPosition longDuration: " + longDuration);
            }
            duration = longDuration;
        }
        return longDuration;
    }

    @Override
    public void setOnPreparedListener(SightVideoPlayView.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(SightVideoPlayView.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(SightVideoPlayView.OnBufferingUpdateListener listener) {
        this.bufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(SightVideoPlayView.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    @Override
    public void setOnInfoListener(SightVideoPlayView.OnInfoListener listener) {
        this.infoListener = listener;
    }

    @Override
    public void setOnErrorListener(SightVideoPlayView.OnPlayErrorListener listener) {
        this.errorListener = listener;
    }

    /**
     * Posts messages 4 and 8 to the handler before the superclass detaches; if stop was not
     * called, an end report with result 0 is sent here.
     */
    @Override
    protected void onDetachedFromWindow() {
        boolean result = getLiveHandler().sendEmptyMessage(4);
        Logger.d("LivePlayViewImpl", "onDetachedFromWindow sendEmptyMessage result:" + result);
        getLiveHandler().sendEmptyMessage(8);

        if (!stopped.get()) {
            final String postfix = this.isVod() ? "vo" : "li";
            reportStat(0, System.currentTimeMillis() - startTime, postfix + "_e", traceId, "detached");
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Logger.d("LivePlayViewImpl",  this + "onCompletion");

        // A VOD end counts as completion only if it is within the configured interval of the
        // duration, e.g. duration 60000, position 59500 and interval 1000 leave 500 <= 1000;
        // otherwise it is reported as error -10000 and pending retries are cancelled. A live end
        // is treated like error -10000 and retried while attempts remain.
        if (null != completionListener && isVod()) {
            int offset = ConfigManager.getInstance().getCommonConfig().liveConf.interval;
            Logger.d("LivePlayViewImpl",  "onCompletion mCurPos =" + mediaPlayer.getCurrentPosition() + ";mDuration=" + duration + ";interval=" + offset);
            if ((duration != 0) && (duration - mediaPlayer.getCurrentPosition() <= offset)) {
                completionListener.onCompletion(null);
                lastResult = 0;
                reportStat(0, System.currentTimeMillis() - startTime, "vo_e", traceId, "completion");
            } else {
                notifyError(-10000);
                cancelAutoRetry();
            }
        } else if(isLive()) {
            if (shouldRetry(-10000)) {
                scheduleRetry();
            }
        }
    }

    /**
     * Only error -10000 with attempts left schedules a retry; any other error clears errorChecked
     * and goes to notifyError. It returns false in every branch.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Logger.d("LivePlayViewImpl",  this + "onError what=" + what + ";extra=" + extra + ";bStop=" + stopped.get() + ";curRetryIndex=" + currentRetryIndex);
        retrying.set(false);
        boolean consumed = false;
        if (shouldRetry(what)) {
            scheduleRetry();
            consumed = false;
        } else {
            errorChecked = false;
            notifyError(what);
            consumed = false;
        }
        return consumed;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (null != bufferingUpdateListener) {
            bufferingUpdateListener.onBufferingUpdate(percent, null);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (null != seekCompleteListener) {
            seekCompleteListener.onSeekComplete(null);
        }
    }

    /**
     * Posts message 9 rather than drawing on the callback thread.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        getLiveHandler().sendEmptyMessage(9);
    }

    /**
     * Statistics are only recorded when an info listener is set: 701 stamps bufferingStartTime,
     * 702 reports the time since that stamp as a buffering sample, and 3 reports the time since
     * startTime as the start sample.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        Logger.d("LivePlayViewImpl",  "onInfo what=" + what + ";extra=" + extra);
        if(null != infoListener) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra", extra);
            infoListener.onInfo(what, bundle);
            if (what == 701) {
                bufferingStartTime = System.currentTimeMillis();
            } else if (what == 702) {
                final String postfix = this.isVod() ? "vo" : "li";
                reportStat(0, System.currentTimeMillis() - bufferingStartTime, postfix + "_buf", traceId, "buf");
            } else if (what == 3) {
                final String postfix = this.isVod() ? "vo" : "li";
                reportStat(0, System.currentTimeMillis() - startTime, postfix + "_s", traceId, "start");
            }
        }
        return false;
    }

    /**
     * If paused, the prepared player is stopped at once and retrying is cleared. Otherwise the
     * retry round ends: the attempt count returns to 0, any pending retry message 10 is dropped,
     * the listener is told, and the viewport is fitted to the new video size.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        Logger.d("LivePlayViewImpl", "onPrepared");
        if (paused.get()) {
            handleStop();
            retrying.set(false);
        } else {
            currentRetryIndex = 0;
            getLiveHandler().removeMessages(10);
            if (null != preparedListener) {
                preparedListener.onPrepared(null);
            }
            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();
            calculateViewport();
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
    }

    //------------------------------surface相关----------------------------
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Stores the view's texture and wakes one thread waiting on surfaceLock.
        Logger.d("LivePlayViewImpl", "onSurfaceTextureAvailable");
        surfaceTexture = surface;
        synchronized (surfaceLock) {
            surfaceLock.notify();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A new full-view input rect is built for the renderer before the viewport is recalculated
        // for the new size.
        renderRect = new Rect(0, 0, width, height);
        calculateViewport();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Logger.d("LivePlayViewImpl", "onSurfaceTextureDestroyed");
        // Returning true lets the TextureView release its SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The first call builds the whole GL pipeline on the calling thread: EGL context, window
     * surface, OES input texture, its SurfaceTexture and Surface, and the renderer wired to them.
     * Later calls only rebuild the window surface if it is null. Exceptions are logged and not
     * rethrown, so a failed setup leaves eglCore null or partly set.
     */
    private void handleSetSurfaceTexture(SurfaceTexture surface) {
        Logger.d("LivePlayViewImpl", this + "\thandleSetSurfaceTexture");

        installExceptionHandler();

        try {
            if (null == eglCore) {
                Logger.d("LivePlayViewImpl", "handleSetSurfaceTexture mEglCore");
                eglCore = new EglCore10();
                displaySurface = new WindowSurface10(eglCore, surface);
                displaySurface.makeCurrent();

                // An external OES texture is needed because a SurfaceTexture fed by a decoder can
                // only be sampled through that target.
                inputTexture = new GlTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0, 0);
                inputSurfaceTexture = new SurfaceTexture(inputTexture.getID());
                this.surface = new Surface(inputSurfaceTexture);
                inputSurfaceTexture.setOnFrameAvailableListener(this);
                renderRect = new Rect(0, 0, getWidth(), getHeight());

                beautyRenderer = new BeautyRenderer(getContext().getAssets(), null);
                // Realize mode is 0 in the render config's default mode and 1 otherwise.
                beautyRenderer.realize(VideoUtils.getRenderConfig().isDefaultMode() ? 0 : 1);
                beautyRenderer.setInputTexture(inputTexture.getID());
                beautyRenderer.setInputSize(getWidth(), getHeight(), renderRect);
                beautyRenderer.setRenderOutput(this);

            }

            if (null == displaySurface) {
                Logger.d("LivePlayViewImpl", "handleSetSurfaceTexture mDisplaySurface");
                displaySurface = new WindowSurface10(eglCore, surface);
                displaySurface.makeCurrent();
            }
        } catch (Exception e) {
            Logger.e("LivePlayViewImpl", e.getMessage());
        }


    }

    private void installExceptionHandler() {
        // Installs the handler only on the calling thread, not as the process-wide default.
        Thread.currentThread().setUncaughtExceptionHandler(new m(LivePlayViewImpl.this));
    }

    @Override
    public void beginFrame() {
        // Binding framebuffer 0 sends output to the window surface; clearing to transparent black
        // matches setOpaque(false), so the bars outside the viewport show through.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
    }

    @Override
    public void endFrame() {
        // Presents the frame the renderer just drew on the window surface.
        displaySurface.swapBuffers();
    }

    /* package */final void releaseGl() {
        // Frame consumers are released before the EGL context, and the context is made not current
        // before it is released, so no GL object is torn down while still in use.
        if (inputSurfaceTexture != null) {
            inputSurfaceTexture.release();
            inputSurfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (null != displaySurface) {
            displaySurface.release();
            displaySurface = null;
        }

        if (null != inputTexture) {
            inputTexture.release();
            inputTexture = null;
        }

        if ((eglCore != null)) {
            eglCore.makeNothingCurrent();
            eglCore.release();
            eglCore = null;
        }

    }

    /* package */final void handleFrameAvailable() {
        // Frames that arrive after releaseGl are dropped.
        if (eglCore == null) {
            Logger.d("LivePlayViewImpl", "Skipping drawFrame after shutdown");
            return;
        }

        try {
            // updateTexImage latches the newest decoded frame into the OES texture, and its
            // transform matrix is passed on so the renderer samples it the right way round.
            inputSurfaceTexture.updateTexImage();
            beautyRenderer.setInputSize(getWidth(), getHeight(), renderRect);

            float[] inputTransform = new float[16];
            inputSurfaceTexture.getTransformMatrix(inputTransform);

            beautyRenderer.setInputTransform(inputTransform);
            beautyRenderer.updateProgress(videoSource.beautyLevel);

            // Drawing is bracketed by begin and end on the same monitor key: beauty on or off,
            // render mode 1 or 2, and level.
            BeautyMonitor.get(videoSource.beautyLevel >= 0 ? 1 : 0,
                    (VideoUtils.getRenderConfig().isDefaultMode() ? 1 : 2), videoSource.beautyLevel).begin();

            beautyRenderer.draw();

            BeautyMonitor.get(videoSource.beautyLevel >= 0 ? 1 : 0,
                    (VideoUtils.getRenderConfig().isDefaultMode() ? 1 : 2), videoSource.beautyLevel).end();

            // Once that monitor's count reaches 10000 the renderer's level is set to 0.
            if (BeautyMonitor.get(videoSource.beautyLevel >= 0 ? 1 : 0,
                    (VideoUtils.getRenderConfig().isDefaultMode() ? 1 : 2), videoSource.beautyLevel).getCount() >= 10000L) {
                beautyRenderer.setBeautyLeval(0);
            }

        } catch (Exception e) {
            Logger.w("LivePlayViewImpl", "liveplayview handleFrameAvailable exp", e);
        }
    }

    //------------------------------重试逻辑--------------------------------
    private boolean shouldRetry(int what) {
        // Only error -10000 is retried, and only while attempts remain, e.g. with retryMaxCount 3
        // an index of 3 returns false.
        boolean bShouldRetry = false;
        if ((what == -10000)
                   && (currentRetryIndex < retryMaxCount)) {
            bShouldRetry = true;
        } else {
            bShouldRetry = false;
        }
        return bShouldRetry;
    }

    /**
     * Manual retry: clears paused, resets the result and attempt count, then schedules like an
     * automatic retry, which also notifies the retry start because the index is 0.
     */
    @Override
    public void retryLivePlay() {
        paused.set(false);
        retryPending = false;
        lastResult = 0;
        currentRetryIndex = 0;
        scheduleRetry();
    }

    /**
     * Replacing any pending message 10 keeps at most one delayed retry queued; nothing is
     * scheduled while paused.
     */
    private void scheduleRetry() {
        if (!paused.get()) {
            Logger.d("LivePlayViewImpl", "retryLivePlay start");
            notifyRetryStart();
            getLiveHandler().removeMessages(10);
            getLiveHandler().sendEmptyMessageDelayed(10, retryIntervalMs);
        }
    }

    /**
     * Has no effect while paused; otherwise drops the pending retry and starts the next round from
     * 0.
     */
    private void cancelAutoRetry() {
        if (!paused.get()) {
            Logger.d("LivePlayViewImpl", "cancelAutoRetryLivePlay start");
            getLiveHandler().removeMessages(10);
            currentRetryIndex = 0;
        }
    }

    /**
     * paused is set before the stop is posted, so a prepare that finishes later also stops in
     * onPrepared.
     */
    @Override
    public void pauseLivePlay() {
        paused.set(true);
        getLiveHandler().removeMessages(10);
        Logger.d("LivePlayViewImpl", "pauseLivePlay start");
        handleStop();
    }

    /*package*/ synchronized final void handleLiveRetry() {
        // Returns early if paused, a retry is already running, the view's SurfaceTexture is not
        // available, or the URL changed since the last start.
        if (paused.get() || retrying.get() || !isAvailable() || !playUrl.equalsIgnoreCase(lastPlayUrl)) {
            Logger.d("LivePlayViewImpl", "handleLiveRetry return, isRetrying:" + retrying.get() + ";curRetryIndex:" + currentRetryIndex + ";isPause=" + paused);
            return;
        }
        retrying.set(true);
        Logger.d("LivePlayViewImpl", "handleLiveRetry curRetryIndex: " + currentRetryIndex + ", retryMaxCount:" + retryMaxCount);

        // Both limits must hold, attempts and total time; isRetryTimeout also starts the clock
        // when the index is still 0.
        if ((currentRetryIndex < retryMaxCount) && !isRetryTimeout()) {
            errorChecked = false;
            currentRetryIndex++;
            // With no network the attempt is counted but the player is not restarted; retrying is
            // cleared and the same delay is used again.
            if (NetUtils.isNetworkAvailable(AppUtils.getApplicationContext())) {
                handleStop();
                startPlayer(playUrl);
            } else {
                retrying.set(false);
                getLiveHandler().removeMessages(10);
                getLiveHandler().sendEmptyMessageDelayed(10, retryIntervalMs);
            }

            final String postfix = this.isVod() ? "vo" : "li";
            reportStat(0, System.currentTimeMillis() - startTime, postfix + "_to", traceId, "retry to");
        } else {
            retrying.set(false);
            AppUtils.runOnUiThread(new n(this));

            currentRetryIndex = 0;
            handleStop();
        }
    }

    /**
     * The clock starts at the first attempt, e.g. with a 9000 ms budget an attempt begun 9500 ms
     * after the first is refused.
     */
    private boolean isRetryTimeout() {
        if (currentRetryIndex == 0) {
            retryStartTime = System.currentTimeMillis();
        }
        return (System.currentTimeMillis() - retryStartTime) > retryTimeoutMs;
    }

    final void handleGetCount () {
        // While playing, a new sample is taken from the player, turned into LiveData against the
        // previous one, kept as the next baseline, and the next sample is scheduled; otherwise
        // sampling stops.
        if (isPlaying()) {
            aa tmpCounter = new aa();
            tmpCounter.a(mediaPlayer);
            tmpCounter.a = 1;
            LiveData data = LiveStatHelper.buildLiveData(tmpCounter, statCounter, countInterval);
            statCounter = tmpCounter;
            scheduleCount();
            Logger.d("LivePlayViewImpl", "handleGetCount data=" + data.toString());
        } else {
            cancelCount();
        }
    }

    private void scheduleCount() {
        // Statistics sampling only runs when the config switch is 1; any pending sample message is
        // replaced.
        if (countSwitch == 1) {
            getLiveHandler().removeMessages(11);
            getLiveHandler().sendEmptyMessageDelayed(11, countInterval);
        }
    }

    private void cancelCount() {
        if (countSwitch == 1) {
            getLiveHandler().removeMessages(11);
        }
    }

    /**
     * Nothing is reported after stop or without a listener. errorChecked latches once the attempt
     * count equals retryMaxCount, so the final failure is reported once until onError or
     * handleLiveRetry clears it.
     */
    private void notifyError(int what) {
        Logger.d("LivePlayViewImpl",  "notifyError what=" + what + ";bStop=" + stopped.get() + ";bErrorChecked=" + errorChecked);
        if ((errorListener != null) && !stopped.get()) {
            if (!errorChecked) {
                if (currentRetryIndex == retryMaxCount) {
                    errorChecked = true;
                }
                errorListener.onError(what, playUrl);
                final String postfix = this.isVod() ? "vo" : "li";
                lastResult = what;
                reportStat(what, System.currentTimeMillis() - startTime, postfix + "_err", traceId, "error");
            }
        }
    }

    private void notifyRetryStart() {
        // Posts to the UI thread only on the first attempt of a round.
        if (currentRetryIndex == 0) {
            AppUtils.runOnUiThread(new o(this));
        }
    }

    private synchronized void reportStat(int ret, long time, String type, long traceid, String msg) {
        // Reports are skipped while playUrl is empty; the business type follows the URL's current
        // VOD or live classification.
        if (!TextUtils.isEmpty(playUrl)) {
            final String bizType = this.isVod() ? "vo" : "li";
            ReportUtils.reportLivePlay(ret, time, playUrl, bizType, type, videoType, traceid, msg, 0);
        }
    }
}
