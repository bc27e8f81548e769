/*
 * Shows one story. start puts the url into the intent under a private key, and onCreate loads that
 * url into a WebView that fills the screen.
 */
package com.zenlanex.Finance.ZenlaNexFinance.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

/**
 * Shows the story at the url it was started with.
 */
class NewsDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // A null url passed through start loads nothing, so the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String?) {
            context.startActivity(Intent(context, NewsDetailActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
