/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide's default options apply
 * unchanged.
 */
package com.lordara.commonlibrary.glide;

import com.bumptech.glide.module.AppGlideModule;

public class CommonLibraryGlideModule extends AppGlideModule {
}
