/*
 * Theater error handler whose show displays the message as a short Snackbar on the fragment's
 * view. An overridable alternative builds an error dialog fragment and shows it at once in the
 * fragment's child fragment manager under a fixed tag.
 */
package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

open class DefaultTheaterErrorHandler : TheaterErrorHandler {

    companion object {
        const val TAG_THEATER_ERROR_DIALOG_FRAGMENT = "TAG_THEATER_ERROR_DIALOG_FRAGMENT"
    }

    override fun show(fragment: Fragment, message: String) {
        showAsSnackbar(fragment, message)
    }

    protected open fun showAsAlertDialog(fragment: Fragment, message: String) {
        // showNow commits the transaction synchronously, so the dialog is attached before this
        // call returns.
        createErrorFragment(message).showNow(
            fragment.childFragmentManager, TAG_THEATER_ERROR_DIALOG_FRAGMENT
        )
    }

    open fun createErrorFragment(message: String): DialogFragment {
        return DefaultTheaterErrorFragment().withArguments(TheaterErrorFragmentParams.Simple(message))
    }

    open fun showAsSnackbar(
        fragment: Fragment,
        message: String,
        length: Int = Snackbar.LENGTH_SHORT
    ) {
        createSnackbar(fragment, message, length).show()
    }

    open fun createSnackbar(
        fragment: Fragment,
        message: String,
        length: Int = Snackbar.LENGTH_SHORT
    ): Snackbar {
        // requireView throws if the fragment has no view yet.
        return Snackbar.make(fragment.requireView(), message, length)
    }
}
