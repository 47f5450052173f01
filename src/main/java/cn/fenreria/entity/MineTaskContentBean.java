/*
 * Builds a MineContentBean and fills desc from an extra constructor argument.
 */
package cn.fenreria.entity;

public class MineTaskContentBean extends MineContentBean{

    public MineTaskContentBean(int id, int src, String name,String desc ) {
        super(id, src, name);
        this.desc=desc;
    }
}
