/*
 * Holds a video's product id, video and cover URLs, title, web URL and a preset default
 * description.
 */
package cn.fenreria.entity;

public class VideoInfo {
    public int productId;
    public String videoUrl;
    public String coverUrl;
    public String title;
    public String desc = "我所了解到最详细的视频解说都在这儿了!";
    public String webUrl;
}
