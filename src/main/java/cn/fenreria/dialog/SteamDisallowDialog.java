/*
 * Shows the dialog_steam_disallow layout without a title bar, with a single button that dismisses
 * the dialog and then calls ASMProbeHelp.trackViewOnClick, ignoring any Throwable it throws.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SteamDisallowDialog extends Dialog {

    public SteamDisallowDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the framework throws if the
        // feature is requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_steam_disallow);

        Button dialog_cancel_btn = findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this is needed because a plain this inside the anonymous listener
                // would refer to the listener, not the dialog.
                SteamDisallowDialog.this.dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
    }
}
