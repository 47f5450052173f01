/*
 * Holds a list of tracks with name and URL, plus local playback state for each track.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicList {
    @SerializedName("rows")
    public List<Item> rows;

    public static class Item{
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        public boolean isPlaying;
        public int currentPosition;
        public int duration;
        public int buffer;

        /**
         * Clears the playing flag, position and buffer but keeps duration, so a track's known
         * length survives a reset.
         */
        public void reset(){
            isPlaying = false;
            currentPosition = 0;
            buffer = 0;
        }
    }
}
