/*
 * Registers the app's Glide module for Glide's annotation processor; it overrides nothing, so
 * Glide's defaults apply.
 */
package com.calbevio;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MappGlideMoudel extends AppGlideModule {

}
