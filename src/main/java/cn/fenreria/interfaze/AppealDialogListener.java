/*
 * Single callback that receives a screenshot URL and text when an appeal is confirmed.
 */
package cn.fenreria.interfaze;

public interface AppealDialogListener {

    /**
     * 申诉
     */
    void appealConfirm(String screenshotUrl, String text);
}
