/*
 * List of tabs, each holding an index id, an int type and a name.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class CDKTaps {

    public List<CDKTap> rows;

    public static class CDKTap {
        public int index_id;
        public int type;
        public String name;
    }
}
