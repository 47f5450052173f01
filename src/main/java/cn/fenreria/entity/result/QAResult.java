package cn.fenreria.entity.result;

/**
 * 保存该问题的数据结构
 */
public class QAResult {

    /**
     * title : 测试用 请勿填写
     */

    public String title;

}
