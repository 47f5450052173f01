package cn.fenreria.entity.result;

/**
 * A letter in the letter list.
 */
public class LettersNews {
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
