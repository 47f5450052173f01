/*
 * Mine list item of type IGB that carries a single URL.
 */
package cn.fenreria.provider;

public class MineIgbItem extends MineItem {
    public String url;
    public MineIgbItem(){
        this.type =Type.IGB;
    }
}
