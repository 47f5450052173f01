/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package cn.fenreria.provider;

import androidx.core.content.FileProvider;

public class UMengFileProvider extends FileProvider { }
