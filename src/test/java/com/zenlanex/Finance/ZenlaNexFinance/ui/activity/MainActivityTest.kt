/*
 * Drives the real MainActivity under Robolectric with the bundled home.json. It reads rows from
 * the RecyclerView, taps them, and starts whatever activity a tap queued to read the url its
 * WebView loaded. Row 0 is the banner header, and rows from 1 on are news items in file order. The
 * tall h1000dp screen keeps every row laid out. findViewHolderForAdapterPosition gives null for
 * rows that are not laid out, and the cast in row would then fail.
 */
package com.zenlanex.Finance.ZenlaNexFinance.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.zenlanex.Finance.ZenlaNexFinance.R
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean.HomeBanner
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean.NewsItem
import com.zenlanex.Finance.ZenlaNexFinance.ui.adapter.HomeAdapter
import com.zenlanex.Finance.ZenlaNexFinance.view.recyclerview.ViewHolder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MainActivityTest {

    /**
     * setup runs create, start and resume, so the list is laid out before any test reads it. JUnit
     * builds a new instance per test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * MainActivity sets the RecyclerView itself as its content view, so it is the only child of
     * the content frame.
     */
    private val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView

    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as ViewHolder

    /**
     * Starting at 1 skips the banner header row.
     */
    private fun titles() = (1 until list.adapter!!.itemCount).map { row(it).getView<TextView>(R.id.tv_title).text.toString() }

    private fun banner() = row(0).getView<BGABanner>(R.id.banner)

    private fun shownPage() = banner().currentItem

    /** Starts what the last tap asked for, as the system would, and gives the url its WebView loaded. */
    private fun openedUrl(): String? {
        // nextStartedActivity takes the pending intent off Robolectric's record, so a later call
        // sees only later starts.
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        return shadowOf(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
    }

    @Test
    fun showsTheBannerThenOneRowPerNewsItem() {
        // home.json holds three banner slides and four news rows.
        assertEquals(3, banner().itemCount)
        assertEquals(listOf("Markets open higher", "Savings rates hold steady", "Gold edges up", "Bond yields dip"), titles())
        val texts = listOf(R.id.tv_time, R.id.tv_author_name, R.id.tv_read).map { row(1).getView<TextView>(it).text.toString() }
        // pub_time is cut to its date, and the read count carries the 人阅读 suffix.
        assertEquals(listOf("2026-12-01", "Li Wei", "1520人阅读"), texts)
    }

    @Test
    fun tapsOpenTheStory() {
        row(2).itemView.performClick()
        assertEquals("file:///android_asset/news2.html", openedUrl())
        // Three seconds of main looper time let the banner advance on its own. The tap then goes
        // to whichever page is showing, which is page 1, linked to news3.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        banner().getItemImageView(shownPage()).performClick()
        assertEquals("file:///android_asset/news3.html", openedUrl())
    }

    @Test
    fun bannerAutoPlaysOnlyWithTwoOrMoreImages() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // From page 0, three seconds move the banner to page 1.
        assertEquals(1, shownPage())
        val one = HomeBanner(listOf(HomeBanner.Item("file:///android_asset/banner1.png", null)))
        // Swapping in a new adapter whose banner has a single slide builds a fresh header row.
        list.adapter = HomeAdapter(activity, arrayListOf(one), arrayListOf())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // With one image, the banner stays on page 0.
        assertEquals(0, shownPage())
    }

    @Test
    fun loadMoreAddsRowsAfterTheExistingOnes() {
        val more = NewsItem("Funds report inflows", "Zhou Yu", "", "2026-12-05 10:00:00", 5, "file:///android_asset/news2.html")
        (list.adapter as HomeAdapter).addItemData(listOf(more))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("Markets open higher", "Savings rates hold steady", "Gold edges up", "Bond yields dip", "Funds report inflows"), titles())
    }
}
