/*
 * Hosts one fragment supplied by a subclass. On first creation initData asks getCurrentFragment
 * for it, copies the Intent extras into it as arguments when it has none, and replaces the
 * R.id.appRoot container with it. When there is saved state, no transaction is made.
 */
package com.caldedex.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldedex.base.R
import com.caldedex.base.arch.BaseActivity

/**
 * 传递Fragment的Activity容器类
 */
abstract class BaseFragmentActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * 子类实现该方法，提供要容纳的Fragment
     */
    abstract fun createFragment(): Fragment?

    /**
     * 当前持有的Fragment实例
     */
    private var currentFragment: Fragment? = null

    override fun shouldWrapWithTopBar(): Boolean = false

    /**
     * 创建Fragment，未设置参数时使用Intent的extras作为参数
     */
    override fun getCurrentFragment(): Fragment? {
        // Each call stores a fresh result of createFragment. Extras are copied only when the
        // fragment has no arguments yet, so arguments set by a subclass are kept.
        currentFragment = createFragment()
        if (currentFragment != null) {
            val args = currentFragment!!.arguments
            if (intent != null && args == null) {
                currentFragment!!.arguments = intent.extras
            }
        }
        return currentFragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // This runs only on first creation, because after a configuration change the fragment
            // manager restores the fragment itself and a second replace would duplicate it. The !!
            // throws if createFragment returns null.
            val fragment = getCurrentFragment()!!
            if (!fragment.isAdded) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.appRoot, fragment)
                transaction.commit()
            }
        }
    }
}
