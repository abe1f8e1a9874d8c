/*
 * Builds a two-tab collection screen: a ViewPager tied to a tab layout, with
 * AudioPackageListFragment on the first page and AudioListFragment on the second. The child
 * fragments are created through the child FragmentManager's factory and collected in a list. The
 * pager adapter then serves that list by position and takes its titles from the same title list.
 * After setup, the screen requests an interstitial ad.
 */
package com.sollalia.vcs.app.module.mine.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sollalia.vcs.app.databinding.FragmentMyCollectionBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import app.ads.showInterstitialAd
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyCollectionFragment : MYBaseFragment<FragmentMyCollectionBinding, MyCollectionViewModel>() {
    private val mViewModel: MyCollectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(MyCollectionViewModel::class, null, null)
    }

    companion object {
        /**
         * The order fixes the page order, and both the page count and the tab titles read this
         * list.
         */
        private val tabTitles = listOf("语音包", "语音")
    }

    private val fragments = ArrayList<Fragment>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        // Every title index needs a branch here, because getItem indexes the fragments list with
        // positions up to tabTitles.size - 1.
        for ((index, _) in tabTitles.withIndex()) {
            if (index == 0) {
                val fragment = childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, AudioPackageListFragment::class.java.name)
                // Each page starts with empty arguments.
                fragment.arguments = Bundle()
                fragments.add(fragment)
            } else if (index == 1) {
                val fragment = childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, AudioListFragment::class.java.name)
                fragment.arguments = Bundle()
                fragments.add(fragment)
            }
        }

        // Setting the limit to the tab count (2) keeps both pages alive while swiping, so neither
        // list reloads when revisited.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        // The adapter uses the child FragmentManager, so the pages are nested fragments owned by
        // this screen.
        mViewBinding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabTitles[position]
                }
            }

        // Tabs are built from the adapter's getPageTitle, so they must follow the adapter being
        // set.
        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // The string is the placement key for this interstitial; null is passed as the second
        // argument.
        showInterstitialAd("mine_collect_interstitial_ad", null)
    }

    override val viewModel: MyCollectionViewModel
        get() = mViewModel
}
