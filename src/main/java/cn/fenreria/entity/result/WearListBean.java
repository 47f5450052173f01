/*
 * Deprecated holder of a labelled range with float start and end values.
 */
package cn.fenreria.entity.result;

@Deprecated
public class WearListBean {
    public float end;
    public String label;
    public float start;
}
