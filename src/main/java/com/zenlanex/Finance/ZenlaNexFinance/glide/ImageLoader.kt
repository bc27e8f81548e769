/*
 * Gives one place to get Glide's request manager for a context, passing straight through to
 * Glide.with.
 */
package com.zenlanex.Finance.ZenlaNexFinance.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object ImageLoader {

    fun with(context: Context): RequestManager {
        return Glide.with(context)
    }
}
