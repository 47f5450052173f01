/*
 * List of id and content description rows plus an int add_btn flag.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class Descs {
    public int add_btn;
    public List<Desc> rows;

    public static class Desc {
        public int id;
        public String content;
    }
}
