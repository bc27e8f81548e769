/*
 * Checks that WXEntryActivity is declared exported, so another app can start it, and that it is
 * already finishing right after setup.
 */
package com.zenlanex.Finance.ZenlaNexFinance.wxapi

import android.content.ComponentName
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun exportedAndFinishesOnceStarted() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(activity.packageManager.getActivityInfo(ComponentName(activity, WXEntryActivity::class.java), 0).exported)
        assertTrue(activity.isFinishing)
    }
}
