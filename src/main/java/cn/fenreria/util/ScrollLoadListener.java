package cn.fenreria.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Loads the next page before the list reaches its end: once the last visible row passes the
 * controller's limit, the controller's loadMore runs (once, until the page arrives).
 */
public class ScrollLoadListener extends RecyclerView.OnScrollListener {

    /**
     * Says where to start loading and loads. The caller clears the preloading flag when the page
     * arrives and reports whether more pages exist.
     */
    public abstract static class LoadController {
        private boolean hasMore = true;
        private boolean preLoading = false;

        /**
         * Row position from which the next page is loaded.
         */
        protected abstract int getLimit();

        /**
         * Requests the next page.
         */
        protected abstract void loadMore();

        /**
         * Whether more pages can be loaded (callers pass the page's hasMore()).
         */
        public void setNoMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public boolean isPreLoading() {
            return preLoading;
        }

        public void setPreLoading(boolean preLoading) {
            this.preLoading = preLoading;
        }
    }

    private final LoadController loadController;

    public ScrollLoadListener(LoadController loadController) {
        this.loadController = loadController;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (loadController == null || dy <= 0 || !loadController.hasMore || loadController.preLoading) {
            return;
        }
        int lastVisible = findLastVisible(recyclerView.getLayoutManager());
        if (lastVisible >= 0 && lastVisible >= loadController.getLimit()) {
            loadController.setPreLoading(true);
            loadController.loadMore();
        }
    }

    private static int findLastVisible(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }
}
