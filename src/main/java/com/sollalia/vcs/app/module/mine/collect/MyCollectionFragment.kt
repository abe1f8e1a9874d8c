package com.sollalia.vcs.app.module.mine.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldedex.base.arch.BaseViewModel
import com.sollalia.vcs.app.databinding.FragmentMyCollectionBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import viewmodel.ViewModelResolver

/**
 * Hosts two tabs, favorite voice packages and favorite voices, in a ViewPager with a tab strip.
 */
class MyCollectionFragment : MYBaseFragment() {
    private val mViewModel: MyCollectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, MyCollectionViewModel::class, null, null)
    }

    companion object {
        private val tabTitles = listOf("语音包", "语音")
    }

    private val fragments = ArrayList<Fragment>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (getBinding() as FragmentMyCollectionBinding).page = this
        (getBinding() as FragmentMyCollectionBinding).viewModel = mViewModel
        (getBinding() as FragmentMyCollectionBinding).lifecycleOwner = this

        // Tab order decides the fragment: index 0 gets the package list, index 1 the voice list,
        // so titles and fragments must stay aligned.
        for ((index, _) in tabTitles.withIndex()) {
            if (index == 0) {
                val fragment = childFragmentManager.fragmentFactory
                    .instantiate(ClassLoader.getSystemClassLoader(), AudioPackageListFragment::class.java.name)
                fragment.arguments = Bundle()
                fragments.add(fragment)
            } else if (index == 1) {
                val fragment = childFragmentManager.fragmentFactory
                    .instantiate(ClassLoader.getSystemClassLoader(), AudioListFragment::class.java.name)
                fragment.arguments = Bundle()
                fragments.add(fragment)
            }
        }

        (getBinding() as FragmentMyCollectionBinding).viewPager.offscreenPageLimit = tabTitles.size
        (getBinding() as FragmentMyCollectionBinding).viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                // Positions map straight into fragments, which holds one entry per title after the
                // loop.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabTitles[position]
                }
            }

        (getBinding() as FragmentMyCollectionBinding).tabTopLayout.setupWithViewPager((getBinding() as FragmentMyCollectionBinding).viewPager)
        (getBinding() as FragmentMyCollectionBinding).viewPager.addOnPageChangeListener(object :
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

        // An interstitial ad is requested each time this page's activity is created.
        showIncentiveVideo("mine_collect_interstitial_ad", null)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }
}
