/*
 * A page descriptor plus item rows, each with an id, icon, name, an int discount, original and
 * minimum prices as text, and tags.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import java.util.List;

public class CDKItems {

    public PageBean page;
    public List<Item> rows;

    public static class Item {
        public int id;
        public String icon_url;
        public String name;


        public int discount;
        public String original_price;
        public String min_price;

        public List<String> tags;
    }
}
