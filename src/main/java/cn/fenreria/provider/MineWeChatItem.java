/*
 * Mine list item with no data of its own; it only sets type to WECHAT.
 */
package cn.fenreria.provider;

public class MineWeChatItem extends MineItem {
    public MineWeChatItem(){
        this.type =Type.WECHAT;
    }
}
