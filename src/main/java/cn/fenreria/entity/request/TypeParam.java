/*
 * Wraps a single integer type code set at construction.
 */
package cn.fenreria.entity.request;

public class TypeParam {

    public int type;

    public TypeParam(int type) {
        this.type = type;
    }


}
