/*
 * Builds the home screen from a bundled asset. Gson reads home.json into a banner and a news list,
 * and a RecyclerView with a vertical LinearLayoutManager shows them through HomeAdapter, with the
 * banner as the only header.
 */
package com.zenlanex.Finance.ZenlaNexFinance.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.google.gson.Gson
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean.HomeBanner
import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean.NewsItem
import com.zenlanex.Finance.ZenlaNexFinance.ui.adapter.HomeAdapter

/**
 * Home feed: the banner header and the news rows from assets/home.json.
 */
class MainActivity : Activity() {

    /**
     * Gson fills these fields by name from the top-level keys banner and news.
     */
    private class Feed(val banner: HomeBanner, val news: ArrayList<NewsItem>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * The read happens on the main thread. A missing asset or bad JSON throws out of onCreate,
         * and use closes the reader even then.
         */
        val feed = assets.open("home.json").reader().use { Gson().fromJson(it, Feed::class.java) }
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = HomeAdapter(this, arrayListOf(feed.banner), feed.news)
        setContentView(recyclerView)
    }
}
