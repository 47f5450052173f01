/*
 * Stand-in for the unserved uCrop library (com.yalantis.ucrop, lucksiege fork): starts
 * UCropActivity to crop a source image into a destination file and answers in the form
 * PictureSelector's Crop class reads (output uri, size, aspect ratio, offsets).
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_OPTIONS = "com.yalantis.ucrop.Options";

    /** The engine cannot travel in an Intent; the crop screen reads it from here. */
    private static UCropImageEngine sImageEngine;

    private final Bundle mExtras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mExtras.putParcelable(EXTRA_INPUT_URI, source);
        mExtras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * Crops source into destination. dataSource lists the paths of a multiple selection; this
     * stand-in crops the source image only.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mExtras.putBundle(EXTRA_OPTIONS, new Bundle(options.mOptionBundle));
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        sImageEngine = engine;
    }

    static UCropImageEngine getImageEngine() {
        return sImageEngine;
    }

    /** Opens the crop screen; the fragment gets the result under requestCode. */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(mExtras);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Options {
        static final String ASPECT_X = "aspectX";
        static final String ASPECT_Y = "aspectY";
        static final String CIRCLE_DIMMED = "circleDimmedLayer";
        static final String SHOW_FRAME = "showCropFrame";
        static final String SHOW_GRID = "showCropGrid";
        static final String HIDE_BOTTOM = "hideBottomControls";
        static final String FREE_STYLE = "freeStyleCrop";
        static final String MAX_SCALE = "maxScaleMultiplier";
        static final String SKIP_MIME = "skipCropMimeType";
        static final String FORBID_GIF_WEBP = "forbidCropGifWebp";
        static final String FORBID_SKIP_MULTIPLE = "forbidSkipMultipleCrop";
        static final String DRAG_SMOOTH = "dragSmoothToCenter";
        static final String STATUS_BAR_COLOR = "statusBarColor";
        static final String TOOLBAR_COLOR = "toolbarColor";
        static final String TOOLBAR_WIDGET_COLOR = "toolbarWidgetColor";

        final Bundle mOptionBundle = new Bundle();

        /** The crop frame's width to height ratio; unset keeps the image's own ratio. */
        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat(ASPECT_X, x);
            mOptionBundle.putFloat(ASPECT_Y, y);
        }

        /** Dims around a circle instead of the frame's rectangle; the crop stays rectangular. */
        public void setCircleDimmedLayer(boolean isCircle) {
            mOptionBundle.putBoolean(CIRCLE_DIMMED, isCircle);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean(SHOW_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean(SHOW_GRID, show);
        }

        /** The stand-in has no bottom controls; kept for the caller. */
        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(HIDE_BOTTOM, hide);
        }

        /** The stand-in's frame is fixed; kept for the caller. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean(FREE_STYLE, enabled);
        }

        /** How far the image may be zoomed beyond the scale that just covers the frame. */
        public void setMaxScaleMultiplier(float multiplier) {
            mOptionBundle.putFloat(MAX_SCALE, multiplier);
        }

        /** Images of these MIME types are handed back uncropped. */
        public void setSkipCropMimeType(String... mimeTypes) {
            mOptionBundle.putStringArray(SKIP_MIME, mimeTypes);
        }

        /** When true, GIF and WebP images are handed back uncropped as well. */
        public void isForbidCropGifWebp(boolean forbid) {
            mOptionBundle.putBoolean(FORBID_GIF_WEBP, forbid);
        }

        /** Concerns multiple selections, which the stand-in does not crop; kept for the caller. */
        public void isForbidSkipMultipleCrop(boolean forbid) {
            mOptionBundle.putBoolean(FORBID_SKIP_MULTIPLE, forbid);
        }

        /** The stand-in does not animate the image back; kept for the caller. */
        public void isCropDragSmoothToCenter(boolean smooth) {
            mOptionBundle.putBoolean(DRAG_SMOOTH, smooth);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            mOptionBundle.putInt(TOOLBAR_WIDGET_COLOR, color);
        }
    }
}
