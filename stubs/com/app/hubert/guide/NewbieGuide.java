/*
 * Stand-in for the unserved NewbieGuide library (com.app.hubert.guide): shows guide pages over
 * a fragment's activity, at most a given number of times per label.
 */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFS = "NewbieGuide";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment mFragment;
        private String mLabel = "";
        private int mShowCounts = 1;
        private final List<GuidePage> mPages = new ArrayList<>();

        Builder(Fragment fragment) {
            mFragment = fragment;
        }

        /** The pages are counted as shown under this label. */
        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        /** How many times the pages may be shown under the label, ever. */
        public Builder setShowCounts(int showCounts) {
            mShowCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            mPages.add(page);
            return this;
        }

        /**
         * Shows the first page over the activity once its views are laid out; a tap moves to
         * the next page or closes the guide. Does nothing once the label's count is used up.
         */
        public void show() {
            final Activity activity = mFragment.getActivity();
            if (activity == null || mPages.isEmpty()) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            int shown = prefs.getInt(mLabel, 0);
            if (shown >= mShowCounts) {
                return;
            }
            prefs.edit().putInt(mLabel, shown + 1).apply();
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.post(new Runnable() {
                @Override
                public void run() {
                    showPage(activity, decor, 0);
                }
            });
        }

        private void showPage(final Activity activity, final ViewGroup decor, final int index) {
            if (index >= mPages.size() || activity.isFinishing()) {
                return;
            }
            final View[] holder = new View[1];
            holder[0] = mPages.get(index).createGuideLayout(activity, decor, new Runnable() {
                @Override
                public void run() {
                    decor.removeView(holder[0]);
                    showPage(activity, decor, index + 1);
                }
            });
            decor.addView(holder[0], new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
