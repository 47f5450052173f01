/*
 * Groups stored KeywordItem entries under a preset title; itemList starts null.
 */
package cn.fenreria.entity;

import cn.fenreria.database.KeywordItem;

import java.util.List;

public class ProductHistorySearch {
    public String title = "历史搜索";
    public List<KeywordItem> itemList;
}
