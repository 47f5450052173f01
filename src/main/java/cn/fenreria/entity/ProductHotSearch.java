/*
 * Groups hot-keyword rows under a preset title; rows starts null.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.HotKeywordSearchList;

import java.util.List;

public class ProductHotSearch {
    public String title = "热门搜索";
    public  List<HotKeywordSearchList.Rows> rows;
}
