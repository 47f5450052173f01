/*
 * Stand-in for the unserved Matisse library (com.zhihu.matisse): the options of one image
 * selection, started with forResult.
 */
package com.zhihu.matisse;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    final Set<MimeType> mimeTypes;
    final List<Filter> filters = new ArrayList<>();
    int maxSelectable = 1;
    // Options of the library's own gallery screen; the system picker used here has no place for them.
    boolean countable;
    boolean capture;
    CaptureStrategy captureStrategy;
    GlideEngine imageEngine;
    boolean originalEnable;
    boolean showPreview = true;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter != null) {
            filters.add(filter);
        }
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** At most this many files are kept from a pick. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    /** Opens the picker; the activity gets the result under requestCode. */
    public void forResult(int requestCode) {
        mMatisse.start(this, requestCode);
    }
}
