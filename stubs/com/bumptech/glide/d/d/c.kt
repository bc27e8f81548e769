// Stand-in for Glide's drawable transition options under an obfuscated name; e() is Glide's own
// cross-fade.
package com.bumptech.glide.d.d

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class c : TransitionOptions<c, Drawable>() {

    fun e(): c = transition(DrawableCrossFadeFactory.Builder().build())

    companion object {
        fun b(): c = c()
    }
}
