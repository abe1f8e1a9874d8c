/*
 * Shows a long or short Toast from a Context or a Fragment; the Fragment versions forward to the
 * host activity.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.showLongToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showLongToast(message: CharSequence) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().showLongToast(message)
}

fun Fragment.showShortToast(message: CharSequence) {
    requireActivity().showShortToast(message)
}
