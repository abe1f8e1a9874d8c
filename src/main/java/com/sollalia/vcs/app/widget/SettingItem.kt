/*
 * A setting row that inflates its data-bound layout into itself and starts hidden through the
 * binding's isGone flag. It sets the title, description, divider and background colours from
 * resources when created and again after each configuration change.
 */
package com.sollalia.vcs.app.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.ViewSettingItemBinding

class SettingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: ViewSettingItemBinding
    /**
     * Setting this to false makes applyColors return early, so later configuration changes keep
     * the current colours; init still runs with the default true.
     */
    var useConfigChange = true
    init {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.view_setting_item, this, true)
        applyColors()
        binding.isGone = true
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyColors()
    }

    private fun applyColors() {
        if (!useConfigChange){
            return
        }
        binding.titleColor = resources.getColor(R.color.color_listitem_title, null)
        binding.descColor = resources.getColor(R.color.color_999, null)
        binding.lineColor = resources.getColor(R.color.color_listitme_line, null)
        binding.cl.setBackgroundColor(resources.getColor(R.color.color_f6f6f6, null))
    }

    companion object
}
