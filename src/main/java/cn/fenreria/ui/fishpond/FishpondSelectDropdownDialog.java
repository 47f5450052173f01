/*
 * A dropdown menu with delete and share entries that forwards each tap to a FishpondController,
 * passing the item last given to updateData. The caller sets the item with updateData, then calls
 * show with an anchor view; a tap closes the menu before the controller hook runs, so any UI the
 * hook opens is not covered by it. Click tracking runs after either choice and ignores its own
 * failures.
 */
package cn.fenreria.ui.fishpond;

import android.view.View;
import android.widget.LinearLayout;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.ui.common.DropdownDialog;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class FishpondSelectDropdownDialog extends DropdownDialog {
    private FishpondController fishpondController;
    private LinearLayout delLayout;
    private LinearLayout shareLayout;

    private FishpondItemDetail fishpondItemDetail;

    /**
     * The controller must be non-null and return an Activity, because getActivity is called to
     * build the dialog before anything else.
     */
    public FishpondSelectDropdownDialog(FishpondController fishpondController) {
        super(fishpondController.getActivity());
        this.fishpondController = fishpondController;
        setContentView(R.layout.dialog_select_info);
        delLayout = findViewById(R.id.delLayout);
        delLayout.setOnClickListener(onClickListener);
        shareLayout = findViewById(R.id.shareLayout);
        shareLayout.setOnClickListener(onClickListener);
        setAnim(false);

    }


    /**
     * Must be called before the menu is used, or both entries hand the controller null.
     */
    public void updateData(FishpondItemDetail data) {
        fishpondItemDetail = data;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.delLayout:
                    // The menu is cancelled before delegating, for delete and share alike.
                    cancel();
                    fishpondController.delFishpond(fishpondItemDetail);
                    break;

                case R.id.shareLayout:
                    cancel();
                    fishpondController.shareFishpond(fishpondItemDetail);
            }
            // Tracking errors are swallowed so they cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }

        }
    };

    @Override
    public void show(View view) {
        // Anchors the menu with zero horizontal offset and the negated pixel value for 18 dp as
        // the vertical offset.
        show(view, 0, -ScreenUtils.dpToPx(18));
    }
}
