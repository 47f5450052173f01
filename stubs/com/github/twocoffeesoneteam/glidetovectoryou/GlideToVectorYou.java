/*
 * Stand-in for the unserved GlideToVectorYou library (com.github.twocoffeesoneteam.glidetovectoryou):
 * loads an SVG through Glide (which fetches and caches the file) and shows it, drawn by
 * SvgDrawable, in an ImageView, with optional placeholder and error images.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class GlideToVectorYou {
    private Context mContext;
    private int mPlaceHolder;
    private int mError;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        mContext = context;
        return this;
    }

    /** Resource ids shown while loading and after a failure; 0 shows nothing. */
    public GlideToVectorYou setPlaceHolder(int placeHolder, int error) {
        mPlaceHolder = placeHolder;
        mError = error;
        return this;
    }

    public void load(Uri uri, final ImageView imageView) {
        Context context = mContext != null ? mContext : imageView.getContext();
        if (mPlaceHolder != 0) {
            imageView.setImageResource(mPlaceHolder);
        }
        Glide.with(context).asFile().load(uri).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                Drawable drawable = SvgDrawable.fromFile(resource, imageView.getResources().getDisplayMetrics().density);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                } else {
                    showError(imageView);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                showError(imageView);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void showError(ImageView imageView) {
        if (mError != 0) {
            imageView.setImageResource(mError);
        }
    }
}
