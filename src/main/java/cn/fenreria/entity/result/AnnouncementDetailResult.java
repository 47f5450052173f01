package cn.fenreria.entity.result;

/**
 * One announcement.
 */
public class AnnouncementDetailResult {
    private String title;
    private String publisher;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getContent() {
        return content;
    }
}
