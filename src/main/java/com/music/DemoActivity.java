/*
 * A demo screen that drives MusicHelper with four buttons. onCreate binds the service and
 * registers a logging listener; one button loads a remote track, and the others start and pause
 * playback. Clicks made before the service connects are ignored by MusicHelper's null checks.
 */
package com.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class DemoActivity extends AppCompatActivity {

    private MusicHelper musicHelper;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // setUrl only prepares the track asynchronously; playback waits for the play button.
            if (v.getId() == R.id.loadView1) {
                musicHelper.setUrl("https://static.example/music/sample-8.mp3");
            } else if (v.getId() == R.id.loadView2) {

            } else if (v.getId() == R.id.playView) {
                musicHelper.start();
            } else if (v.getId() == R.id.pauseView) {
                musicHelper.pause();
            }
            // Each click is reported to ASMProbeHelp after it is handled, and any Throwable from
            // that call is swallowed so the report cannot escape onClick.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            }catch (Throwable e){
            }
        }
    };

    private OnMusicPlayListener onMusicPlayListener = new OnMusicPlayListener() {

        @Override
        public void onPrepared(String resource) {
            // Arrives through MusicService's dispatcher once prepareAsync has finished.
            Log.e("ZVEZDA", "onPrepared----------->");

        }

        @Override
        public void onBufferingUpdate(String resource, int percent) {
            Log.e("ZVEZDA", "onBufferingUpdate----------->"+percent);

        }

        @Override
        public void onPlayUpdate(String resource, int playSec, int maxSec) {
        }

        @Override
        public void onCompletion(String resource) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicHelper = new MusicHelper(this);
        // Binding is asynchronous. The listener added on the next line is stored by the helper and
        // passed to the service when the connection arrives.
        musicHelper.onCreate();
        musicHelper.addOnMusicPlayListener(onMusicPlayListener);
        setContentView(R.layout.demo_layout);
        ((Button) findViewById(R.id.loadView1)).setOnClickListener(onClickListener);
        ((Button) findViewById(R.id.loadView2)).setOnClickListener(onClickListener);
        ((Button) findViewById(R.id.playView)).setOnClickListener(onClickListener);
        ((Button) findViewById(R.id.pauseView)).setOnClickListener(onClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the connection made in onCreate.
        musicHelper.onDestroy();
    }
}
