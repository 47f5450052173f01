/*
 * Plain dialog showing one image, taken from a drawable or a URL, with a configurable button and
 * an action that saves the image area as a picture. The fluent setters store their value and apply
 * it at once if the layout is already inflated; onCreate applies the stored values after
 * inflation, so setters work before or after the dialog is shown. A stored drawable is shown in
 * preference to a URL, and a successful save closes the dialog while a failed one leaves it open.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogContactWechatInfoBinding;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ViewSaveImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

public class ContactWechatDialog extends AppDialog {

    private ButtonItem buttonItem;

    private Drawable imageView;
    private int imgHeight;
    private String imageUrl;

    DialogContactWechatInfoBinding viewBinding;
    private Context context;

    /**
     * Private, so instances are made through build.
     */
    private ContactWechatDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static ContactWechatDialog build(Context context) {
        return new ContactWechatDialog(context);
    }

    public ContactWechatDialog imageView(Drawable drawable) {
        imageView = drawable;
        imageView();
        return this;
    }

    public ContactWechatDialog imageView(String url) {
        imageUrl = url;
        imageView();
        return this;
    }
    /**
     * The height is applied only together with a drawable and only when above zero, so passing 0
     * keeps the layout's height.
     */
    public ContactWechatDialog imageView(Drawable drawable, int imgHeight) {
        imageView = drawable;
        this.imgHeight = imgHeight;
        imageView();
        return this;
    }

    /**
     * Does nothing before onCreate has inflated the layout; the drawable branch is checked first,
     * so setting both a drawable and a URL shows the drawable.
     */
    private void imageView() {
        if(hasViewBinding()) {
            if(imageView!=null)
            {
                viewBinding.imageView.setImageDrawable(imageView);
                if(imgHeight>0)
                {
                    viewBinding.imageView.getLayoutParams().height = imgHeight;
                }
            }
            else if (Objects.nonNull(imageUrl))
            {
                // The URL image is fitted inside the view, with R.drawable.contact_wechat passed
                // as the default resource.
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView,imageUrl, R.drawable.contact_wechat);
            }
        }
    }

    public ContactWechatDialog button(ButtonItem buttonItem) {
        this.buttonItem = buttonItem;
        button();
        return this;
    }

    private void button() {
        if(hasViewBinding()) {
            if (buttonItem != null) {
                // Null or empty text falls back to the label "确定"; a click is passed to the item's
                // own onClick along with this dialog and the view.
                viewBinding.rightView.setText(TextUtils.isEmpty(buttonItem.text) ? "确定" : buttonItem.text);
                viewBinding.rightView.setOnClickListener(v -> {
                    buttonItem.onClick(ContactWechatDialog.this, viewBinding.rightView);
                    try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
                });
            }
        }
    }

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogContactWechatInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        imageView();
        button();

        // Debounced so quick repeat taps do not start several saves; the save itself is posted to
        // the main looper and uses the context given to build.
        viewBinding.saveContactTv.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable(){
                    @Override
                    public void run() {
                        ViewSaveImageUtil.viewSaveToImagePermission(context, viewBinding.imageLayout, new OnListenerSaveResult() {
                            @Override
                            public void onSuccess() {
                                // Only a successful save closes the dialog; a failure leaves it
                                // open and its message unused.
                                dismiss();
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
                    }
                });

            }
        });

    }

    /**
     * Result callback passed to the save helper.
     */
    public interface OnListenerSaveResult{
        void onSuccess();
        void onFailure(String msg);
    }
}
