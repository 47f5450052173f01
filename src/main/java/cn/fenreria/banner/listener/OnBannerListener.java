package cn.fenreria.banner.listener;

/**
 * Told when a banner page is tapped; position is the index of the page's item in the list last
 * given to the banner.
 */
public interface OnBannerListener {
    void onBannerClick(int position);
}
