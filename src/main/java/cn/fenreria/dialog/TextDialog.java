/*
 * Plain title-less dialog that shows one string, given at construction, in the dialog_text layout;
 * null or empty text shows as blank.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import cn.fenreria.R;

public class TextDialog extends Dialog {

    TextView textContent;

    private String content;

    public TextDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_text);

        textContent = findViewById(R.id.text_content);
        setTextContent();
    }

    /**
     * Reads textContent, which onCreate binds, so it works only once the dialog has been created.
     */
    public void setTextContent() {
        if (TextUtils.isEmpty(content))
            textContent.setText("");
        else
            textContent.setText(content);
    }
}
