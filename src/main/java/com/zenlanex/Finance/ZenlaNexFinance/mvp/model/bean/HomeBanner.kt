/*
 * A header item that holds the banner's slides, each an image url and a jump url, either of which
 * may be null.
 */
package com.zenlanex.Finance.ZenlaNexFinance.mvp.model.bean

import com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base.IHeaderItem

class HomeBanner(val bannerList: List<Item>) : IHeaderItem {

    class Item(val img_url: String?, val jump_url: String?)
}
