package cn.fenreria.entity.result;

/**
 * The current announcement shown on top of a list.
 */
public class AnnouncementResult {
    private int notice_id;
    private String title;
    private String end_time;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getEnd_time() {
        return end_time;
    }
}
