/*
 * A dialog for choosing how a price is entered. In mode 0 the user picks purchase-record images,
 * which are shown in a horizontal strip and uploaded for recognition; in mode 1 the view model
 * syncs the price the user typed. selectImageList holds the chosen images, and updateList rebuilds
 * the adapter's dataList from it. The upload helper, the view model and the image limit must be
 * set before the view is used, because the binders and the click handler call them without null
 * checks. After an upload, the cache copies made during selection are deleted and the returned
 * paths go to the view model.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogStockAutoInputPriceBinding;
import cn.fenreria.entity.AddFeedbackItem;
import cn.fenreria.entity.SelectImageItem;
import cn.fenreria.provider.AddImageItemViewBinder;
import cn.fenreria.provider.SelectImageItemViewBinder;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUploadHelper;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UriToPath;
import cn.fenreria.vm.sale.FieldEditPriceViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StockAutoInputPriceDialog extends CommonDialogFragment {
    private DialogStockAutoInputPriceBinding viewBinding;
    /**
     * Limits how many images go in one submission. At this count updateList stops adding the add
     * tile, and a click on the add tile is refused.
     */
    private final int maxLen = 5;

    /**
     * Daily recognition quota, checked in the add-tile click. If it is never set it stays 0, so
     * every tap shows the quota toast.
     */
    private int imgLimit;

    private ImageUploadHelper imageUploadHelper;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list for the adapter: the selected SelectImageItem entries followed by at most one
     * AddFeedbackItem. It is rebuilt only by updateList.
     */
    private final Items dataList = new Items();
    /**
     * 0 means image recognition and 1 means manual price. It drives updateState and the branch
     * taken by the confirm button.
     */
    private int type = 0;

    /**
     * One add-tile instance, reused every time the list is rebuilt.
     */
    private final AddFeedbackItem addFeedbackItem = new AddFeedbackItem();
    private final List<SelectImageItem> selectImageList = new ArrayList<>();

    private FieldEditPriceViewModel fieldEditPriceViewModel;


    /**
     * Clears earlier selections and registers the selection and upload callbacks. A picked image
     * with no file path is first copied from its uri into the cache and marked isCache, so the
     * upload callback can delete the copy later. If the copy fails or the size can't be read, the
     * image is dropped, with a toast or a log entry.
     */
    public void setImageUploadHelper(ImageUploadHelper helper) {
        this.imageUploadHelper = helper;
        selectImageList.clear();
        imageUploadHelper.setOnImageSelectListener(image -> {
            try {
                if (TextUtils.isEmpty(image.path)) {
                    image.path = UriToPath.copyFileToCache(getContext(), image.uri);
                    if (TextUtils.isEmpty(image.path)) {
                        ToastHelper.showToast(getContext(), "未知错误");
                        return;
                    }
                    image.isCache = true;
                }
                // 获取图片字节大小
                long sizeImg = new File(image.path).length();
                // 6 * 1024 * 1024L is 6,291,456 bytes, worked out as a long to match
                // File.length(). A file of exactly that size is still accepted.
                if (sizeImg > 6 * 1024 * 1024L) {
                    ToastHelper.showToast(getContext(), "图片不能超过6MB");
                    return;
                }
                selectImageList.add(image);
                updateList();
            } catch (Exception e) {
                Log.e("IGXE", "获取图片长度异常---->" + e);
            }
        });
        // The cache copies are deleted before the view model is refreshed. selectImageList itself
        // is not cleared here.
        imageUploadHelper.setOnUploadListener(imagePathList -> {
            for (SelectImageItem selectImageItem : selectImageList) {
                if (selectImageItem.isCache) {
                    File file = new File(selectImageItem.path);
                    file.delete();
                }
            }
            fieldEditPriceViewModel.refreshAndUploadImage(imagePathList);
        });
    }

    public void setFieldEditPriceViewModel(FieldEditPriceViewModel fieldEditPriceViewModel) {
        this.fieldEditPriceViewModel = fieldEditPriceViewModel;
    }

    public void setImgLimit(int imgLimit) {
        this.imgLimit = imgLimit;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogStockAutoInputPriceBinding.inflate(getLayoutInflater());
        viewBinding.type0Layout.setOnClickListener(onClickListener);
        viewBinding.type1Layout.setOnClickListener(onClickListener);
        viewBinding.leftView.setOnClickListener(onClickListener);
        viewBinding.rightView.setOnClickListener(onClickListener);
        viewBinding.helpView.setOnClickListener(onClickListener);
        // Called after the listeners are set so the first render shows the default mode 0 state.
        updateState();

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(AddFeedbackItem.class, new AddImageItemViewBinder() {
            @Override
            public void onItemClick(AddFeedbackItem item) {
                super.onItemClick(item);
                // The quota check comes first, so it decides the toast. For example, with imgLimit
                // 3 and 3 images selected, the quota toast appears even though maxLen has not been
                // reached.
                if (selectImageList.size() >= imgLimit) {
                    ToastHelper.showToast(getContext(), "今日识别次数已达上限,请明日再来");
                    return;
                } else if (selectImageList.size() >= maxLen) {
                    ToastHelper.showToast(getContext(), "一次最多添加5张");
                    return;
                }
                imageUploadHelper.openAlbum();
            }
        });
        multiTypeAdapter.register(SelectImageItem.class, new SelectImageItemViewBinder() {
            @Override
            public void onDel(SelectImageItem item) {
                super.onDel(item);
                // Removes the image by object. updateList then shows the add tile again, because
                // the count is now below maxLen.
                selectImageList.remove(item);
                updateList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // The first build shows only the add tile, because no images are selected yet.
        updateList();
        return viewBinding.getRoot();
    }

    /**
     * Rebuilds dataList from selectImageList. For example, 2 images give [img, img, add] and 5
     * images give five entries with no add tile. It then redraws the whole adapter.
     */
    private void updateList() {
        dataList.clear();
        dataList.addAll(selectImageList);
        if (dataList.size() < maxLen) {
            dataList.add(addFeedbackItem);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps the selected state and backgrounds of the two mode rows. The image strip is GONE in
     * mode 1, so no image controls are shown for manual entry.
     */
    private void updateState() {
        if (type == 0) {
            viewBinding.type0StateView.setSelected(true);
            viewBinding.type1StateView.setSelected(false);
            viewBinding.type0Layout.setBackgroundResource(R.drawable.rc6_0f8bffol_1a0f8bfffl_bg);
            viewBinding.type1Layout.setBackgroundResource(R.drawable.rc6_bgcolor0);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.type0StateView.setSelected(false);
            viewBinding.type1StateView.setSelected(true);
            viewBinding.type0Layout.setBackgroundResource(R.drawable.rc6_bgcolor0);
            viewBinding.type1Layout.setBackgroundResource(R.drawable.rc6_0f8bffol_1a0f8bfffl_bg);
            viewBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on view identity. The tracking call at the end runs for every branch except the
     * empty-image return, which tracks the click itself before leaving.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.type0Layout) {
            type = 0;
            updateState();
        } else if (view == viewBinding.type1Layout) {
            type = 1;
            updateState();
        } else if (view == viewBinding.leftView) {
            dismiss();
        } else if (view == viewBinding.rightView) {
            if (type == 0) {
                if (selectImageList.isEmpty()) {
                    ToastHelper.showToast(getContext(), "请上传购买记录");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                    return;
                }

                // Collects file paths in selection order. Cached images contribute their cache
                // copy.
                ArrayList<String> stringList = new ArrayList<>();
                for (SelectImageItem itemImage : selectImageList) {
                    stringList.add(itemImage.path);
                }

                // The progress dialog is opened here and is not dismissed in this class.
                ProgressDialogHelper.show(getContext(),"正在识别，请稍候...");
                imageUploadHelper.uploadFileList(stringList);
            } else {
                // Mode 1 involves no images. It only asks the view model to sync the typed price
                // and then closes.
                fieldEditPriceViewModel.syncUserInputPrice();
                dismiss();
            }
        } else if (view == viewBinding.helpView) {
            CustomerUtil.jump(getContext());
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {}
    };
}
