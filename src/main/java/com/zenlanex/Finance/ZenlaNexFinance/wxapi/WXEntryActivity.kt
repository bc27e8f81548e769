package com.zenlanex.Finance.ZenlaNexFinance.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 实现微信分享之后回调当前app有两种方式，
 * 1、通过在本类中实现onReq() onResp()两个方法
 * 2、通过继承WXCallbackActivity类
 */
class WXEntryActivity : WXCallbackActivity()
