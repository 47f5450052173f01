/*
 * A Binder returned from MusicService.onBind that hands bound clients the service instance itself.
 */
package com.music;

import android.os.Binder;

public class MusicBinder extends Binder {

    private MusicService musicService;
    public MusicBinder(MusicService musicService){
        this.musicService = musicService;
    }

    public MusicService getMusicService() {
        return musicService;
    }
}
