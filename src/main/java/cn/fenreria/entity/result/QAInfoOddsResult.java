/*
 * Holds an odds table whose rows each have a min-max range, a multiple and a list of title and
 * text items.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class QAInfoOddsResult {
    public List<Bean> row;


    public static class Bean {

        public int max;
        public int min;
        public String multiple;
        public List<Item> rows;
    }

    public static class Item{

        public String title;
        public String text;
    }
}
