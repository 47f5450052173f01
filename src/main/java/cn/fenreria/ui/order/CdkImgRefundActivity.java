/*
 * Base screen for editing after-sale refund images: it lets the user pick up to limit images,
 * shows them in a multi-type list, lets them preview and delete, then uploads them to OSS and
 * passes the resulting list to a subclass. Picked paths collect in imgListData, and each change
 * rebuilds items and refreshes photoImgListAdapter. uploadOssFile drains imgListData from its head
 * one image at a time. ossCallback and onUploadFailure0 each remove the head and call it again, so
 * once uploading ends imgListData is empty. ossUploadFiles gathers the uploaded keys and URLs and
 * is handed to submitData.
 */
package cn.fenreria.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.ImageUploadActivity;
import cn.fenreria.event.DelCdkPhotoEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.provider.CdkRefundAddImgViewBinder;
import cn.fenreria.provider.CdkRefundImgViewBinder;
import cn.fenreria.ui.personal.deal.shop.adapter.DataItemEmpty;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FileSizeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alibaba.oss.OssService;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请售后图片编辑界面基类
 */
public abstract class CdkImgRefundActivity extends ImageUploadActivity {
    /**
     * 进入预览的图片列表
     */
    protected List<String> imgListData = new ArrayList<>();
    /**
     * 本地图片上传至Oss后，更新这个数据，该数据会提交服务端
     */
    protected List<String> ossUploadFiles = new ArrayList<>();
    // 图片数量上限
    protected int limit = 5;

    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Nothing in this class assigns a value, so getImageWidth returns 0 unless a subclass sets it.
     */
    protected int imageWidth = 0;
    protected CdkApi cdkApi;

    protected MultiTypeAdapter photoImgListAdapter;
    protected Items items;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        items = new Items();
        photoImgListAdapter = new MultiTypeAdapter(items);
        // Tapping an image opens CdkPhotoViewActivity with the tapped index, this screen's delete
        // tag and imgListData as a JSON array.
        photoImgListAdapter.register(String.class, new CdkRefundImgViewBinder(this) {
            @Override
            public void onClickPhoto(int position, String img) {
                final Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("delete_tag", getDeleteTag());
                intent.putExtra("photo_list", new Gson().toJson(imgListData));
                intent.setClass(CdkImgRefundActivity.this, CdkPhotoViewActivity.class);
                startActivity(intent);
            }
        });

        photoImgListAdapter.register(DataItemEmpty.class, new CdkRefundAddImgViewBinder(this) {
            @Override
            public void openAlbum() {
                selectIMG();
            }
        });
        // Registration lets delPhoto receive DelCdkPhotoEvent; onDestroy unregisters so the bus
        // does not keep this activity after it is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * CDK申请售后过滤器
     */
    @Override
    public Filter getPhotoFilter() {
        return new Filter() {
            @Override
            protected Set<MimeType> constraintTypes() {
                return MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF);
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                // The cast truncates maxSize before the multiply, so a maxSize of 2.5 gives a 2 MB
                // cap of 2097152 bytes.
                int maxSize = (int) CdkImgRefundActivity.this.maxSize * 1024 * 1024;
                if (item.size > maxSize) {
                    // Returning a cause rejects the item in the picker; returning null accepts it.
                    return new IncapableCause(0, String.format("图片不能超过%dM", (int) CdkImgRefundActivity.this.maxSize));
                }
                return null;
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 剩余可选择的图片数量
     */
    @Override
    public int getSelectCount() {
        // With limit 5 and 3 images already chosen, this returns 2.
        return limit - imgListData.size();
    }

    @Override
    public void selectResult(Uri uri, String path) {
        if (CommonUtil.isEmpty(mSelected)) {
            ToastHelper.showToast(MyApplication.getContext(), "请选择图片");
            return;
        }
        // Counts the paths actually added. Files larger than maxSize MB are skipped without
        // notice, and the loop stops once limit is reached: with 2 images held and 4 picked, one
        // of them too large, 3 are added.
        int labelCount = 0;
        if (CommonUtil.unEmpty(mSelected)) {
            for (String str : mSelected) {
                // 按MB计算文件大小
                double size = FileSizeUtil.getFileOrFilesSize(str, 3);
                if (size > maxSize) {
                    continue;
                }
                if (imgListData.size() < limit) {
                    imgListData.add(str);
                    labelCount++;
                } else {
                    break;
                }
            }
        }
        // The list is rebuilt only when something was added, so a pick in which every file was
        // rejected leaves the display unchanged.
        if (labelCount > 0) {
            items.clear();
            items.addAll(imgListData);
            // The add tile goes last and only while below limit; because getDeleteTag returns 0
            // here, it appears only in subclasses that override it.
            if (isAddImg() && imgListData.size() < limit) {
                items.add(new DataItemEmpty());
            }
            photoImgListAdapter.notifyDataSetChanged();
        }
    }

    public boolean isAddImg() {
        return getDeleteTag() != 0;
    }

    /**
     * 返回0时不显示添加图片项
     */
    public int getDeleteTag() {
        return 0;
    }

    @Subscribe
    public void delPhoto(DelCdkPhotoEvent event) {
        // Removes only the first match; the break is required because continuing to iterate after
        // remove would throw ConcurrentModificationException.
        for (String str : imgListData) {
            if (event.imgPath.equals(str)) {
                imgListData.remove(str);
                break;
            }
        }
        // Rebuilds the list even when no path matched, which restores the add tile after a
        // deletion drops the count below limit.
        items.clear();
        items.addAll(imgListData);
        if (isAddImg() && imgListData.size() < limit) {
            items.add(new DataItemEmpty());
        }
        photoImgListAdapter.notifyDataSetChanged();
    }

    /**
     * Recursive and destructive: each pass consumes the head of imgListData, so after submitData
     * the local list is empty. ossUploadFiles is not cleared here, so it keeps its entries between
     * calls.
     */
    protected void uploadOssFile() {
        if (imgListData.size() <= 0) {
            submitData(ossUploadFiles);
            return;
        }
        String imgPath = imgListData.get(0);
        if (TextUtils.isEmpty(imgPath)) {
            imgListData.remove(0);
            uploadOssFile();
            return;
        }
        // Paths beginning with "http", in any case, are treated as already uploaded and passed
        // through unchanged.
        if (imgPath.substring(0, 4).toLowerCase().contains("http")) {
            imgListData.remove(0);
            ossUploadFiles.add(imgPath);
            uploadOssFile();
            return;
        }
        File file = new File(imgPath);
        // Local files that no longer exist are dropped silently and are not submitted.
        if (!file.exists()) {
            imgListData.remove(0);
            uploadOssFile();
            return;
        }
        // For example, user id 42 at 1234 ms gives "certificate/Android421234".
        String objectKey = "certificate/Android" + UserInfoManager.getInstance().
                getLoginResult().getUserId() +
                System.currentTimeMillis();
        mService.asyncPutImage(UserInfoManager.getInstance().
                getLoginResult().getUserId(), objectKey, imgPath);
    }

    @Override
    public void ossCallback(OssService ossService, PutObjectRequest request, PutObjectResult result) {
        // The object key, not a full URL, is what goes into the submitted list.
        String objectKey = request.getObjectKey();
        Log.d(CdkImgRefundActivity.this.getClass().getSimpleName(), "上传图片:" + objectKey);
        if (!TextUtils.isEmpty(objectKey)) {
            ossUploadFiles.add(objectKey);
        }
        imgListData.remove(0);
        uploadOssFile();
    }

    @Override
    public void onUploadFailure0(OssService ossService, PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常。
        if (clientExcepion != null) {
            // 客户端异常，例如网络异常等。
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            // 服务端异常。
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
        // A failed image is dropped and the chain continues, so submitData still runs with
        // whatever succeeded.
        imgListData.remove(0);
        uploadOssFile();
        ToastHelper.showToast(MyApplication.getContext(), "图片上传失败");
    }

    /**
     * 提交上传后的图片列表
     *
     * @param list
     */
    abstract public void submitData(List<String> list);
}
