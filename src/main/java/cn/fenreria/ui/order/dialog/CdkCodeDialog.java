/*
 * Shows a dialog with a transparent window, a WebView body and two buttons, and the user cannot
 * cancel it. It also declares the CdkClickEvent callback that the other order dialogs use.
 * setContent wraps an HTML fragment from the caller in a full page before loading it. A tap on
 * either button runs the matching callback and then cancels the dialog, but only when a callback
 * is set; otherwise taps leave the dialog open.
 */
package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.ui.dialog.AppDialog;

public class CdkCodeDialog extends AppDialog {

    @BindView(R.id.content_tv)
    WebView contentTv;
    @BindView(R.id.tv_left)
    TextView leftButton;
    @BindView(R.id.tv_right)
    TextView rightButton;

    private CdkCodeDialog.CdkClickEvent event;

    private Activity activity;


    public CdkCodeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_cdk_activate);
        // Both the decor view and the window background are made transparent, so only the layout's
        // own drawing shows.
        getWindow().getDecorView().setBackground((new ColorDrawable(Color.TRANSPARENT)));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public Activity getActivity() {
        return activity;
    }


    public void setEvent(CdkClickEvent event) {
        this.event = event;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {

    }

    public void setContent(String content) {
        // The page header fixes the viewport to the device width, blocks zooming, caps images at
        // the view width and removes link underlines; the body tag sets the text colour.
        String html = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                "<title>title</title>\n" +
                "<style>\n" +
                "img{\n" +
                " max-width: 100% !important;\n" +
                "  }\n" +
                " a{text-decoration:none}\n" +
                "</style>\n" +
                "<body style=\"color:'#4D6686'" + "\">";
        content = html + content + "</body>\n" + "</html>";
        // With a null base URL, relative links and images in the fragment have no base to resolve
        // against.
        contentTv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (event != null) {
                    event.left();
                    // The callback runs before cancel, so it still sees the dialog showing.
                    cancel();
                }
                break;
            case R.id.tv_right:
                if (event != null) {
                    event.right();
                    cancel();
                }
                break;
        }
    }

    /**
     * left and right match the tv_left and tv_right buttons of each dialog that takes this
     * callback.
     */
    public interface CdkClickEvent {
        void left();

        void right();
    }

}
