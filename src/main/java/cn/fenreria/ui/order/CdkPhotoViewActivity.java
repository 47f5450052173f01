/*
 * Shows a swipeable gallery of image paths that arrive as a JSON string array, with a
 * "current/total" counter in the toolbar title. onCreateScaffold reads the intent extras and
 * builds the toolbar and content bindings. initData then hands the same list instance to the pager
 * adapter, so the activity and adapter always see one shared list. When the delete flag is 1 the
 * toolbar button is shown, and tapping it removes the current path from that list, redraws the
 * pager and counter, and posts a DelCdkPhotoEvent on the default EventBus.
 */
package cn.fenreria.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCdkPhotoViewBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.event.DelCdkPhotoEvent;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CdkPhotoViewActivity extends SmartActivity implements View.OnClickListener {



    /**
     * Intent extra keys: the JSON list of paths goes under PHOTO_LIST, 1 under DEL_TAG enables
     * deletion, and the starting 0-based index goes under POSITION.
     */
    public static final String PHOTO_LIST = "photo_list";
    public static final String DEL_TAG = "delete_tag";
    public static final String POSITION = "position";

    /**
     * Only the value 1 makes the delete button visible; any other value leaves it at the layout's
     * own visibility.
     */
    private int delTag = 0;
    private int currentPosition = 0;

    /**
     * Shared with the adapter rather than copied, so a removal in onClick changes what getCount
     * reports after notifyDataSetChanged.
     */
    List<String> imgList;
    PhotoViewAdapter adapter;

    private ToolbarLayoutBinding titleViewBinding;
    private ActivityCdkPhotoViewBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        delTag = getIntent().getIntExtra(DEL_TAG, 0);
        currentPosition = getIntent().getIntExtra(POSITION, 0);
        // The PHOTO_LIST extra must be present, since initData calls size() on the parsed list.
        imgList = new Gson().fromJson(getIntent().getStringExtra(PHOTO_LIST), new TypeToken<List<String>>() {
        }.getType());

        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCdkPhotoViewBinding.inflate(getLayoutInflater());
        setSupportToolBar(titleViewBinding.toolbar);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        // The delete icon is always set, but the button is shown only for delTag 1; its listener
        // is attached either way.
        titleViewBinding.toolbarRightIb.setImageResource(R.drawable.del);
        if (delTag == 1) {
            titleViewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        }
        titleViewBinding.toolbarRightIb.setOnClickListener(this);

        initData();
    }

    private void initData() {
        adapter = new PhotoViewAdapter(imgList, this);
        viewBinding.viewPager.setAdapter(adapter);
        // Jumps straight to the start page without animation; the title counts from 1, so starting
        // index 2 of 5 images shows "3/5".
        viewBinding.viewPager.setCurrentItem(currentPosition, false);

        titleViewBinding.toolbarTitle.setText((currentPosition + 1) + "/" + imgList.size());
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeping currentPosition in step with the visible page makes the delete button
                // act on the image the user is looking at.
                currentPosition = position;
                updateCount();
            }
        });
    }

    private void updateCount() {
        titleViewBinding.toolbarTitle.setText((currentPosition + 1) + "/" + imgList.size());
    }

    @Override
    public String getPageTitle() {
        return "cdk图片预览";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_ib) {
            // With an empty list there is nothing to remove, so only a toast is shown.
            if (imgList.size() == 0) {
                ToastHelper.showToast(MyApplication.getContext(), "无可删图片");
            } else {
                DelCdkPhotoEvent event = new DelCdkPhotoEvent();
                // Path and index are captured before the removal so the event still describes the
                // deleted image.
                event.imgPath = imgList.get(currentPosition);
                event.index = currentPosition;
                // remove(Object) drops the first entry equal to this path.
                imgList.remove(event.imgPath);
                // Clamps the index after shrinking: deleting index 2 of 3 leaves size 2 and moves
                // to index 1; deleting the last image gives -1 and the title reads "0/0".
                if (currentPosition >= imgList.size()) {
                    currentPosition = imgList.size() - 1;
                }
                // This rebuilds every page because getItemPosition returns POSITION_NONE.
                adapter.notifyDataSetChanged();
                updateCount();
                EventBus.getDefault().post(event);
            }
        }

    }

    /**
     * Builds one PhotoView per page from the path at that index; pages are created and removed by
     * the pager, with no view reuse.
     */
    public class PhotoViewAdapter extends PagerAdapter {

        private Context context;
        private List<String> imageUrls;

        public PhotoViewAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing.
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = imageUrls.get(position);
            PhotoView photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.loadImage(photoView, imageUrls.get(position));
            container.addView(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone forces the pager to recreate all pages on
            // notifyDataSetChanged, which keeps pages aligned after a deletion shifts the indexes.
            return POSITION_NONE;
        }
    }

}
