/*
 * List of collections, each with an int id, an image url, a name and a remark.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class CDKCollects {

    public List<CDKCollect> rows;

    public static class CDKCollect {
        public int id;
        public String img_url;
        public String name;
        public String remark;
    }
}
