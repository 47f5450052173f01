package com.obtaren.easdk;

/**
 * Stand-in for the unserved Obtaren engagement SDK: the listener of ObtarenEaManager.getBanner.
 * The stand-in has no banners, so it is never called.
 */
public interface ObtarenEaBannerListener {
}
