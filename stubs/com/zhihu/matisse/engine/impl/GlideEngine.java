/*
 * Stand-in for the unserved Matisse library (com.zhihu.matisse): names Glide as the thumbnail
 * loader. The stand-in picks through the system's document picker, which draws its own
 * thumbnails, so nothing is loaded here.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
