/*
 * Dialog callback pair, onSub and onConf, each receiving the same kind of payload T.
 */
package cn.fenreria.interfaze;

/**
 * 在库存商店页面调用（库存和商店）
 * @param <T>
 */
public interface StockMallDialogCallBack<T> {
    void onSub(T list);
    void onConf(T list);
}
