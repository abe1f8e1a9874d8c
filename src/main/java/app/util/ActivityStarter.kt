/*
 * Builds and launches an Activity Intent from a fluent chain. The constructor takes the launching
 * object, setter calls store flags, extras and a request code, and startActivity or
 * startFragmentInActivity pass them all to the private startActivity. That method resolves a
 * Context, writes the animation flags into the bundle, builds the Intent and hands it to the
 * companion launcher. Fragments and Activities launch through startActivityForResult, while a
 * plain Context uses startActivity. Any other object type throws InvalidParameterException.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caldedex.base.arch.fragment.FragmentContainActivity
import java.security.InvalidParameterException
import app.log.Logger

/**
 * mContentObj is the launching object; its runtime type decides both the Context used for the
 * Intent and which start call is made.
 */
class ActivityStarter(private val mContentObj: Any) {
    private var flags = 0
    private var openWithoutAnim = false
    private var finishWithoutAnim = false
    private var bundle: Bundle? = null
    /**
     * With the default of -1, startActivityForResult starts the Activity without delivering a
     * result back.
     */
    private var requestCode = -1
    fun setActivityFlag(activityFlag: Int): ActivityStarter {
        flags = activityFlag
        return this
    }

    /**
     * Uses only its arguments, not the stored fields: flags of 0 add nothing, and a null bundle
     * adds no extras.
     */
    fun createIntent(
        target: Class<out Activity?>?,
        bundle: Bundle?,
        flags: Int,
        context: Context?
    ): Intent {
        val intent = Intent(context, target)
        if (flags != 0) {
            intent.addFlags(flags)
        }

        if (bundle != null) {
            intent.putExtras(bundle)
        }
        return intent
    }

    /**
     * Replaces any stored bundle, including one built by withData. The same object is kept, so the
     * animation and fragment-name keys added later are written into the caller's Bundle.
     */
    fun withExtras(bundle: Bundle?): ActivityStarter {
        this.bundle = bundle
        return this
    }

    /**
     * Data alternates key, value. If a bundle already exists, the new entries are merged into it
     * and overwrite equal keys; otherwise the new bundle is stored.
     */
    fun withData(vararg data: Any?): ActivityStarter {
        val tempBundle = IntentUtils.createBundle(*data)
        bundle?.putAll(tempBundle) ?: run {
            bundle = tempBundle
        }
        return this
    }

    /**
     * Hosts the fragment in FragmentContainActivity, with no activity options.
     */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        startFragmentInActivity(fragmentClass.name, null, FragmentContainActivity::class.java)
    }

    /**
     * 在targetActivity中打开名为fragmentName的Fragment
     */
    fun <T : Activity> startFragmentInActivity(
        fragmentName: String,
        options: Bundle?,
        targetActivity: Class<out T>
    ) {
        // A bundle is created if missing so that the fragment class name is always sent under
        // INTENT_FRAGMENT_NAME.
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle!!.putString(
            "INTENT_FRAGMENT_NAME",
            fragmentName
        )
        startActivity(
            mContentObj,
            targetActivity,
            bundle,
            options,
            requestCode,
            flags,
            openWithoutAnim,
            finishWithoutAnim
        )
    }

    fun withRequestCode(requestCode: Int): ActivityStarter {
        this.requestCode = requestCode
        return this
    }

    /**
     * JvmOverloads also gives Java callers a version without options.
     */
    @JvmOverloads
    fun startActivity(targetActivity: Class<out Activity>, options: Bundle? = null) {
        startActivity(
            mContentObj,
            targetActivity,
            bundle,
            options,
            requestCode,
            flags,
            openWithoutAnim,
            finishWithoutAnim
        )
    }

    private fun startActivity(
        contextObj: Any?,
        target: Class<out Activity?>?,
        bundle: Bundle?,
        options: Bundle?,
        requestCode: Int,
        flags: Int,
        openWithoutAnim: Boolean,
        finishWithoutAnim: Boolean
    ) {
        Logger.log("startActivity() called with: contextObj = [$contextObj], target = [$target], bundle = [$bundle], options = [$options], requestCode = [$requestCode], flags = [$flags], openWithoutAnim = [$openWithoutAnim], closeWithoutAnim = [$finishWithoutAnim]")
        // A Fragment that is not attached to an Activity resolves to null, which ends in this
        // exception.
        val context = resolveContext(contextObj)
            ?: throw InvalidParameterException("不合法的contextObj-->$contextObj")
        // The animation flags are stored only when a bundle exists; a launch with no extras
        // carries neither key.
        if (bundle != null) {
            bundle.putBoolean("open_without_anim", openWithoutAnim)
        }
        if (bundle != null) {
            bundle.putBoolean("finish_without_anim", finishWithoutAnim)
        }
        // Intent.putExtras copies the bundle here, after the animation flags are in it.
        val intent = createIntent(target, bundle, flags, context)
        // Qualified with Companion to reach the launcher rather than the instance overloads of the
        // same name.
        Companion.startActivity(contextObj, intent, options, requestCode, openWithoutAnim)
    }

    companion object {
        private val TAG = ActivityStarter::class.java.simpleName
        fun with(context: Any): ActivityStarter {
            return ActivityStarter(context)
        }

        /**
         * Gives the same result as with(Any); Kotlin picks it for arguments typed as Activity.
         */
        fun with(activity: Activity): ActivityStarter {
            return ActivityStarter(activity)
        }

        /**
         * 按contextObj的类型启动Activity,外部不直接可见
         */
        private fun startActivity(
            contextObj: Any?,
            intent: Intent,
            activityOptions: Bundle?,
            requestCode: Int,
            isOpenWithoutAnim: Boolean
        ) {
            if (contextObj is Fragment) {
                contextObj.startActivityForResult(intent, requestCode, activityOptions)
                if (isOpenWithoutAnim) {
                    Logger.log("startActivity: fragment isOpenWithoutAnim")
                    val activity = contextObj.activity
                    // Clearing the transition right after the start call suppresses the opening
                    // animation; it is skipped when the fragment has no Activity.
                    activity?.overridePendingTransition(0, 0)
                }
            } else if (contextObj is Activity) {
                contextObj.startActivityForResult(intent, requestCode, activityOptions)
                if (isOpenWithoutAnim) {
                    Logger.log("startActivity: Activity isOpenWithoutAnim")
                    contextObj.overridePendingTransition(0, 0)
                }
            } else if (contextObj is Context) {
                contextObj.startActivity(intent)
            } else {
                throw InvalidParameterException("UnSupport content $contextObj")
            }
        }

        /**
         * A Fragment maps to its host Activity, which is null when detached; an object that is
         * none of the three types gives null.
         */
        private fun resolveContext(contextObj: Any?): Context? {
            if (contextObj is Fragment) {
                return contextObj.activity
            }
            if (contextObj is Activity) {
                return contextObj
            }
            return if (contextObj is Context) {
                contextObj
            } else null
        }
    }
}
