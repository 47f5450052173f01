/*
 * Bottom share menu for a red packet described by a JSON text. The QQ and WeChat rows each open a
 * RedPacketDialog with type 1 or 2 and the same text, and then close this menu. The copy row
 * parses the text into RedPacketInfo and puts its shareCode on the clipboard. The cancel row and
 * the spacer area both just close the menu. setAttributes makes the window full width, pinned to
 * the bottom, with the background dimmed by half.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.RedPacketInfo;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

public class ActiveShareDialog extends AppDialog{

    /**
     * The host activity, used both to build the follow-up dialog and to reach the clipboard
     * service.
     */
    private Activity context;
    RedPacketInfo redPacketInfo;
    /**
     * Passed unchanged to RedPacketDialog and parsed only when the copy row is tapped.
     */
    private String text;


    public ActiveShareDialog(Activity context,String text) {
        super(context);
        setCancelable(true);
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        setContentView(R.layout.dialog_active_share);
        LinearLayout qqLayout = findViewById(R.id.qqLayout);
        qqLayout.setOnClickListener(onClickListener);
        LinearLayout wechatLayout = findViewById(R.id.wechatLayout);
        wechatLayout.setOnClickListener(onClickListener);
        TextView cancelView = findViewById(R.id.cancelView);
        cancelView.setOnClickListener(onClickListener);
        LinearLayout copyLayout = findViewById(R.id.copyLayout);
        copyLayout.setOnClickListener(onClickListener);
        LinearLayout saveLayout = findViewById(R.id.saveLayout);
        saveLayout.setOnClickListener(onClickListener);
        Space spaceView = findViewById(R.id.spaceView);
        spaceView.setOnClickListener(onClickListener);
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.qqLayout:
                    // Type 1 stands for the QQ path; the WeChat branch below passes 2.
                    RedPacketDialog qqDialog = new RedPacketDialog(context,text,1);
                    qqDialog.show();
                    dismiss();
                    break;
                case R.id.wechatLayout:
                    RedPacketDialog wechatDialog = new RedPacketDialog(context,text,2);
                    wechatDialog.show();
                    dismiss();
                    break;
                case R.id.copyLayout:
                    Gson gson = new Gson();
                    // Parsed again on each copy tap, so the text must be JSON that Gson can map
                    // onto RedPacketInfo.
                    RedPacketInfo  redPacketInfo= gson.fromJson(text,RedPacketInfo.class);
                    setCopyText(context,redPacketInfo.shareCode);
                    dismiss();
                    break;
                case R.id.cancelView:
                    dismiss();
                    break;
                case R.id.saveLayout:
                   break;
                // The spacer fills the area above the menu, so tapping it closes the dialog much
                // like tapping outside.
                case R.id.spaceView:
                    dismiss();
                    break;
                default:
                    break;
            }
            // Any throwable from click tracking is swallowed so that it cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    private void setCopyText(Context context, String s) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the method returns quietly and shows no toast.
        if (cm == null){
            return;
        }
        // The same string is stored as both the plain text and the HTML of the clip.
        cm.setPrimaryClip(ClipData.newHtmlText("text", s, s));
        ToastHelper.showToast(context,"复制口令成功!");
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        // Full width and content height, anchored to the bottom with no offset, and half dimming
        // behind it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.x = 0;
        lp.y = 0;
        lp.dimAmount = 0.5F;
    }
}
