/*
 * Dialog fragment that shows a theater error from serializable params stored in its arguments. The
 * params are read lazily on first use. Both the dialog path (onCreateDialog) and the view path
 * (onViewCreated) branch on whether the params are Simple or Custom. Each branch hands off to a
 * protected open hook, so subclasses can change the layout, the dialog or the view setup.
 */
package com.news.screens.ui.theater.fragment.error

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.news.screens.R
import com.news.screens.util.extensions.lazyNotThreadSafe

open class DefaultTheaterErrorFragment : DialogFragment() {

    companion object {
        const val ARG_FRAGMENT_PARAMS = "ARG_FRAGMENT_PARAMS"
    }

    /**
     * Resolved once, on first access. If the argument is missing or has another type, this throws
     * IllegalArgumentException, so the arguments must be set (for example with withArguments)
     * before the dialog or view is created.
     */
    private val params: TheaterErrorFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_FRAGMENT_PARAMS) as? TheaterErrorFragmentParams
            ?: throw IllegalArgumentException("ErrorFragment arguments must contain valid ErrorFragmentParams")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sealed params type makes this when exhaustive. The explicit cast is needed because a
        // delegated property cannot be smart-cast.
        return when (params) {
            is TheaterErrorFragmentParams.Simple -> createSimpleDialog(params as TheaterErrorFragmentParams.Simple)
            is TheaterErrorFragmentParams.Custom -> createCustomDialog(params as TheaterErrorFragmentParams.Custom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (params) {
            is TheaterErrorFragmentParams.Simple -> setUpSimpleErrorFragment(params as TheaterErrorFragmentParams.Simple)
            is TheaterErrorFragmentParams.Custom -> setUpCustomErrorFragment(params as TheaterErrorFragmentParams.Custom)
        }
    }

    @LayoutRes
    protected open fun getLayout(): Int {
        return R.layout.fragment_default_theater_error
    }

    protected open fun createSimpleDialog(params: TheaterErrorFragmentParams.Simple): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(params.message)
            .create()
    }

    protected open fun createCustomDialog(params: TheaterErrorFragmentParams.Custom): Dialog {
        throw Exception("No implementation found for creating dialog for Custom Params")
    }

    protected open fun setUpSimpleErrorFragment(params: TheaterErrorFragmentParams.Simple) {
        // Sets the message only if the inflated layout has a TextView with this id. The fragment's
        // view must already exist, since it is asserted non-null.
        view!!.findViewById<TextView>(R.id.message)?.text = params.message
    }

    protected open fun setUpCustomErrorFragment(params: TheaterErrorFragmentParams.Custom) {
        // No-op by default; subclasses set up custom error views.
    }
}
