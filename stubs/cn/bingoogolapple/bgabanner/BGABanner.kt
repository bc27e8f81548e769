// Small stand-in for the BGABanner library's banner view (not served under these names): one
// ImageView page per model, one shown at a time, optional auto-play every 3 s, taps to a delegate.
package cn.bingoogolapple.bgabanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class BGABanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface a<V : View, M> {
        fun a(banner: BGABanner?, view: V?, model: M?, position: Int)
    }

    fun interface c<V : View, M> {
        fun a(banner: BGABanner?, view: V?, model: M?, position: Int)
    }

    private var models: List<Any?> = emptyList()
    private var adapter: a<View, Any?>? = null
    private var delegate: c<View, Any?>? = null
    private var autoPlay = false
    private var current = 0
    private val next = object : Runnable {
        override fun run() {
            show((current + 1) % childCount)
            postDelayed(this, 3000)
        }
    }

    fun a(models: List<*>, tips: List<String>?) {
        this.models = models
        removeAllViews()
        models.indices.forEach { i ->
            val page = ImageView(context)
            page.scaleType = ImageView.ScaleType.CENTER_CROP
            page.setOnClickListener { delegate?.a(this, it, models[i], i) }
            addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        show(0)
        fill()
        setAutoPlayAble(autoPlay)
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: a<*, *>) {
        this.adapter = adapter as a<View, Any?>
        fill()
    }

    @Suppress("UNCHECKED_CAST")
    fun setDelegate(delegate: c<*, *>) {
        this.delegate = delegate as c<View, Any?>
    }

    fun setAutoPlayAble(autoPlayAble: Boolean) {
        autoPlay = autoPlayAble
        removeCallbacks(next)
        if (autoPlay && childCount > 1) postDelayed(next, 3000)
    }

    private fun fill() {
        models.indices.forEach { adapter?.a(this, getChildAt(it), models[it], it) }
    }

    private fun show(index: Int) {
        current = index
        for (i in 0 until childCount) getChildAt(i).visibility = if (i == index) View.VISIBLE else View.GONE
    }
}
