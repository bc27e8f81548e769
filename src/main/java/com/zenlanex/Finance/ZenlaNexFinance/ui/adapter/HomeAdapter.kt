/*
 * Binds a home screen list with one banner header above a list of news rows, each row opening a
 * detail screen when tapped. The base adapter is given the banner list as header data, the news
 * list as rows, and no footer, and it calls back into the layout getters and the bind methods
 * defined here. Rows show a cover image, title, date, author and read count. The header feeds the
 * banner's image and jump URLs into a banner widget and routes taps to the same detail screen.
 */
package com.zenlanex.Finance.ZenlaNexFinance.ui.adapter

import a.a.y
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zenlanex.Finance.ZenlaNexFinance.R
import com.zenlanex.Finance.ZenlaNexFinance.glide.ImageLoader
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IFooterItem
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IMultiItem
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean.HomeBanner
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean.NewsItem
import com.zenlanex.Finance.ZenlaNexFinance.ui.activity.NewsDetailActivity
import com.zenlanex.Finance.ZenlaNexFinance.utils.TimeUtils
import com.zenlanex.Finance.ZenlaNexFinance.view.multiitem.HeaderFooterMultiAdapter
import com.zenlanex.Finance.ZenlaNexFinance.view.recyclerview.ViewHolder

class HomeAdapter(context: Context, bannerList: ArrayList<HomeBanner>, data: ArrayList<NewsItem>)
    : HeaderFooterMultiAdapter<HomeBanner, NewsItem, IFooterItem>(context, bannerList, data, null, -1) {

    /**
     * Appends to the current rows instead of replacing them, then refreshes every bound view,
     * header included.
     */
    fun addItemData(itemList: List<NewsItem>) {
        data.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getHeaderItemLayout(): Int {
        return R.layout.item_home_banner
    }

    override fun getFooterItemLayout(): Int {
        return -1
    }

    /**
     * Both branches return the same layout, so every row type is drawn as a content row.
     */
    override fun getMultiItemLayout(viewType: Int): Int {
        return when (viewType) {
            IMultiItem.ITEM_TYPE_CONTENT -> R.layout.item_home_content
            else -> R.layout.item_home_content
        }
    }

    override fun bindData(holder: ViewHolder, data: NewsItem, position: Int) {
        setNewsItem(holder, data)
    }

    private fun setNewsItem(holder: ViewHolder, item: NewsItem) {
        val title = item.title
        val author = item.author
        val smallImgUrl = item.small_url
        val publishDate = TimeUtils.convertDate(item.pub_time)
        val readNum = com.a.a.a.b.a(item.read_num)
        // A null or empty small_url loads the local placeholder, center-cropped. Otherwise the
        // remote image loads with the placeholder shown until it arrives.
        if (smallImgUrl.isNullOrEmpty()) {
            ImageLoader.with(context)
                    .load(R.drawable.placeholder_image)
                    .placeholder(R.drawable.placeholder_image)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_cover_feed))
        } else {
            ImageLoader.with(context)
                    .load(smallImgUrl)
                    .placeholder(R.drawable.placeholder_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_cover_feed))
        }
        holder.setText(R.id.tv_title, title)
        // A null converted date is shown as empty text.
        holder.setText(R.id.tv_time, publishDate ?: "")
        holder.setText(R.id.tv_author_name, author)
        // Appends the suffix to the formatted count, so "1200" is shown as "1200人阅读".
        holder.setText(R.id.tv_read, "${readNum}人阅读")
        holder.setOnItemClickListener(View.OnClickListener {
            NewsDetailActivity.start(holder.itemView.context, item.url)
        })
    }

    private fun goToNewsDetail(activity: Activity, view: View, url: String) {

    }

    override fun bindHeaderData(holder: ViewHolder, header: HomeBanner, position: Int) {
        val bannerList = header.bannerList
        val imgUrls = arrayListOf<String?>()
        val jumpUrls = arrayListOf<String>()
        // Fills imgUrls and jumpUrls entry by entry, storing a null jump_url as an empty string so
        // the two lists stay the same length.
        y.e(bannerList).j { item ->
            imgUrls.add(item.img_url)
            jumpUrls.add(item.jump_url ?: "")
        }
        val banner = holder.getView<BGABanner>(R.id.banner)
        // Autoplay is on only for two or more images, so a single banner stays still.
        if (imgUrls.size > 1) banner.setAutoPlayAble(true) else banner.setAutoPlayAble(false)
        banner.setData(imgUrls, jumpUrls)
        // Each banner page gets its image from the URL model, with a banner-specific placeholder.
        banner.setAdapter(object : BGABanner.Adapter<ImageView, String> {
            override fun fillBannerItem(banner: BGABanner?, view: ImageView?, model: String?, position: Int) {
                ImageLoader.with(context)
                        .load(model)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.placeholder_banner)
                        .into(view)
            }
        })
        // The clicked page index i is used directly on bannerList, so it passes that entry's raw
        // jump_url to the detail screen.
        holder.getView<BGABanner>(R.id.banner).setDelegate(BGABanner.Delegate<View, Any> { _, _, _, i ->
            NewsDetailActivity.start(holder.itemView.context, bannerList[i].jump_url)
        })
    }

    override fun bindFooterData(holder: ViewHolder, footer: IFooterItem, position: Int) {

    }

}
