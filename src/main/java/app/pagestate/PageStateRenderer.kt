/*
 * Shows a loading, error or empty overlay view on an activity's or fragment's container, and
 * removes it for the normal state. show() first gets a host ViewGroup and context from findHost,
 * always removes the current overlay, then picks the state's layout from StateConfig, inflates it
 * once and caches it. attachStateView then adds it and applies the background, message, retry
 * listener and touch swallowing. The overlay is found again later only through the state_view id
 * it gets on inflation.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.log.Logger
import com.caldedex.base.R
import com.caldedex.base.arch.BaseActivity
import com.caldedex.base.arch.PageState
import com.caldedex.base.arch.PageStateType

class PageStateRenderer(val config: StateConfig) {

    /**
     * Inflated overlays keyed by layout resource id, so each layout is inflated at most once per
     * renderer, and states sharing a layout id share one view.
     */
    private val stateViews = SparseArray<View>(3)

    fun show(pageState: PageState) {
        val pair = findHost()
        if (pair == null) {
            Logger.log("Can't find host")
            return
        }
        val host = pair.first
        val context = pair.second
        if (PageStateType.NORMAL == pageState.pageStateType) {
            removeStateView(host)
        } else {
            removeStateView(host)
            val stateLayoutRes = when(pageState.pageStateType){
                PageStateType.LOADING ->{
                    config.layoutLoadingId
                }
                PageStateType.ERROR ->{
                    config.layoutErrorId
                }
                PageStateType.EMPTY ->{
                    config.layoutEmptyId
                }
                else ->{
                    config.layoutEmptyId
                }
            }
            var stateContent = stateViews.get(stateLayoutRes)
            if(stateContent == null){
                // Inflated without attaching so the host supplies layout params; attachStateView
                // adds it.
                stateContent = LayoutInflater.from(context).inflate(stateLayoutRes, host, false)
                // removeStateView searches for this id, so a later show() can detach this cached
                // view before adding it again.
                stateContent.id = R.id.state_view
                stateViews.put(stateLayoutRes, stateContent)
            }
            attachStateView(stateContent, host, pageState)
        }
    }

    private fun removeStateView(host: ViewGroup) {
        host.removeView(host.findViewById<View>(R.id.state_view))
    }

    private fun attachStateView(stateContent: View, host:ViewGroup, pageState: PageState) {
        host.addView(stateContent)
        if(config.background != null){
            stateContent.setBackgroundResource(config.background)
        }
        val msgView = stateContent.findViewById<TextView?>(R.id.state_view_msg)
        // An explicit msg wins over the throwable's message; if both are null, a cached view keeps
        // the text it had before.
        val msg = pageState.msg ?: pageState.throwable?.message
        if(msg != null && msgView != null){
            msgView.text = msg
        }
        // Only error states wire the retry button, and only if the layout contains one.
        if(pageState.pageStateType == PageStateType.ERROR){
            stateContent.findViewById<View?>(R.id.state_view_bt_retry)?.setOnClickListener(config.onRetryClickListener)
        }
        if(config.interruptTouchEvent){
            // Swallows clicks so they don't reach the views underneath
            stateContent.setOnClickListener { }
        }
    }

    private fun findHost(): Pair<ViewGroup, Context>?{
        var host: ViewGroup? = null
        var context : Context? = null
        // For an activity the hosts are tried in order: page-state container, app content, then
        // the window's content view.
        when(val component = config.component){
            is BaseActivity<*> ->{
                host = component.findViewById(R.id.appPageStateContainer)
                if(host == null){
                    host = component.findViewById<ViewGroup?>(R.id.appContent)
                }
                if(host == null){
                    host = component.findViewById<ViewGroup?>(android.R.id.content)
                }
                context = component as Context
            }
            is Fragment ->{
               // A fragment without a view leaves context null, so findHost returns null and
               // show() does nothing.
               component.view?.let { view ->
                   host = view.findViewById(R.id.appPageStateContainer)
                   if(host == null){
                       host = view.findViewById(R.id.appContent)
                   }
                   if(host == null && view is FrameLayout){
                       host = view
                   }
                   context = component.requireActivity()
               }
            }
        }

        if(context == null){
            Logger.log("Content is null")
            return null
        }

        // No host, or any other host type, makes show() log and return without changing the
        // screen.
        if(host == null || (host !is FrameLayout && host !is ConstraintLayout && host !is RelativeLayout)){
            Logger.log("Host layout must be FrameLayout or ConstraintLayout")
            return null
        }
        context?.let {
            return Pair(host!!, it)
        }
        return null
    }

    /**
     * The layout ids are var, so they can be swapped after construction; show() reads them on each
     * call and caches views per id.
     */
    class StateConfig(
        val component: Any,
        val background : Int? = null,
        val interruptTouchEvent : Boolean = true,
        val onRetryClickListener: View.OnClickListener,
        var layoutLoadingId: Int = R.layout.base_layout_loading,
        var layoutEmptyId: Int = R.layout.base_layout_empty,
        var layoutErrorId: Int = R.layout.base_layout_error
    ){
        fun createRenderer(): PageStateRenderer {
            return PageStateRenderer(this)
        }
    }

}
