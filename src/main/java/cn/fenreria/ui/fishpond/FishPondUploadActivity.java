/*
 * An abstract screen for posting a fish pond show: one image, a description, the main product and
 * up to eleven more product rows. On create it reads product_id from the intent, builds the
 * toolbar and row list, wires the listeners and requests the row options, which fill
 * uploadResultBean and items. Row picks and edits come back from FishPondClassifyActivity under
 * request code 1 and change items in place. The upload button checks the image and description,
 * then starts the inherited file upload; onUploadFinish fills uploadBean and calls
 * publishFishPond, which closes the screen one second after a successful post.
 */
package cn.fenreria.ui.fishpond;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityFishPondUploadBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FishUploadBean;
import cn.fenreria.entity.result.FishPondClassify;
import cn.fenreria.entity.result.FishPondUploadResultBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.event.FishPondListRefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.FishPondUploadViewBinder;
import cn.fenreria.ui.common.ImageSelectAndUploadActivity;
import cn.fenreria.ui.dialog.FishpondStockDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FileSizeUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传鱼塘
 */
public abstract class FishPondUploadActivity extends ImageSelectAndUploadActivity implements OnRecyclerItemClickListener {

    private ToolbarLayoutBinding titleViewBinding;
    private ActivityFishPondUploadBinding viewBinding;
    public FishPondApi pondApi;
    /**
     * Request body filled in two stages: product_id in onCreateScaffold, then etag, desc and the
     * product list in onUploadFinish just before posting.
     */
    private FishUploadBean uploadBean;
    /**
     * Read from the intent, or -1 when the extra is missing; it is always the first entry of the
     * posted product list.
     */
    public int product_id;
    private boolean morethanone = false;
    /**
     * Cap on total products, with the main product counted; compared against getAddedSize.
     */
    private int productSize = 12;
    /**
     * Wear of the main product, set only by the relation dialog; a null value is sent as an empty
     * string.
     */
    protected String wear;
    private String steamPid;

    private FishPondUploadViewBinder uploadViewBinder;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of multiTypeAdapter; only FishPondUploadResultBean.RowsBean is added, which
     * every cast in this class relies on.
     */
    private Items items;
    //获取鱼塘关联选项返回的数据
    private FishPondUploadResultBean uploadResultBean;

    /**
     * Kept final because the same list is cleared and refilled by onImageSelect; only its first
     * entry is checked and uploaded.
     */
    private final ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // The views are inflated before listeners and the row list are set up, and pondApi is
        // created before requestData uses it.
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFishPondUploadBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        uploadBean = new FishUploadBean();
        pondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
        product_id = getIntent().getIntExtra("product_id", -1);
        uploadBean.setProduct_id(product_id);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarTitle.setText("鱼塘上传");
        titleViewBinding.toolbarRightTv.setText("上传");
        initRecyclerView();
        initListeners();
        requestData();
    }

    private void initListeners() {
        viewBinding.frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIMG();
            }
        });
        // Checks run in order: image present, description non-empty, file size; only when all pass
        // is the progress dialog shown, which publishFishPond dismisses after the post.
        titleViewBinding.toolbarRightTv.setOnClickListener(v -> {
            if (CommonUtil.unEmpty(selectList)) {
                if (viewBinding.etComment.getText().toString().length() > 0) {

                    // 3: size in MB
                    if (FileSizeUtil.getFileOrFilesSize(selectList.get(0).getRealPath(), 3) > maxSize) {
                        ToastHelper.showToast(this,"上传图片不能大于"+ MoneyFormatUtils.formatAmountWithInt(maxSize)+"M");
                        return;
                    }

                    ProgressDialogHelper.show(this, "提交中");
                    uploadFile(selectList);
                } else {
                    ToastHelper.showToast(this,"请输入图片描述");
                }

            } else {
                ToastHelper.showToast(this,"请先添加图片");
            }

        });
        viewBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivClear.setVisibility(View.GONE);
                }
            }
        });
        viewBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.etComment.setText("");
            }
        });
        viewBinding.relationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until getDataList has returned, since the dialog needs the app id from
                // that response.
                if (uploadResultBean == null) {
                    return;
                }
                FishpondStockDialog stockDialog = new FishpondStockDialog(FishPondUploadActivity.this, new FishpondStockDialog.OnSelectSale() {
                    @Override
                    public void onSelect(OnSellBean.RowsBean rowsBean) {
                        // wear is left as it was when the chosen stock has an empty wear or one
                        // containing 读取; steamPid is always replaced.
                        if (!TextUtils.isEmpty(rowsBean.getExterior_wear()) && !rowsBean.getExterior_wear().contains("读取")) {
                            wear = rowsBean.getExterior_wear();
                        }
                        steamPid = rowsBean.getSteam_pid();
                        viewBinding.relationIv.setSelected(true);
                        viewBinding.relationTv.setSelected(true);
                        viewBinding.relationTv.setText("已关联");
                        ToastHelper.showToast(MyApplication.getContext(), "关联成功");
                    }
                });
                stockDialog.setAppId(uploadResultBean.getApp_id());
                stockDialog.setProdcutId(product_id);
                stockDialog.show();
            }
        });
        viewBinding.linearDotaAdd.setOnClickListener(v -> {
            // Does nothing before the options have loaded, because the next screen needs their app
            // id.
            if (this.uploadResultBean != null) {
                if (getAddedSize() < productSize) {
                    Intent intent = new Intent(this, FishPondClassifyActivity.class);
                    // Position -1 tells onActivityResult to append a new row instead of editing an
                    // existing one.
                    intent.putExtra("position", -1);
                    intent.putExtra("TITLE", "添加饰品");
                    intent.putExtra("app_id", uploadResultBean.getApp_id());
                    intent.putExtra("ctg_id", 0);
                    intent.putExtra("weapon", 0);
                    intent.putExtra("page_type", PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY2);
                    startActivityForResult(intent, 1);
                } else {
                    ToastHelper.showToast(this, "同一鱼塘秀最多添加12件饰品");
                }
            }
        });
    }

    /**
     * Starts at 1 to count the main product, then adds each row whose product_id is non-zero. With
     * 10 filled rows it returns 11, which is below 12, so one more can be added; with 11 filled
     * rows it returns 12 and adding is refused.
     */
    protected int getAddedSize() {
        int size = 1;
        for (int i = 0; i < items.size(); i++) {
            if (((FishPondUploadResultBean.RowsBean) items.get(i)).getProduct_id() != 0) {
                size++;
            }
        }
        return size;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when opening FishPondClassifyActivity. The "position"
        // extra comes back as it was sent: -1 for a new row, otherwise the index of the row being
        // picked.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            final int position = data.getIntExtra("position", -1);
            final int weapon = data.getIntExtra("weapon", -1);
            String result = data.getStringExtra("data");
            Gson gson = new Gson();
            // The picked item arrives as JSON in the "data" extra. A non-empty market name means a
            // product was chosen; an empty one means the chosen row should be cleared.
            FishPondClassify.RowsBean result_pro = gson.fromJson(result, FishPondClassify.RowsBean.class);
            if (!TextUtils.isEmpty(result_pro.getMarket_name())) {
                // The duplicate check covers every row, including the one being edited, so picking
                // a row's current product again also shows the toast. The main product is not
                // compared.
                for (int i = 0; i < items.size(); i++) {
                    if (((FishPondUploadResultBean.RowsBean) items.get(i)).getProduct_id() == result_pro.getProduct_id()) {
                        ToastHelper.showToast(this, "请勿重复选择饰品");
                        return;
                    }
                }
                //列表外新增
                if (position == -1) {
                    FishPondUploadResultBean.RowsBean rowsBean = new FishPondUploadResultBean.RowsBean();
                    rowsBean.setProduct_id(result_pro.getProduct_id());
                    rowsBean.setImg(result_pro.getIcon_url());
                    rowsBean.setText(result_pro.getMarket_name());
                    // Rows added here are marked as not inner, so clearing one later removes it
                    // from the list instead of blanking it.
                    rowsBean.setInner(false);
                    items.add(rowsBean);
                } else {
                    //列表内的选择和修改
                    FishPondUploadResultBean.RowsBean rowBean = (FishPondUploadResultBean.RowsBean) items.get(position);
                    // A product_id of 0 marks an empty slot from the server list, and filling it
                    // counts against the 12-item cap.
                    if (rowBean.getProduct_id() == 0) {
                        //选择
                        if (getAddedSize() < productSize) {
                            rowBean.setProduct_id(result_pro.getProduct_id());
                            rowBean.setImg(result_pro.getIcon_url());
                            rowBean.setSelectText(result_pro.getMarket_name());
                        } else {
                            ToastHelper.showToast(this, "同一鱼塘秀最多添加12件饰品");
                        }
                    } else {
                        //修改
                        rowBean.setProduct_id(result_pro.getProduct_id());
                        rowBean.setImg(result_pro.getIcon_url());
                        rowBean.setSelectText(result_pro.getMarket_name());
                        // Wear and steam_pid belong to the stock linked to the old product, so
                        // both are reset when the product changes.
                        rowBean.setWear("");
                        rowBean.setSteam_pid(null);
                    }
                }
            } else {
                //接收文字为空
                if (CommonUtil.unEmpty(items)) {
                    if (position != -1) {
                        FishPondUploadResultBean.RowsBean rowsBean = (FishPondUploadResultBean.RowsBean) items.get(position);
                        //列表内 清空
                        if (rowsBean.isInner()) {
                            rowsBean.setProduct_id(0);
                            rowsBean.setImg("");
                            rowsBean.setSelectText("");
                            rowsBean.setWear("");
                            rowsBean.setSteam_pid(null);
                        } else {
                            //列表外 删除
                            synchronized (this) {
                                items.remove(position);
                            }
                        }
                    }
                }
            }
            // One full refresh covers add, fill, edit, clear and removal alike.
            multiTypeAdapter.notifyDataSetChanged();
            if (position == -1) {
                // Delayed 100 ms so the scroll runs after the adapter refresh, which brings the
                // appended row into view.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);
            }
        }
    }

    /**
     * 鱼塘秀上传
     */
    private void publishFishPond() {
        // On success the server message is shown, and a one-second timer then hides the keyboard,
        // posts FishPondListRefreshEvent and finishes. On failure only the message is shown and
        // the screen stays open.
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(FishPondUploadActivity.this, result.getMessage());
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registered with the base class's disposables so the timer
                                    // can be disposed along with the activity.
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    CommonUtil.closeSoft(FishPondUploadActivity.this);
                                    //刷新鱼塘列表
                                    EventBus.getDefault().post(new FishPondListRefreshEvent());
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    ToastHelper.showToast(FishPondUploadActivity.this, result.getMessage());
                }
            }
        };
        pondApi.fishPondUpload(uploadBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    public void initRecyclerView() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        //多布局
        uploadViewBinder = new FishPondUploadViewBinder(this) {
            @Override
            public void relationClick(int pos) {
                FishpondStockDialog stockDialog = new FishpondStockDialog(FishPondUploadActivity.this, new FishpondStockDialog.OnSelectSale() {
                    @Override
                    public void onSelect(OnSellBean.RowsBean rowsBean) {
                        // Only positions from 0 up with a non-empty list are updated; any other
                        // position shows the failure toast.
                        if (pos >= 0 && CommonUtil.unEmpty(items)) {
                            FishPondUploadResultBean.RowsBean bean = (FishPondUploadResultBean.RowsBean) items.get(pos);
                            bean.setSteam_pid(rowsBean.getSteam_pid());
                            if (!TextUtils.isEmpty(rowsBean.getExterior_wear()) && !rowsBean.getExterior_wear().contains("读取")) {
                                bean.setWear(rowsBean.getExterior_wear());
                            }
                            ToastHelper.showToast(MyApplication.getContext(), "关联成功");
                            multiTypeAdapter.notifyDataSetChanged();
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), "关联成失败");
                        }
                    }
                });
                FishPondUploadResultBean.RowsBean bean = (FishPondUploadResultBean.RowsBean) items.get(pos);
                stockDialog.setAppId(uploadResultBean.getApp_id());
                stockDialog.setProdcutId(bean.getProduct_id());
                stockDialog.show();
            }
        };

        // Maps the row type to the binder, so items may hold only this type.
        multiTypeAdapter.register(FishPondUploadResultBean.RowsBean.class, uploadViewBinder);

        //设置列表
        viewBinding.rvFish.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvFish.setAdapter(multiTypeAdapter);

        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the posted product list with the main product first, then each row with a non-zero
     * product_id. For example, main product 100 with wear null, and rows with ids 0 and 205 and
     * wear "x", give [(100, "", steamPid), (205, "x", its steam_pid)].
     */
    protected ArrayList<FishUploadBean.ProductItem> getSelectProdcut() {
        ArrayList<FishUploadBean.ProductItem> mList = new ArrayList<>();
        FishUploadBean.ProductItem mainItem = new FishUploadBean.ProductItem();
        mainItem.setProduct_id(product_id);
        mainItem.setWear(TextUtils.isEmpty(wear) ? "" : wear);
        mainItem.setSteam_pid(steamPid);
        mList.add(mainItem);
        for (int i = 0; i < items.size(); i++) {
            if (((FishPondUploadResultBean.RowsBean) items.get(i)).getProduct_id() != 0) {
                FishPondUploadResultBean.RowsBean item = (FishPondUploadResultBean.RowsBean) items.get(i);
                FishUploadBean.ProductItem productItem = new FishUploadBean.ProductItem();
                productItem.setProduct_id(item.getProduct_id());
                productItem.setWear(item.getWear());
                if (productItem.getWear()==null){
                    productItem.setWear("");
                }
                productItem.setSteam_pid(item.getSteam_pid());
                mList.add(productItem);
            }
        }
        return mList;
    }

    @Deprecated
    protected ArrayList<Integer> getSelectIds() {
        ArrayList<Integer> selectId = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (((FishPondUploadResultBean.RowsBean) items.get(i)).getProduct_id() != 0) {
                selectId.add(((FishPondUploadResultBean.RowsBean) items.get(i)).getProduct_id());
            }
        }
        return selectId;
    }

    @Override
    public void requestData() {
        super.requestData();
        getDataList();

    }

    /**
     * 获取关联选项
     */
    private void getDataList() {
        AppObserver2<BaseResult<FishPondUploadResultBean>> observer = new AppObserver2<BaseResult<FishPondUploadResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FishPondUploadResultBean> result) {
                uploadResultBean = result.getData();
                ImageUtil.loadImage(viewBinding.ivOrigin, result.getData().getImg_url());
                viewBinding.tvName.setText(result.getData().getMarket_name());
                if (items != null &&  CommonUtil.unEmpty(result.getData().getRows())) {
                    items.clear();
                    items.addAll(result.getData().getRows());
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        JsonObject param = new JsonObject();
        param.addProperty("product_id", product_id);
        pondApi.getFishOption(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    @Override
    public void onItemClicked(int position) {
        subClick(position);
    }

    /**
     * Sends the row's position, title, weapon and category value; the position comes back in the
     * result so onActivityResult knows which row to change.
     */
    protected void subClick(int position) {
        Intent intent = new Intent(this, FishPondClassifyActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("TITLE", ((FishPondUploadResultBean.RowsBean) items.get(position)).getText());
        intent.putExtra("app_id", uploadResultBean.getApp_id());
        intent.putExtra("weapon", ((FishPondUploadResultBean.RowsBean) items.get(position)).getWeapon());
        intent.putExtra("ctg_id", ((FishPondUploadResultBean.RowsBean) items.get(position)).getValue());
        intent.putExtra("page_type", PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY2);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onImageSelect(List<LocalMedia> selectList) {
        this.selectList.clear();
        this.selectList.addAll(selectList);
        if (CommonUtil.unEmpty(this.selectList)) {
            final LocalMedia media = this.selectList.get(0);
            ImageUtil.loadImage(this.viewBinding.itemGoodsImage, media.getPath());
        }
    }

    @Override
    protected int getMaxSelectNum() {
        return 1;
    }

    @Override
    protected String getUploadFilePrefix() {
        return "fishpond/Android";
    }

    @Override
    protected void onUploadFinish(List<String> etags) {
        if (CommonUtil.unEmpty(etags)) {
            String etag = etags.get(0);
            uploadBean.setEtag(etag);
            final String desc = this.viewBinding.etComment != null && !TextUtils.isEmpty(this.viewBinding.etComment.getText().toString()) ?
                    this.viewBinding.etComment.getText().toString() : "";
            uploadBean.setDesc(desc);
            uploadBean.setItems(getSelectProdcut());
            publishFishPond();
        }
    }
}
