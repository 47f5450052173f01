/*
 * Plays one video, described by a JSON extra, in a full-screen VideoView with a seek bar, overlay
 * play and pause buttons that hide themselves, a close button and a share button. initData parses
 * the extra and sets the URI; the prepared callback starts playback and a 500 ms progress loop on
 * the main-thread handler. Taps toggle the overlay and restart a two-second RxJava timer that
 * hides it again. onDestroy stops both loops and records a view mark spanning from startTime to
 * the moment of destruction.
 */
package cn.fenreria.ui.activity.decoration;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityIgxeVideoBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.VideoInfo;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * @Description：视频播放
 */
public class IgxeVideoActivity extends SmartActivity {
    /**
     * Key of a String extra holding VideoInfo as JSON, parsed with Gson in initData; if it is
     * missing or empty, no URI is set and nothing plays.
     */
    public static final String VIDEO_INFO = "video_info";
    public static final String HIDE_SHARE = "hideShare";//不展示分享按钮：true 展示：false
    /**
     * Key of an int extra, read with a default of 0 and passed unchanged into the action mark
     * written in onDestroy.
     */
    public static final String PAGE_TYPE = "page_type";
    private ActivityIgxeVideoBinding viewBinding;
    private VideoInfo videoInfo;
    private int page_type;//进入页面来源
    private long startTime,endTime;//开始/结束时间（用于统计游览数据）

    /**
     * Bound to the main looper, so the progress runnable runs on the UI thread and may touch views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms even while paused and only updates views while playing; it is
     * removed only in onDestroy. Progress is in milliseconds, which matches the seek bar max set
     * from getDuration.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewBinding.videoView.isPlaying()) {
                int progress = viewBinding.videoView.getCurrentPosition();
                viewBinding.seekBar.setProgress(progress);
                viewBinding.textViewCurrentPosition.setText(time(viewBinding.videoView.getCurrentPosition()));
            }
            handler.postDelayed(runnable, 500);
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedState) {
        super.onCreateScaffold(savedState);
        viewBinding = ActivityIgxeVideoBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        initData();
        // Taken after initData, so the recorded viewing span starts once the video URI has been
        // handed to the VideoView.
        startTime = System.currentTimeMillis();
        //适配刘海屏
        ViewGroup.LayoutParams layoutParams = viewBinding.ivClose.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            // The status bar height becomes the top margin so the close button sits below the
            // status bar and any cutout.
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            params.leftMargin = ScreenUtils.dpToPx(10);
            viewBinding.ivClose.setLayoutParams(params);
        }
        ViewGroup.LayoutParams shareLayoutParams = viewBinding.shareView.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareLayoutParams;
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            params.rightMargin = ScreenUtils.dpToPx(10);
            viewBinding.shareView.setLayoutParams(params);
        }

        // The spinner rotates with a linear interpolator for a constant speed, until onPrepared
        // clears the animation and hides it.
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        hyperspaceJumpAnimation.setInterpolator(lin);
        viewBinding.ivLoading.startAnimation(hyperspaceJumpAnimation);
        viewBinding.ivLoading.setVisibility(View.VISIBLE);

        // Defaults to false, so the share button shows unless the caller sets this extra;
        // INVISIBLE keeps its space in the layout.
        boolean hideShare = getIntent().getBooleanExtra(HIDE_SHARE, false);
        viewBinding.shareView.setVisibility(hideShare ? View.INVISIBLE : View.VISIBLE);

        viewBinding.buttonPlayCenter.setOnClickListener(onClickListener);
        viewBinding.buttonPauseCenter.setOnClickListener(onClickListener);
        viewBinding.frameContent.setOnClickListener(onClickListener);
        viewBinding.frameVideo.setOnClickListener(onClickListener);
        viewBinding.ivClose.setOnClickListener(onClickListener);
        viewBinding.shareView.setOnClickListener(onClickListener);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    private void initData() {
        String video_Json = getIntent().getStringExtra(VIDEO_INFO);
        if (!TextUtils.isEmpty(video_Json)) {
            videoInfo = new Gson().fromJson(video_Json, VideoInfo.class);
        }
        page_type = getIntent().getIntExtra(PAGE_TYPE, 0);
        // Listeners are attached only when a URL exists, so without one the spinner keeps turning
        // and the control buttons act on an empty player.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.videoUrl)) {
            viewBinding.videoView.setVideoURI(Uri.parse(videoInfo.videoUrl));

            // Runs once the media is ready: it stops the spinner, shows the total length, starts
            // playback and the progress loop, and sets the seek bar max to the duration in
            // milliseconds.
            viewBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    viewBinding.ivLoading.clearAnimation();
                    viewBinding.ivLoading.setVisibility(View.GONE);
                    viewBinding.textViewTime.setText(time(viewBinding.videoView.getDuration()));

                    viewBinding.videoView.start();
                    handler.postDelayed(runnable, 0);
                    viewBinding.seekBar.setMax(viewBinding.videoView.getDuration());
                }
            });


            // At the end, the overlay is hidden and the seek bar and current-time label go back to
            // the start.
            viewBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    viewBinding.textViewCurrentPosition.setText(time(viewBinding.videoView.getDuration()));
                    viewBinding.frameContent.setVisibility(View.GONE);
                    viewBinding.seekBar.setProgress(0);
                    viewBinding.textViewCurrentPosition.setText("00:00");
                }
            });
        }

    }

    /**
     * One listener serves every clickable view and picks its branch by comparing view identity.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.buttonPlayCenter) {
            viewBinding.buttonPlayCenter.setVisibility(View.GONE);
            viewBinding.buttonPauseCenter.setVisibility(View.VISIBLE);
            viewBinding.videoView.start();
            // Restarting the timer hides the overlay two seconds after this tap.
            timerTask();
        } else if (view == viewBinding.buttonPauseCenter) { //中间播放暂停
            if (viewBinding.videoView.isPlaying()) {
                viewBinding.videoView.pause();
                viewBinding.buttonPlayCenter.setVisibility(View.VISIBLE);
                viewBinding.buttonPauseCenter.setVisibility(View.GONE);
            } else {
                viewBinding.buttonPauseCenter.setVisibility(View.VISIBLE);
                viewBinding.buttonPlayCenter.setVisibility(View.GONE);
                viewBinding.videoView.start();
                handler.postDelayed(runnable, 0);
                viewBinding.seekBar.setMax(viewBinding.videoView.getDuration());
            }
            timerTask();
        } else if (view == viewBinding.frameContent || view == viewBinding.frameVideo) {
            // Tapping the video area toggles the overlay. When showing it, the center button is
            // chosen by the current playing state, and only then is the auto-hide timer restarted.
            if (viewBinding.frameContent.getVisibility() == View.VISIBLE) {
                viewBinding.frameContent.setVisibility(View.GONE);
            } else {
                viewBinding.frameContent.setVisibility(View.VISIBLE);
                if (viewBinding.videoView.isPlaying()) {
                    viewBinding.buttonPauseCenter.setVisibility(View.VISIBLE);
                    viewBinding.buttonPlayCenter.setVisibility(View.GONE);
                } else {
                    viewBinding.buttonPauseCenter.setVisibility(View.GONE);
                    viewBinding.buttonPlayCenter.setVisibility(View.VISIBLE);
                }
                timerTask();
            }
        } else if (view == viewBinding.ivClose) {
            finish();
        } else if (view == viewBinding.shareView && videoInfo != null) {
            MallShareDialog mallShareDialog = new MallShareDialog(this);
            mallShareDialog.setAddPage(9);
            ShareBean shareBean = new ShareBean(5);
            shareBean.setUri(videoInfo.webUrl);
            shareBean.setTitle(videoInfo.title);
            shareBean.setDesc(videoInfo.desc);
            shareBean.setImg(videoInfo.coverUrl);
            mallShareDialog.setOnShareResultListener(this.mallShareResultListener);
            mallShareDialog.initData(shareBean);
            mallShareDialog.show();
        }

        // Click tracking runs after every branch, close included; any Throwable is swallowed so
        // tracking cannot break the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        } catch (Throwable e) {
        }
    };
    Disposable disposableTimer;

    /**
     * Disposes any running timer first, so only one timer hides the overlay. Observable.interval
     * then emits every two seconds until disposed, each tick hiding frameContent on the main
     * thread. onSubscribe stores the disposable so the next call or onDestroy can cancel it.
     */
    public void timerTask() {
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
            disposableTimer = null;
        }
        Observable.interval(2, TimeUnit.SECONDS)
                //一直不停运行
                .subscribeOn(Schedulers.io())
                //在主线程更新UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposableTimer = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        viewBinding.frameContent.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Formats milliseconds as minutes and seconds in UTC, so no local offset shifts the result.
     * For example, 75000 gives 01:15. Hours are dropped, so 3661000 gives 01:01.
     */
    protected String time(long millSecond) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSecond);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Only the release of the thumb has an effect; dragging does not seek until then.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress is in milliseconds, because the max was set from getDuration, so it can go
            // straight to seekTo.
            int i = seekBar.getProgress();
            viewBinding.videoView.seekTo(i);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(seekBar,false);
            } catch (Throwable ex) {
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "视频展示";
    }

    @Override
    protected void setSupportToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            finish();

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view,false);
            } catch (Throwable throwable) {
            }
        });
    }

    /**
     * Stops the progress loop and the hide timer so neither touches the views after destruction,
     * then records the view mark.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(runnable);
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
            disposableTimer = null;
        }

        try {
            // Throws if there is no login result or the id is not numeric. The catch then logs the
            // error and no mark is recorded.
            int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
            String title = null;
            if (videoInfo != null) {
                title = videoInfo.title;
            }
            // The start is startTime from onCreateScaffold and the end is the current time, so the
            // mark covers the whole time the page was alive.
            FootmarkManger.getInstance().addActionMark(ActionMark.create6(userId, page_type, title, startTime, System.currentTimeMillis()));
        } catch (Exception e) {
            Log.e("IGXE", "获取用户ID异常--->" + e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs whatever the share result was. It fetches the product list for videoInfo.productId,
     * turned into a String, and reports the share method, outcome and fail reason for those rows
     * only when that request succeeds.
     */
    MallShareDialog.MallShareResultListener mallShareResultListener = new MallShareDialog.MallShareResultListener() {
        @Override
        public void shareResult(boolean isSuccess, String failReason, String method) {
            YG.getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(IgxeVideoActivity.this) {
                @Override
                public void onResponse(BaseResult<ObtarenProductInfo> result) {
                    if (result.isSuccess()) {
                        YG.shareProductTrack(IgxeVideoActivity.this, result.getData().rows, method, isSuccess, failReason, "视频播放页");
                    }
                }
            }, videoInfo.productId + "");
        }
    };
}
