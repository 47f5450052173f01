/*
 * Single no-argument callback, bind, for implementers to run on demand.
 */
package cn.fenreria.interfaze;

public interface AlipayBindClickListener {
    void bind();
}
