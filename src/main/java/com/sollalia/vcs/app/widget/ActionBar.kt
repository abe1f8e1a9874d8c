package com.sollalia.vcs.app.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.huawei.hms.audioeditor.ui.R
import com.sollalia.vcs.app.databinding.ViewActionBarBinding

class ActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewActionBarBinding

    /**
     * The layout is inflated and attached as a child of this bar before the default style is
     * applied, since the style writes into that binding.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, com.sollalia.vcs.app.R.layout.view_action_bar, this, true)
        applyDefaultStyle()
    }

    /**
     * The title colour comes from resources that can differ by configuration, so it is read again
     * after a change; the icon and the right-side flags keep what callers set.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        binding.titleColor = resources.getColor(R.color.color_333)
    }

    private fun applyDefaultStyle() {
        binding.titleColor = resources.getColor(R.color.color_333)
        binding.icon = com.sollalia.vcs.app.R.drawable.ic_back_vip
        binding.rightImg = false
        binding.rightText = false
    }
}
