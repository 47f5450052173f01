/*
 * Shows a registration-gift dialog with a list of ticket rows, a link to an activity details page,
 * and register, login and close actions. onCreate inflates the view binding, sizes the window and
 * top image from the screen size, then builds the list adapter for RegisterGiftResultBean.RowsBean
 * rows. The register, login and close taps are forwarded to one RegisterGiftListener, which
 * setOnActionListener can supply by adapting an OnActionListener. The details link starts
 * WebBrowserActivity directly. setData relies on the Items list created in onCreate, so it must
 * come after the dialog is shown.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.DialogRegisterGiftBinding;
import cn.fenreria.entity.result.RegisterGiftResultBean;
import cn.fenreria.provider.TicketRegisterBeanViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

//注册跳转登录界卷弹框
public class RegisterGiftDialog extends Dialog {

    private TicketRegisterBeanViewBinder viewBinder;
    private Items items;
    private MultiTypeAdapter adapter;
    RegisterGiftListener giftListener;
    LinearLayoutManager manager;
    private DialogRegisterGiftBinding viewBinding;

    public RegisterGiftDialog(Context context) {
        // The -1 theme only fills the second constructor's parameter.
        this(context, -1);
    }

    public RegisterGiftDialog(Context context, int themeResId) {
        // themeResId is not used; CancelDialogTheme is always applied.
        super(context, R.style.CancelDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogRegisterGiftBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initData runs after viewBinding is assigned because it resizes viewBinding.ivTop.
        initData();

        manager = new LinearLayoutManager(getContext());
        viewBinding.rvRegister.setLayoutManager(manager);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        viewBinder = new TicketRegisterBeanViewBinder();
        adapter.register(RegisterGiftResultBean.RowsBean.class, viewBinder);
        viewBinding.rvRegister.setAdapter(adapter);

        //关闭
        viewBinding.ivClose.setOnClickListener(view -> {
            if (giftListener != null) {
                giftListener.close();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });
        //普通用户注册跳转活动详情
        viewBinding.tvUrl.setOnClickListener(view -> {
                    // The page URL comes from AppUrl.ACTIVE_DETAIL and is passed under
                    // "extra_url", with isAdvertise set to true.
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.ACTIVE_DETAIL);
                    intent.putExtra("isAdvertise",true);
                    getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
        );
        //注册按钮
        viewBinding.tvRegister.setOnClickListener(view -> {
                    if (giftListener != null) {
                        giftListener.register();
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
        );

        //登录按钮
        viewBinding.linearLogin.setOnClickListener(view -> {
                    if (giftListener != null) {
                        giftListener.login();
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
        );
    }

    private void initData() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes come from the first value of ScreenUtils.getAppSize(). With 1080 the window is 972
        // wide and (int)(972 × 1.3) = 1263 tall, and the top image below is (int)(972 / 3.5) = 277
        // tall.
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.9);
        lp.height = (int) (ScreenUtils.getAppSize()[0] * 0.9 * 1.3);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((ScreenUtils.getAppSize()[0] * 0.9) / 3.5));
        viewBinding.ivTop.setLayoutParams(layoutParams);
    }

    /**
     * Only one listener is kept, so this and setOnActionListener overwrite each other.
     */
    public void setRegisterGiftListener(RegisterGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Register, login and close reported under the OnActionListener names; "later" closes too.
     */
    public void setOnActionListener(OnActionListener listener) {
        // The adapter keeps a reference to listener, so later calls reach whatever that object
        // does at the time.
        setRegisterGiftListener(new RegisterGiftListener() {
            @Override
            public void close() {
                listener.close();
            }

            @Override
            public void register() {
                listener.onRegister();
            }

            @Override
            public void login() {
                listener.onLogin();
            }

            @Override
            public void later() {
                listener.close();
            }
        });
    }

    public interface OnActionListener {
        void onRegister();

        void onLogin();

        void close();
    }

    /**
     * The list is replaced in place, so empty data clears the rows.
     */
    public void setData(List<RegisterGiftResultBean.RowsBean> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The click handlers in this dialog call close, register and login; none of them calls later.
     */
    public interface RegisterGiftListener {
        void close();

        void register();

        void login();

        void later();
    }
}
