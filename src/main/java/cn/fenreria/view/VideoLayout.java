/*
 * Wraps a VideoView with a loading spinner, an overlay of controls, a seek bar, time labels and a
 * mute toggle. setUrl and start load the source. The prepared callback then hides the spinner,
 * sets the duration, and either starts playback or seeks back to the saved position, and that
 * seek's completion resumes playback. While playing, a main-thread runnable polls the position to
 * move the seek bar and label. An Rx interval hides the overlay about two seconds after each
 * timerTask call. The fields reStore, isPrepared and current carry the play intent, the prepare
 * status and the last position across these callbacks.
 */
package cn.fenreria.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.databinding.VideoLayoutBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VideoLayout extends RelativeLayout {
    private VideoLayoutBinding viewBinding;
    private Context context;
    //视频地址
    private String url;
    //是否静音
    private boolean isVolume = true;
    //定时执行器
    Disposable disposableTimer;
    //定时刷新标识
    private volatile boolean needUpdate = false;
    private Handler handler;
    private MediaPlayer mPlayer;

    public interface OnVideoClick {
        void onVideoClick(View view);
    }

    private OnVideoClick onVideoClick;

    public void setOnVideoClick(OnVideoClick onVideoClick) {
        this.onVideoClick = onVideoClick;
    }

    public OnVideoClick getOnVideoClick() {
        return onVideoClick;
    }

    /**
     * 是否重新播放
     */
    private boolean reStore = false;
    private int index = -1;

    /**
     * 记录当前播放位置
     */
    private int current;

    public VideoLayout(Context context) {
        this(context, null, 0);
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent and then added, so the layout root becomes this view's child.
        // The handler is bound to the main looper, so the polling runnable runs on the UI thread.
        viewBinding = VideoLayoutBinding.inflate(layoutInflater);
        handler = new Handler(this.context.getMainLooper());
        this.addView(viewBinding.getRoot());
        initView();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        // Without a URL nothing happens. Otherwise the spinner rotates at constant speed and
        // setting the URI begins preparing; playback itself begins in the prepared callback.
        // reStore is set so a later play() may resume, and the saved position returns to 0.
        if (!TextUtils.isEmpty(this.url)) {
            Animation operatingAnim = AnimationUtils.loadAnimation(this.context, R.anim.rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            viewBinding.ivLoading.startAnimation(operatingAnim);
            viewBinding.ivLoading.setVisibility(VISIBLE);
            viewBinding.videoView.setVideoURI(Uri.parse(this.url));
            reStore = true;
            current = 0;
        }
    }

    /**
     * 播放
     */
    public void play() {
        // Posted to the video view's queue, so it runs on the UI thread after pending work. It
        // starts only when nothing is playing and reStore is set, so after completion or the pause
        // button it does nothing until start() or the play button.
        viewBinding.videoView.post(() -> {
            if (!viewBinding.videoView.isPlaying()) {
                if (reStore) {
                    viewBinding.videoView.start();
                    viewBinding.buttonPlayCenter.setVisibility(GONE);
                    viewBinding.buttonPauseCenter.setVisibility(VISIBLE);
                    sendUpdate(true);
                }
            }
        });

    }

    public boolean getReStore() {
        return reStore;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Leaves reStore untouched, so a later play() resumes; the pause button, by contrast, clears
     * it.
     */
    public void pause() {
        if (viewBinding.videoView.isPlaying()) {
            viewBinding.videoView.pause();
            viewBinding.buttonPauseCenter.setVisibility(GONE);
            viewBinding.buttonPlayCenter.setVisibility(VISIBLE);
            sendUpdate(false);
        }
    }


    /**
     * 初始化视图
     */
    private void initView() {
        viewBinding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // With an OnVideoClick set, the tap is only forwarded and the overlay and timer are left
        // alone. Otherwise the tap toggles the overlay, shows the button that matches the current
        // play state, and restarts the hide countdown.
        viewBinding.getRoot().setOnClickListener(v -> {
            if (onVideoClick != null) {
                onVideoClick.onVideoClick(v);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
                return;
            } else {
                if (viewBinding.frameContent.getVisibility() == VISIBLE) {
                    viewBinding.frameContent.setVisibility(GONE);
                } else {
                    viewBinding.frameContent.setVisibility(VISIBLE);
                    if (viewBinding.videoView.isPlaying()) {
                        viewBinding.buttonPlayCenter.setVisibility(GONE);
                        viewBinding.buttonPauseCenter.setVisibility(VISIBLE);
                    } else {
                        viewBinding.buttonPauseCenter.setVisibility(GONE);
                        viewBinding.buttonPlayCenter.setVisibility(VISIBLE);
                    }
                }
            }
            timerTask();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        viewBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Each prepare may bring a new MediaPlayer, so the seek listener moves from the
                // old player to this one and the volume is applied again.
                if (mPlayer != null) {
                    mPlayer.setOnSeekCompleteListener(null);
                }
                mp.setOnSeekCompleteListener(listener);
                mPlayer = mp;
                viewBinding.ivLoading.clearAnimation();
                viewBinding.ivLoading.setVisibility(GONE);
                viewBinding.textViewTime.setText(time(viewBinding.videoView.getDuration()));
                viewBinding.seekBar.setMax(viewBinding.videoView.getDuration());
                // isPrepared is true when the source was prepared before without completing. Then,
                // if the saved position is ahead of the player, the seek is posted 100 ms later
                // and the seek listener resumes playback. On the first prepare, playback and
                // polling start at once.
                if (isPrepared) {
                    if (current > viewBinding.videoView.getCurrentPosition()) {
                        viewBinding.videoView.postDelayed(() -> viewBinding.videoView.seekTo(current), 100);
                    }
                } else {
                    isPrepared = true;
                    viewBinding.videoView.start();
                    sendUpdate(true);
                }
                if (isVolume) {
                    mp.setVolume(0, 0);
                } else {
                    mp.setVolume(1, 1);
                }

            }
        });
        viewBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion resets the bar and label to 00:00, hides the overlay, and clears
                // reStore, isPrepared and current. play() then stays idle, and the next prepare
                // starts from the beginning.
                sendUpdate(false);
                viewBinding.textViewCurrentPosition.setText(time(viewBinding.videoView.getDuration()));
                viewBinding.seekBar.setProgress(0);
                viewBinding.textViewCurrentPosition.setText("00:00");
                viewBinding.frameContent.setVisibility(GONE);
                reStore = false;
                isPrepared = false;
                current = 0;
            }
        });
        viewBinding.buttonPlayCenter.setOnClickListener(v -> {
            viewBinding.videoView.start();
            viewBinding.buttonPlayCenter.setVisibility(GONE);
            viewBinding.buttonPauseCenter.setVisibility(VISIBLE);
            sendUpdate(true);
            // Setting reStore lets play() and seek completion resume playback later, while the
            // pause button clears it.
            reStore = true;
            timerTask();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        viewBinding.buttonPauseCenter.setOnClickListener(v -> {
            viewBinding.videoView.pause();
            viewBinding.buttonPauseCenter.setVisibility(GONE);
            viewBinding.buttonPlayCenter.setVisibility(VISIBLE);
            sendUpdate(false);
            reStore = false;
            timerTask();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });


        viewBinding.ivSounds.setOnClickListener(v -> {
            // Flips the mute flag and applies it to the current player if one has been prepared;
            // the icon switches between the two volume drawables.
            isVolume = !isVolume;
            if (isVolume) {
                viewBinding.ivSounds.setImageResource(R.drawable.icon_volume_1);
            } else {
                viewBinding.ivSounds.setImageResource(R.drawable.icon_volume_0);
            }
            if (mPlayer != null) {
                if (isVolume) {
                    mPlayer.setVolume(0, 0);
                } else {
                    mPlayer.setVolume(1, 1);
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    private boolean isPrepared = false;

    /**
     * After a seek, the bar jumps to the saved position. Playback resumes only when the source is
     * prepared and reStore is set, so a seek made while paused by the button stays paused.
     */
    private MediaPlayer.OnSeekCompleteListener listener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            viewBinding.seekBar.setProgress(current);
            if (isPrepared) {
                if (reStore) {
                    viewBinding.videoView.start();
                    viewBinding.textViewCurrentPosition.setText(time(viewBinding.videoView.getCurrentPosition()));
                    sendUpdate(true);
                }
            }
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Samples the position only while playing; it reposts itself every interval ms, 500 by
            // default, for as long as needUpdate stays true.
            if (viewBinding.videoView.isPlaying()) {
                current = viewBinding.videoView.getCurrentPosition();
                viewBinding.seekBar.setProgress(current);
                viewBinding.textViewCurrentPosition.setText(time(viewBinding.videoView.getCurrentPosition()));
            }
            if (needUpdate) {
                handler.postDelayed(runnable, interval);
            }

        }
    };

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek bar max is the duration in ms, so progress is a position in ms; storing it
            // in current lets the seek listener put the bar back there.
            int pro = seekBar.getProgress();
            current = pro;
            viewBinding.videoView.seekTo(pro);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(seekBar,false);
            }catch (Throwable e){
            }
        }
    };

    /**
     * true posts the runnable at once to start polling; false clears the flag and removes any
     * pending post, so a run already executing will not post again.
     */
    public void sendUpdate(boolean update) {
        needUpdate = update;
        if (needUpdate) {
            handler.post(runnable);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    //刷新间隔
    private int interval = 500;

    public void timerTask() {
        // Any running countdown is disposed first, so only the latest call hides the overlay.
        if (disposableTimer != null) {
            if (!disposableTimer.isDisposed()) {
                disposableTimer.dispose();
                disposableTimer = null;
            }
        }
        // The first tick comes two seconds after the call and hides the overlay; later ticks keep
        // hiding it every two seconds until the next call or a detach.
        Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableTimer = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        viewBinding.frameContent.setVisibility(GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown stopped by a detach, e.g. when the banner moves in or out of full screen,
        // starts again.
        if (disposableTimer != null && disposableTimer.isDisposed()) {
            timerTask();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The disposable is kept after disposing, which is what lets onAttachedToWindow see it as
        // disposed and restart the countdown.
        if (disposableTimer != null) {
            disposableTimer.dispose();
        }
    }


    protected String time(long millisecond) {
        // UTC keeps the local offset out of the result, and the pattern shows minutes and seconds
        // only. Example: 83,500 ms gives 01:23, and 3,725,000 ms (one hour, two minutes, five
        // seconds) gives 02:05.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        return formatter.format(calendar.getTime());
    }
}
