/*
 * Request body naming one question by qa_id.
 */
package cn.fenreria.entity.request;

public class QAInfoParam {


    /**
     * qa_id : 1
     * 无需竞猜状态返回-1
     */

    public int qa_id;
}
