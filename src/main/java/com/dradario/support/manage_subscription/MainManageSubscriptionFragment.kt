/*
 * A fragment for a subscription-help screen that turns seven views into links, each opening a
 * specific info fragment through openFragment. onCreate runs setUpScreen and reports the screen as
 * created, while the click listeners are attached only once the view exists, in onViewCreated.
 */
package com.dradario.support.manage_subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import navigation.openFragment
import navigation.screenEvents
import navigation.setUpScreen
import app.subscription.info.CancelAndroidFragment
import app.subscription.info.CancelIosFragment
import app.subscription.info.RefundAndroidFragment
import app.subscription.info.RefundIosFragment
import app.subscription.info.WebActivateInfoPage
import app.subscription.info.WebCancelInfoPage
import app.subscription.info.WebRefundInfoPage
import resources.R

class MainManageSubscriptionFragment : Fragment(R.layout.fragment_main_manage_subscription) {

    private fun bindClickListeners() {
        bindClickListener(
            viewId = R.id.iv_main_manage_subscription_cancel_android,
            fragmentClass = CancelAndroidFragment::class.java
        )
        bindClickListener(
            viewId = R.id.iv_main_manage_subscription_refund_android,
            fragmentClass = RefundAndroidFragment::class.java
        )
        bindClickListener(
            viewId = R.id.iv_main_manage_subscription_cancel_ios,
            fragmentClass = CancelIosFragment::class.java
        )
        bindClickListener(
            viewId = R.id.iv_main_manage_subscription_refund_ios,
            fragmentClass = RefundIosFragment::class.java
        )
        bindClickListener(
            viewId = R.id.rl_main_manage_subscription_web_subscription_activate_header,
            fragmentClass = WebActivateInfoPage::class.java
        )
        bindClickListener(
            viewId = R.id.rl_main_manage_subscription_web_subscription_refund_header,
            fragmentClass = WebRefundInfoPage::class.java
        )
        bindClickListener(
            viewId = R.id.rl_main_manage_subscription_web_subscription_cancel_header,
            fragmentClass = WebCancelInfoPage::class.java
        )
    }

    /**
     * Uses the fragment's own view, which is null before onCreateView finishes; if the layout has
     * no view with this id, the listener is silently skipped.
     */
    private fun bindClickListener(viewId: Int, fragmentClass: Class<out Fragment>) {
        view?.findViewById<View>(viewId)?.setOnClickListener {
            openFragment(fragmentClass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen()

        // savedInstanceState is null only on first creation, so a recreation after rotation or
        // process restore does not report the screen again.
        if (savedInstanceState == null) {
            screenEvents().onScreenCreated()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreate, where view is still null and every binding would
        // be skipped.
        bindClickListeners()
    }
}
