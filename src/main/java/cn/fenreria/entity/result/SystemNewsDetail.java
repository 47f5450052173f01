package cn.fenreria.entity.result;

/**
 * A system notice.
 */
public class SystemNewsDetail {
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
