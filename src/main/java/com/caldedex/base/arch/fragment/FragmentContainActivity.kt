/*
 * Generic host that instantiates its fragment by class name from the INTENT_FRAGMENT_NAME extra.
 * It can apply a theme from the IT_THEME extra before the base onCreate runs.
 */
package com.caldedex.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caldedex.base.databinding.BaseFragmentContainLayoutBinding

/**
 * 用于容纳 Fragment 的对象
 */
class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {
    /**
     * Lazy, so createFragment and getContainedFragment return the same instance. Instantiation
     * goes through the fragment factory with this activity's class loader, and it throws
     * RuntimeException when the name extra is missing.
     */
    private val fragment: Fragment by lazy {
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            getFragmentName()
        )
    }

    override fun createFragment(): Fragment {
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to come before super.onCreate so that views inflated there pick it up. The
        // 0 fallback applies only if the extra exists but is not an int.
        if (intent != null && intent.hasExtra("IT_THEME")) {
            setTheme(intent.getIntExtra("IT_THEME", 0))
        }
        super.onCreate(savedInstanceState)
    }

    open fun getFragmentName(): String {
        if (intent != null) {
            val name = intent.getStringExtra("INTENT_FRAGMENT_NAME")
            return name ?: throw RuntimeException()
        }
        throw RuntimeException()
    }

    fun getContainedFragment(): Fragment? {
        return createFragment()
    }
}
