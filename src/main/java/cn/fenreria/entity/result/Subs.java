/*
 * Holds one styled text piece read from JSON by Gson: its text, an optional link and a color, plus
 * a click callback that is set only through the four-argument constructor. The two argument-taking
 * constructors put their parameters in different orders, so callers must match text, url and color
 * by position with care.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class Subs {
    @SerializedName("text")
    public String text;
    /**
     * Gson reads this field from either "url" or "href" in incoming JSON, and writes it back under
     * "url".
     */
    @SerializedName(value = "url", alternate = "href")
    public String url;
    @SerializedName("color")
    public String color;

    public IClickListener clickListener;

    public Subs() {

    }

    public Subs(String text, String url, String color){
        this.text = text;
        this.url = url;
        this.color = color;
    }

    public Subs(String color, String text, String url, IClickListener clickListener){
        this.color = color;
        this.text = text;
        this.url = url;
        this.clickListener = clickListener;
    }

    public interface IClickListener{

        void onClick();
    }
}
