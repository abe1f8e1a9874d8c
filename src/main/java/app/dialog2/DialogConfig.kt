/*
 * Holds a dialog's optional title, message, button labels and colours, and sends each button click
 * to an overridable action hook that does nothing by default.
 */
package app.dialog2

import android.view.View

open class DialogConfig(val title: String? = null,
                        val message: String? = null,
                        val negativeLabel: String? = null,
                        val positiveLabel: String? = null,
                        val negativeColor: Int? = null,
                        val positiveColor: Int? = null,
) {

    fun onNegativeClick(view: View) {
        onNegativeAction()
    }

    open fun onNegativeAction() {

    }

    fun onPositiveClick(view: View) {
        onPositiveAction()
    }

    open fun onPositiveAction() {

    }

}
