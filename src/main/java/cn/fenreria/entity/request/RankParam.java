/*
 * Request body with a single rank type code.
 */
package cn.fenreria.entity.request;

public class RankParam {
    //0:饰品，1盲盒
    public int type;
}
