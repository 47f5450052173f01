/*
 * Pairs a page type code with its label strings, both set by the constructor.
 */
package cn.fenreria.entity;

import java.util.List;

// 标签  筛选 展示
public class LabelInfo {

    public int pageType;
    public List<String> labelList;

    public LabelInfo(int pageType, List<String> labelList) {
        this.pageType = pageType;
        this.labelList = labelList;
    }

}
