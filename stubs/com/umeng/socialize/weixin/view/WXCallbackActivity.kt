// Plain stand-in for the WeChat share SDK's callback screen (not served): it finishes once started.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle

open class WXCallbackActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only finishes; the SDK's version first handles the WeChat response.
        finish()
    }
}
