/*
 * Shows a full-screen, transparent dialog with the user's recent footprint items for one app in a
 * horizontal list, ending with a "more" tile. onCreateView reads app_id and sets up the status
 * bar. onViewCreated wires the list, positions the content after layout and fetches data.
 * onActivityCreated styles the window and adds a shading view to the host activity's decor view,
 * which onDismiss removes. Tapping a tile opens either the item detail or the full footprint
 * screen, then dismisses the dialog. Lifecycle callbacks are forwarded to ASMProbeHelp, and any
 * Throwable it throws is swallowed.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogFootprintDecorationBinding;
import cn.fenreria.entity.result.CartRecordInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.provider.personal.FootPrintViewBinder;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.shopping.cart.CartFootMarkActivity;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class FootprintDecorationDialog extends DialogFragment {

    DialogFootprintDecorationBinding viewBinding;

    CartApi cartApi;
    int appId;

    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<Object> items = new ArrayList<>();

    int defaultHeight = 0;

    /**
     * Shading view added to the activity's decor view behind the dialog, standing in for the
     * window dim cleared in onActivityCreated; it is kept so onDismiss can remove it.
     */
    View maskView;

    /**
     * The app id goes into the argument bundle, which the fragment framework keeps across
     * recreation; onCreateView reads it back.
     */
    public static FootprintDecorationDialog newInstance(int app_id) {
        FootprintDecorationDialog pictureDialog = new FootprintDecorationDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", app_id);
        pictureDialog.setArguments(bundle);
        return pictureDialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // maskView is set only in onActivityCreated, so a dismiss before that point has nothing to
        // remove.
        if (maskView != null) {
            ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
            decor.removeView(maskView);
        }
        // Releases the ImmersionBar set up by setImmersionBar for this fragment.
        ImmersionBar.destroy(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Window dimming is turned off and dimAmount is set to 0 because maskView supplies the
        // shading instead.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // A full-size window anchored to the top lets the layout place its content itself; the
        // spaceView around it stays tappable.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.TOP;
        params.dimAmount = 0f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottom_in_up_out_anim);

        dialog.setCanceledOnTouchOutside(true);

        if (dialog != null) {
            ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
            maskView = new View(getActivity());
            maskView.setBackgroundColor(Color.parseColor("#88000000"));
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            decor.addView(maskView, flp);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            appId = getArguments().getInt("app_id");
        }

        // Inflated without a parent; the dialog window hosts the returned root.
        viewBinding = DialogFootprintDecorationBinding.inflate(getLayoutInflater());
        //隐藏底部加载提示
        viewBinding.loadingTv.setVisibility(View.GONE);

        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        setImmersionBar();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps on the empty area around the content close the dialog.
        viewBinding.spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(CartRecordInfo.Products.class, new FootPrintViewBinder() {
            @Override
            public void onItemClick(CartRecordInfo.Products data) {
                Activity activity = getActivity();
                // isMore marks only the synthetic tile that getData appends, which has no product
                // data.
                if (data.isMore) {
                    Intent intent = new Intent(activity, CartFootMarkActivity.class);
                    activity.startActivity(intent);
                } else {
                    //市场-饰品详情页
                    Intent intent = new Intent(activity, DecorationDetailActivity.class);
                    intent.putExtra("app_id", data.appId);
                    intent.putExtra("product_id", data.productId);
                    // The icon and name travel as a Gson JSON string under "provisionalData", next
                    // to the app and product ids.
                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(data.iconUrl, data.name);
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    activity.startActivity(intent);
                }

                // Runs after either branch, so every tile tap both navigates and closes the
                // dialog.
                dismiss();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the first, gets a dp_13 left gap and no other offset.
                outRect.left = view.getResources().getDimensionPixelSize(R.dimen.dp_13);
            }
        });
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Posted so contentLayout has been measured. Example in pixels: status bar 60, content
        // height 1000, footer 300 gives (1000-300-60)/2 = 320, then 0.76*320 = 243, then 60+243 =
        // 303 as the top margin. A status bar height of 0 leaves the margin unchanged.
        viewBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int y = ScreenUtils.getStatusBarHeight();
                if (y > 0) {
                    int footHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_122);

                    int marginHeight = (viewBinding.contentLayout.getHeight() - footHeight - y) / 2;

                    marginHeight = (int) (0.76 * marginHeight);

                    marginHeight = y + marginHeight;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.contentLayout.getLayoutParams();
                    layoutParams.topMargin = marginHeight;
                }
            }
        });

        getData();
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState,false);
        } catch (Throwable e) {
        }
    }

    protected void setImmersionBar() {
        // The status bar placeholder view gets dark icons unless the app's dark theme is active;
        // the bar is released in onDismiss.
        ImmersionBar.with(this)
                .statusBarView(viewBinding.statusBarView)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(!UserInfoManager.getInstance().isDarkTheme(), 0.2f)
                .init();
    }

    private void getData() {
        cartApi.getCartUserFootmark(appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // A result that is not successful leaves the list untouched, the same as the
                    // error path.
                    if (result.isSuccess()) {
                        items.clear();
                        items.addAll(result.getData().rows);
                        // Appended after the rows so the "more" tile is always last, even when
                        // rows is empty.
                        CartRecordInfo.Products more = new CartRecordInfo.Products();
                        more.isMore = true;
                        items.add(more);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }, (throwable) -> {
                    // A failed request also keeps the current list.
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this,hidden,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this,isVisibleToUser,false);
        } catch (Throwable e) {
        }
    }
}
