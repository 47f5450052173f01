/*
 * Wraps a bound MusicService for one Activity: onCreate binds and onDestroy unbinds. Each control
 * call is forwarded only after the connection has supplied the service; before that it does
 * nothing or returns false or null. Listeners are kept in a local set, so those added before the
 * connection are replayed to the service in onServiceConnected, and those added later go straight
 * to it.
 */
package com.music;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

/**
 * 音乐播放帮助类
 */
public class MusicHelper {

    private Activity activity;
    private MusicService musicService;
    private Set<OnMusicPlayListener> onMusicPlayListeners;

    public MusicHelper(Activity activity){
        this.activity = activity;
    }

    /**
     * 绑定播放服务，activity onCreate时调用
     */

    public void onCreate(){
        Intent bindIntent = new Intent(activity, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. musicService stays null until
        // onServiceConnected runs.
        activity.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑播放服务，activity onDestroy时调用
     */

    public void onDestroy(){
        // This must follow onCreate, because unbinding a connection that was never bound throws
        // IllegalArgumentException.
        activity.unbindService(serviceConnection);
    }

    public void setUrl(String url) {
        if (musicService != null) {
            musicService.setUrl(url);
        }
    }

    public void setAsset(String resourceName){
        if (musicService != null) {
            musicService.setAsset(resourceName);
        }
    }

    /**
     * 音乐播放
     */

    public void start(){
        if (musicService != null) {
            musicService.start();
        }
    }

    /**
     * 音乐暂停
     */

    public void pause(){
        if (musicService != null) {
            musicService.pause();
        }
    }

    /**
     * Returns false while the service is unbound as well as when it is not playing.
     */
    public boolean isPlaying() {
        if (musicService != null) {
            return musicService.isPlaying();
        }
        return false;
    }

    public String getResource() {
        if (musicService != null) {
            return musicService.getResource();
        }
        return null;
    }

    /**
     * 添加音乐播放监听器
     *
     * @param onMusicPlayListener 监听器
     */

    public void addOnMusicPlayListener(OnMusicPlayListener onMusicPlayListener){
        // The set is created lazily. Being a HashSet, it keeps only one copy of a listener added
        // twice.
        if(onMusicPlayListeners == null){
            onMusicPlayListeners = new HashSet<>();
        }
        onMusicPlayListeners.add(onMusicPlayListener);
        // A listener added after the connection also goes to the service at once, since the replay
        // in onServiceConnected has already run.
        if (musicService != null) {
            musicService.addOnMusicPlayListener(onMusicPlayListener);
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because MusicService.onBind returns a MusicBinder.
            MusicBinder musicBinder = (MusicBinder) service;
            musicService = musicBinder.getMusicService();
            // This replays every listener registered while the service was still null.
            if(onMusicPlayListeners != null){
                for(OnMusicPlayListener onMusicPlayListener : onMusicPlayListeners){
                    musicService.addOnMusicPlayListener(onMusicPlayListener);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
