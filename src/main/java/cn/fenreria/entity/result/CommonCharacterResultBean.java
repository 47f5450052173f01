package cn.fenreria.entity.result;

/**
 * A gem or style of a DOTA2 item.
 */
public class CommonCharacterResultBean {
    private String name;
    private String gem_name;
    private String image_html;

    public String getName() {
        return name;
    }

    public String getGem_name() {
        return gem_name;
    }

    public String getImage_html() {
        return image_html;
    }
}
