/*
 * Hosts the home screen: it inflates the main layout and nests the home buttons layout inside it,
 * pads the content for the system bars, and routes each button press to handlers inherited from
 * BaseHomeActivity. Both bindings are assigned in setupContentView before the base setup runs, and
 * every other method reads them, so none of those methods can run earlier. The base class picks
 * icons through the two index-to-drawable lookups and passes them back through the setters. An
 * interferer button appears only when a later image callback confirms that it still belongs to the
 * latest showInterferer call.
 */
package org.mibevel.ui

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil

import io.swagger.client.model.Interferer

import j8.h_2

import l8.d_2

import org.mibevel.R
import org.mibevel.lib.databinding.ActivityHomeBinding
import org.mibevel.lib.databinding.ActivityHomeButtonsBinding
import org.mibevel.lib.interferer.InterfererClickListenerFactory
import org.mibevel.lib.ui.BaseHomeActivity

import u7.e0_2
import u7.o_2
import u7.w_2

class MibevelHomeActivity : BaseHomeActivity() {

    /**
     * Lateinit, so reading it before setupContentView throws UninitializedPropertyAccessException.
     */
    private lateinit var homeButtonsBinding: ActivityHomeButtonsBinding
    private lateinit var dataBinding: ActivityHomeBinding
    /**
     * Raised on every showInterferer call so that callbacks from older calls can tell they are
     * stale.
     */
    private var interfererGeneration = 0

    override fun setupContentView() {
        val dataBinding = DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)
        // Passing true attaches the inflated buttons directly into the homeButtons container of
        // the main layout.
        homeButtonsBinding = ActivityHomeButtonsBinding.inflate(
            layoutInflater, dataBinding.homeButtons, true
        )
        // Assigned before the insets listener is registered, because applyWindowInsets reads this
        // field.
        this.dataBinding = dataBinding

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.root) { v, insets -> applyWindowInsets(v, insets) }

        val w = window
        WindowInsetsControllerCompat(w, w.decorView).f(true)

        Thread.currentThread().name = "Mibevel UI Thread"
        // Runs last, so the base setup already sees both bindings assigned.
        super.setupContentView()
    }

    /**
     * When the account is active, only visibility changes and the old banner text stays in place.
     */
    override fun updateUserActivationBanner(isDeactivated: Boolean, userEmail: String) {
        if (isDeactivated) {
            dataBinding.userActivationBannerText.text = getString(R.string.BannerDeactivatedAccount, userEmail)
            dataBinding.userActivationBanner.visibility = View.VISIBLE
        } else {
            dataBinding.userActivationBanner.visibility = View.GONE
        }
    }

    override fun setupButtonListeners() {
        homeButtonsBinding.homeCalculateRoute.setOnClickListener(::onCalculateRouteClicked)
        homeButtonsBinding.homeMap.setOnClickListener(::onMapClicked)
        homeButtonsBinding.homeRecordWay.setOnClickListener(::onRecordWayClicked)
        homeButtonsBinding.homeWays.setOnClickListener(::onWaysClicked)
        homeButtonsBinding.homeMore.setOnClickListener(::onMoreClicked)
        homeButtonsBinding.homeExtras.setOnClickListener(::onExtrasClicked)
        homeButtonsBinding.homeExtras.setOnLongClickListener(::onExtrasLongClicked)
    }

    /**
     * Indexes 0 through 12 map to their own drawable, and any other value, such as 13 or -1, falls
     * back to the index 0 drawable. getMyMibevelIconRes follows the same rule.
     */
    override fun getExtrasIconRes(index: Int): Int {
        return when (index) {
            0 -> R.drawable.ic_home_extras_0
            1 -> R.drawable.ic_home_extras_1
            2 -> R.drawable.ic_home_extras_2
            3 -> R.drawable.ic_home_extras_3
            4 -> R.drawable.ic_home_extras_4
            5 -> R.drawable.ic_home_extras_5
            6 -> R.drawable.ic_home_extras_6
            7 -> R.drawable.ic_home_extras_7
            8 -> R.drawable.ic_home_extras_8
            9 -> R.drawable.ic_home_extras_9
            10 -> R.drawable.ic_home_extras_10
            11 -> R.drawable.ic_home_extras_11
            12 -> R.drawable.ic_home_extras_12
            else -> R.drawable.ic_home_extras_0
        }
    }

    override fun getMyMibevelIconRes(index: Int): Int {
        return when (index) {
            0 -> R.drawable.ic_home_mynaviki_0
            1 -> R.drawable.ic_home_mynaviki_1
            2 -> R.drawable.ic_home_mynaviki_2
            3 -> R.drawable.ic_home_mynaviki_3
            4 -> R.drawable.ic_home_mynaviki_4
            5 -> R.drawable.ic_home_mynaviki_5
            6 -> R.drawable.ic_home_mynaviki_6
            7 -> R.drawable.ic_home_mynaviki_7
            8 -> R.drawable.ic_home_mynaviki_8
            9 -> R.drawable.ic_home_mynaviki_9
            10 -> R.drawable.ic_home_mynaviki_10
            11 -> R.drawable.ic_home_mynaviki_11
            12 -> R.drawable.ic_home_mynaviki_12
            else -> R.drawable.ic_home_mynaviki_0
        }
    }

    /**
     * A resource id of zero or less is ignored, so the current image stays.
     */
    override fun setExtrasIcon(iconRes: Int) {
        if (iconRes > 0) {
            homeButtonsBinding.homeExtras.setImageResource(iconRes)
        }
    }

    override fun setWaysIcon(iconRes: Int) {
        if (iconRes > 0) {
            homeButtonsBinding.homeWays.setImageResource(iconRes)
        }
    }

    /**
     * The button is hidden and its listener cleared before any checks. An index outside the list,
     * or an image string of length zero, therefore leaves no button. For example, call A takes
     * generation 1 and call B takes 2, so A's callback compares 1 with 2 and does nothing.
     */
    override fun showInterferer(interferers: List<Interferer>, index: Int) {
        val button = dataBinding.interfererButton
        val generation = ++interfererGeneration
        button.visibility = View.GONE
        button.setOnClickListener(null)

        if (index < 0 || index >= interferers.size) return
        val interferer = interferers[index]
        val imageUrl = interferer.image
        if (imageUrl.length <= 0) return

        // Shows the interferer button once its image has been loaded.
        val listener = object : d_2 {
            override fun a(result: o_2) {}
            override fun b(result: o_2) {
                val activity = this@MibevelHomeActivity
                // Drops results from an earlier call so an old image cannot replace a newer one.
                if (generation != activity.interfererGeneration) return

                val button = activity.dataBinding.interfererButton
                button.setImageDrawable(w_2.a(result, button.resources))
                button.visibility = View.VISIBLE

                // The click handler is attached only once the image is shown, so a hidden button
                // never responds.
                button.setOnClickListener(InterfererClickListenerFactory.create(interferer))
            }

            override fun c(result: o_2) {}
        }

        val request = h_2.a_2(this)
            .e(imageUrl)
            .v(listener)
            .c()
        e0_2.a(this).d(request)
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.i())

        // The first three inset values become the left, top and right padding of the root. The
        // bottom padding of the root is set to zero.
        dataBinding.root.setPadding(systemBarsInsets.a, systemBarsInsets.b, systemBarsInsets.c, 0)
        // The fourth inset value goes to the bottom of the ad container instead, so that container
        // clears the lower system bar.
        dataBinding.homeAd.adViewContainer.setPadding(0, 0, 0, systemBarsInsets.d)

        return insets
    }

    private fun onCalculateRouteClicked(v: View) = this.onHomeCalculateRouteClick(v)
    private fun onMapClicked(v: View) = this.onHomeMapClick(v)
    private fun onRecordWayClicked(v: View) = this.onHomeRecordWayClick(v)
    private fun onWaysClicked(v: View) = this.onHomeWaysClick(v)
    private fun onMoreClicked(v: View) = this.onHomeMoreClick(v)
    private fun onExtrasClicked(v: View) = this.onHomeExtrasClick(v)
    /**
     * Returns the base result, which Android treats as whether the long click was consumed.
     */
    private fun onExtrasLongClicked(v: View): Boolean = this.onHomeExtrasLongClick(v)
}
