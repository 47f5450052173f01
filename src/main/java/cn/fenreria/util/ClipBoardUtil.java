/*
 * Reads and clears the system clipboard through the application context.
 */
package cn.fenreria.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;

public class ClipBoardUtil {

    /**
     * Returns "" when the clipboard is empty or its first item's text is empty. A first item with
     * no text also gives "".
     */
    public static String paste() {
        String pasteText = "";
        ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (null != clipboardManager && clipboardManager.hasPrimaryClip() &&
                clipboardManager.getPrimaryClip().getItemCount() > 0) {
            // Items holding only a URI or intent have null text, which becomes "".
            CharSequence clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            pasteText = clipText == null ? "" : String.valueOf(clipText);
            if (!TextUtils.isEmpty(pasteText)) {
                return pasteText;
            }
        }
        return "";
    }

    public static void clear(){
        ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // Overwrite the primary clip with empty text.
            try {
                // Exceptions from either call, such as a null current clip, are printed and not
                // rethrown.
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
