package com.obtaren.easdk;

/**
 * Stand-in for the unserved Obtaren engagement SDK: the banner request that
 * ObtarenEaManager.loadBanner takes. The stand-in has no banners to serve.
 */
public class ObtarenBannerConfig {
}
