/*
 * Wraps the integer type for a trade test question request.
 */
package cn.fenreria.entity.request;

public class TestTradeQuestionRequest {
    public int type;
}
