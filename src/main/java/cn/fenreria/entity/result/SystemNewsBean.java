package cn.fenreria.entity.result;

/**
 * A system notice in the notice list.
 */
public class SystemNewsBean {
    private int id;
    private String title;
    private String created;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }
}
