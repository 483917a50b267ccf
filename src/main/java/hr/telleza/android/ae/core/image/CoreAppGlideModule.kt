/*
 * Empty AppGlideModule subclass that gives the app a Glide module with default settings.
 */
package hr.telleza.android.ae.core.image

import com.bumptech.glide.module.AppGlideModule

class CoreAppGlideModule : AppGlideModule()
