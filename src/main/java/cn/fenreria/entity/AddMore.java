/*
 * A list entry extending EditItem that carries one display text string.
 */
package cn.fenreria.entity;

public class AddMore extends EditItem {
    public String text;

    public AddMore(String text) {
        this.text = text;
    }
}
