/*
 * Popup callbacks: delete or empty-click by sticker id, clear, and dismiss.
 */
package cn.fenreria.interfaze;

public interface StickerPopupListener {
    void delete(int stickerId);

    void clear();

    void onEmptyClick(int stickerId);

    void dismiss();
}
