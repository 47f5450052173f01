/*
 * Base holder for a fishpond post header, shared by the detail and elite binders. The constructor
 * looks up the views and chooses the review-status or the like controls according to whether the
 * controller is in the personal view. It also wires a nested four-column grid of item rows. One
 * listener routes taps on the avatar, name, image, like, report and action views to the controller
 * or to new activities and dialogs. update stores the item and refreshes every view from it. The
 * main image's height follows the image's aspect ratio once the view's width is known, so
 * whichever of the first layout pass and the first update comes second applies the size.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.dialog.ReportCommentDialog;
import cn.fenreria.ui.fishpond.FishpondController;
import cn.fenreria.ui.fishpond.FishpondSelectDropdownDialog;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class FishpondItemHeaderViewHolder extends RecyclerView.ViewHolder {

    //头像
    private SimpleRoundImageView headView;
    //名称
    private TextView shopNameView;
    //描述
    private TextView shopDescView;
    //下拉按钮控件 from -- 我的 显示时 代表删除
    private ImageView actionView;

    //举报按钮
    private ImageView reportView;
    //点赞
    private LinearLayout zanLayout;
    //点赞图标
    private ImageView zanIconView;
    /**
     * Like count, shown only outside the personal view.
     */
    private TextView zanNoView;
    /**
     * Review-status text, shown only in the personal view.
     */
    private TextView statusView;
    /**
     * Measured width of the main image view in pixels; 0 until the first layout pass, and while it
     * is 0 no resizing happens.
     */
    private int width = 0;
    /**
     * Post currently bound; null until update runs, which is why several click branches check it.
     */
    private FishpondItemDetail item;
    private TextView isGifView;
    /**
     * Looked up from R.id.onSaleView and shown when item.isScale is 1.
     */
    private ImageView onScaleView;
    private ImageView imageView;
    private RecyclerView gridView;
    /**
     * Backing list for the item grid, refilled from item.itemRows on every update.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private FishpondController fishpondController;
    /**
     * One dropdown is built per holder and reused for every post bound to it, refreshed through
     * updateData before each show.
     */
    private FishpondSelectDropdownDialog fishpondSelectDropdownDialog;

    public FishpondItemHeaderViewHolder(@NonNull View itemView, FishpondController fishpondController, int screenWidth) {
        super(itemView);
        this.fishpondController = fishpondController;

        headView = itemView.findViewById(R.id.headView);
        shopNameView = itemView.findViewById(R.id.shopNameView);
        shopDescView = itemView.findViewById(R.id.shopDescView);
        actionView = itemView.findViewById(R.id.actionView);
        reportView = itemView.findViewById(R.id.reportView);
        zanLayout = itemView.findViewById(R.id.zanLayout);
        fishpondSelectDropdownDialog = new FishpondSelectDropdownDialog(fishpondController);
        imageView = itemView.findViewById(R.id.imageView);
        isGifView = itemView.findViewById(R.id.isGifView);
        onScaleView = itemView.findViewById(R.id.onSaleView);
        //审核状态
        statusView = itemView.findViewById(R.id.statusView);
        zanIconView = itemView.findViewById(R.id.zanIconView);
        zanNoView = itemView.findViewById(R.id.zanNoView);

        // The personal view shows the status text instead of the like count and icon. This choice
        // is made once here, because isFromPersonal is read at construction.
        if (fishpondController.isFromPersonal()) {
            statusView.setVisibility(View.VISIBLE);
            zanNoView.setVisibility(View.GONE);
            zanIconView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.GONE);
            zanNoView.setVisibility(View.VISIBLE);
            zanIconView.setVisibility(View.VISIBLE);
        }

        adapter = new MultiTypeAdapter(dataList);
        adapter.register(String.class, new FishpondCommentCountViewBinder());
        // Tapping a grid cell opens that item's decoration detail through the controller.
        adapter.register(FishpondItemDetail.ItemRows.class, new FishpondDetailGridViewBinder(screenWidth) {
            @Override
            public void onItemClick(FishpondItemDetail.ItemRows item) {
                super.onItemClick(item);
                fishpondController.goDecorationDetail(item);
            }
        });

        gridView = itemView.findViewById(R.id.gridView);
        // 9dp spacing between grid cells.
        gridView.addItemDecoration(new GridItemDecoration((int) gridView.getResources().getDimension(R.dimen.dp_9), false));
        // Four columns, with vertical scrolling off so the grid lays out all rows inside the
        // header and drags go to the outer list.
        gridView.setLayoutManager(new GridLayoutManager(gridView.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        gridView.setAdapter(adapter);


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All clickable views share this listener, and the view id selects the action.
                switch (v.getId()) {
                    case R.id.headView:
                    case R.id.nameView:
                    case R.id.shopNameView:
                        // The avatar and name open the shop home page, passing the post's shopId
                        // and appId as extras.
                        Intent intent = new Intent(fishpondController.getActivity(), ShopHomePageActivity.class);
                        intent.putExtra("shopid", item.shopId);
                        intent.putExtra("appId", item.appId);
                        fishpondController.getActivity().startActivity(intent);
                        break;
                    case R.id.imageView:
                        if (item != null) {
                            // Opens the full-size image, passing imgUrl under the "inspectImage"
                            // extra.
                            Intent imageIntent = new Intent(fishpondController.getActivity(), ImageDetailActivity.class);
                            imageIntent.putExtra("inspectImage", item.imgUrl);
                            fishpondController.getActivity().startActivity(imageIntent);
                        }
                        break;
                    case R.id.reportView:
                        // The controller's activity is cast to FragmentActivity for its fragment
                        // manager, so that activity must be a FragmentActivity or the cast throws
                        // ClassCastException.
                        ReportCommentDialog reportCommentDialog = new ReportCommentDialog(fishpondController.getActivity(), ((FragmentActivity) fishpondController.getActivity()).getSupportFragmentManager(), 3);
                        reportCommentDialog.setCommentId(item.fishpondId);

                        reportCommentDialog.show();
                        break;
                    case R.id.zanIconView:
                    case R.id.zanLayout:
                    case R.id.zanNoView:
                        if (item != null) {
                            // The controller handles the like; the icon and count change when the
                            // post is bound again.
                            fishpondController.zanFishpond(item);
                        }
                        break;
                    // There are three cases, matching the icon chosen in update. The personal view
                    // deletes directly, and deleteBtn 0 shares directly. Any other value opens the
                    // dropdown anchored on this view with the current post. The direct actions
                    // cancel the dropdown first, in case one is still open.
                    case R.id.actionView:
                        if (item != null) {
                            if (fishpondController.isFromPersonal()) {
                                fishpondSelectDropdownDialog.cancel();
                                fishpondController.delFishpond(item);
                            } else if (item.deleteBtn == 0) {
                                fishpondSelectDropdownDialog.cancel();
                                fishpondController.shareFishpond(item);
                            } else {
                                fishpondSelectDropdownDialog.updateData(item);
                                fishpondSelectDropdownDialog.show(actionView);
                            }
                        }

                        break;
                }
                try {
                    // Any Throwable from the tracking probe is swallowed so it cannot break the
                    // click.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }


        };

        imageView.setOnClickListener(onClickListener);
        // Runs on the first layout pass only: it stores the measured width, applies the aspect
        // ratio, then removes itself. The width is therefore measured once per holder and reused
        // by every later bind.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = imageView.getWidth();
                updateImageLayout();
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        zanLayout.setOnClickListener(onClickListener);
        zanIconView.setOnClickListener(onClickListener);
        zanNoView.setOnClickListener(onClickListener);
        actionView.setOnClickListener(onClickListener);
        reportView.setOnClickListener(onClickListener);
        headView.setOnClickListener(onClickListener);
        shopNameView.setOnClickListener(onClickListener);
    }

    private void updateImageLayout() {
        // Waits until both a width has been measured and an item has been bound, so the first of
        // those two events returns here and the second applies the size.
        if (width == 0 || item == null) {
            return;
        }
        zoomImageView(imageView, item.imgWidth, item.imgHeight);
    }

    public void update(FishpondItemDetail item) {
        this.item = item;
        if (fishpondController.isFromPersonal()) {
            //我的
            actionView.setImageResource(R.drawable.del);
        } else if (item.deleteBtn == 0) {
            //分享
            actionView.setImageResource(AppThemeUtils.getAttrId(actionView.getContext(), R.attr.detailShare));
        } else {
            //更多
            actionView.setImageResource(AppThemeUtils.getAttrId(actionView.getContext(), R.attr.iconMore));
        }

        //头像
        ImageUtil.loadImage(headView, item.userAvatar, R.drawable.mine_head2);
        //昵称
        CommonUtil.setTextInvisible(shopNameView, item.userName);
        //描述
        CommonUtil.setTextInvisible(shopDescView, item.desc);
        //图片
        updateImageLayout();
        // The image is loaded after its view has been sized for this post.
        ImageUtil.loadImage(imageView, item.imgUrl);

        dataList.clear();
        // The grid is hidden when the post has no item rows; the adapter is refreshed at the end
        // of update either way.
        if (CommonUtil.unEmpty(item.itemRows)) {
            dataList.addAll(item.itemRows);
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }

        // The GIF and scale badges show only when their flag is exactly 1.
        isGifView.setVisibility(item.isGif == 1 ? View.VISIBLE : View.GONE);
        onScaleView.setVisibility(item.isScale == 1 ? View.VISIBLE : View.GONE);

        // Review status 1 and 2 map to their own labels, and any other value shows the failure
        // text.
        if (fishpondController.isFromPersonal()) {
            //我的
            if (item.status == 1) {
                //审核中
                statusView.setText("审核中");
            } else if (item.status == 2) {
                //审核通过
                statusView.setText("审核通过");
            } else {
                //审核失败
                statusView.setText("审核失败");
            }
            // INVISIBLE keeps the like area's space so the layout does not shift in the personal
            // view.
            zanLayout.setVisibility(View.INVISIBLE);
        } else {
            zanLayout.setVisibility(View.VISIBLE);
            CommonUtil.setTextInvisible(zanNoView, item.likeCount + "");
            // isLike 0 shows the not-liked icon, and any other value shows the liked icon.
            if (item.isLike == 0) {
                zanIconView.setImageResource(R.drawable.fish_pond_zan_b);
            } else {
                zanIconView.setImageResource(R.drawable.fish_pond_zan_a);
            }
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * 按图片宽高比例设置imageview的宽高
     *
     * @param imageView
     * @param width
     * @param height
     */
    private void zoomImageView(ImageView imageView, int width, int height) {
        // The width and height parameters are the image's pixel size, while this.width is the
        // measured view width. Example: a view 1080 wide and an 800x600 image give a height of
        // 1080 * 600 / 800 = 810.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = this.width;
        layoutParams.height = (int) ((float) this.width * (float) height / width);
        imageView.setLayoutParams(layoutParams);
    }

    public void reportComment(FishpondItemDetail item) {

    }

}
