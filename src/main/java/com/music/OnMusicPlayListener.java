/*
 * A base class with empty methods for every playback event, so subscribers override only the
 * events they need; each method receives the current resource string.
 */
package com.music;

public class OnMusicPlayListener {

    public void onPrepared(String resource) {
    }

    public void onBufferingUpdate(String resource, int percent) {
    }

    public void onPlayUpdate(String resource, int playSec, int maxSec) {
    }

    public void onStart(String resource) {
    }

    public void onPause(String resource) {
    }

    public void onCompletion(String resource) {
    }

    public void onReset(String resource) {
    }
}
