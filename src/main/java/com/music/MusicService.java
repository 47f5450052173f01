/*
 * A bound service that owns one MediaPlayer and sends its events to registered listeners. onCreate
 * takes a partial wake lock, builds the player and starts a once-per-second main-thread tick that
 * reports position while playing; onDestroy undoes all three. setUrl and setAsset first report
 * onReset for the previous resource, then reset the player and prepare asynchronously, so
 * onPrepared arrives later from the player callback. All events pass through one internal
 * dispatcher that forwards them to the shared listener set.
 */
package com.music;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;

/**
 * 音乐播放服务
 */
public class MusicService extends Service {

    private MediaPlayer mediaPlayer;
    /**
     * A HashSet, so a listener added more than once is called only once per event.
     */
    private final HashSet<OnMusicPlayListener> onMusicPlayListenerSet = new HashSet<>();
    /**
     * Bound to the main looper, so timeRunnable and its onPlayUpdate calls run on the main thread.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * 当前播放的资源地址
     */

    private String resource;

    /**
     * The internal dispatcher. Each override forwards its event to every listener in
     * onMusicPlayListenerSet, and the service's own code calls only this object.
     */
    private final OnMusicPlayListener onMusicPlayListener = new OnMusicPlayListener() {

        @Override
        public void onPrepared(String resource) {
            super.onPrepared(resource);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onPrepared(resource);
            }
        }

        @Override
        public void onBufferingUpdate(String resource, int percent) {
            super.onBufferingUpdate(resource, percent);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onBufferingUpdate(resource, percent);
            }
        }

        @Override
        public void onPlayUpdate(String resource, int playSec, int maxSec) {
            super.onPlayUpdate(resource, playSec, maxSec);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onPlayUpdate(resource, playSec, maxSec);
            }
        }

        @Override
        public void onStart(String resource) {
            super.onStart(resource);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onStart(resource);
            }
        }

        @Override
        public void onPause(String resource) {
            super.onPause(resource);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onPause(resource);
            }
        }

        @Override
        public void onCompletion(String resource) {
            super.onCompletion(resource);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onCompletion(resource);
            }
        }

        @Override
        public void onReset(String resource) {
            super.onReset(resource);
            for (OnMusicPlayListener onMusicPlayListener : onMusicPlayListenerSet) {
                onMusicPlayListener.onReset(resource);
            }
        }
    };

    private PowerManager.WakeLock wakeLock = null;

    /**
     * 占用wakelock，服务onCreate时调用
     */

    private void acquireWakeLock() {
        // The null check keeps the lock acquired at most once, and releaseWakeLock resets the
        // field so it can be acquired again.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Service.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen is off; the class name
            // serves as the lock tag.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * 释放wakelock，服务onDestroy时调用
     */

    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and all of them point to this same service.
        return new MusicBinder(this);
    }

    public void setUrl(String resource) {
        // An empty or null URL is ignored, so the current source and its state stay as they are.
        if (TextUtils.isEmpty(resource)) {
            return;
        }
        // onReset is reported with the old resource, and only if one was set before.
        if (!TextUtils.isEmpty(this.resource)) {
            onMusicPlayListener.onReset(this.resource);
        }
        this.resource = resource;

        try {
            // reset returns the player to the idle state, where setDataSource is allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(resource);
            // prepareAsync returns at once; the onPrepared callback set in createMediaPlayer
            // reports completion. If an IOException occurs, resource has already been updated.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setAsset(String resource) {
        // Unlike setUrl, there is no empty check; the name is opened as an asset path.
        if (!TextUtils.isEmpty(this.resource)) {
            onMusicPlayListener.onReset(this.resource);
        }
        this.resource = resource;

        try {
            mediaPlayer.reset();
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd(resource);
            // The asset is passed as a file descriptor with its offset and length, so only that
            // byte range is read.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        mediaPlayer.start();
        // onStart is reported right after start returns, based on the call alone.
        onMusicPlayListener.onStart(resource);
    }

    public void pause() {
        mediaPlayer.pause();
        onMusicPlayListener.onPause(resource);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public String getResource() {
        return resource;
    }

    public void addOnMusicPlayListener(OnMusicPlayListener onMusicPlayListener) {
        onMusicPlayListenerSet.add(onMusicPlayListener);
    }

    private void createMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Player callbacks read the resource field when they fire, so they report the most
                // recently set source.
                onMusicPlayListener.onPrepared(resource);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                onMusicPlayListener.onBufferingUpdate(resource, percent);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onMusicPlayListener.onCompletion(resource);
            }
        });
    }

    private void destroyMediaPlayer() {
        if (mediaPlayer != null) {
            // stop comes before release, and the null assignment makes a second call do nothing.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The wake lock, the player and the tick all start here, and onDestroy tears them down.
        acquireWakeLock();
        createMediaPlayer();
        // Removing any pending post first ensures only one tick chain runs.
        timerHandler.removeCallbacks(timeRunnable);
        timerHandler.post(timeRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
        timerHandler.removeCallbacks(timeRunnable);
        destroyMediaPlayer();
    }

    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduling before the work gives a 1000 ms tick that runs until onDestroy removes
            // it.
            timerHandler.postDelayed(this, 1000);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Integer division turns milliseconds into whole seconds: 65400 ms gives 65.
                int playSec = mediaPlayer.getCurrentPosition() / 1000;
                int maxSec = mediaPlayer.getDuration() / 1000;
                // Negative values, such as -1 from getDuration when the length is unknown, are
                // clamped to 0.
                playSec = playSec <= 0 ? 0 : playSec;
                maxSec = maxSec <= 0 ? 0 : maxSec;
                onMusicPlayListener.onPlayUpdate(resource, playSec, maxSec);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }
}
