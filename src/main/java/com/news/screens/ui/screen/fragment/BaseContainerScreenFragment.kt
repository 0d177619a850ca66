package com.news.screens.ui.screen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * Create a screen fragment with params
 *
 * @param params the screen parameters
 */
fun BaseContainerScreenFragment.withArguments(params: ScreenFragmentParams) = apply {
    arguments = bundleOf(BaseContainerScreenFragment.ARG_SCREEN_FRAGMENT_PARAMS to params)
}

/**
 * A page of a [BaseTheaterFragment]: it shows the screen view built by [buildScreenView] from its
 * [ScreenFragmentParams], and drives the options menu through its [ScreenViewModel]. The app and
 * theater come from the parent theater fragment's view model.
 *
 * With a layout id, that layout is inflated and the screen view is added to its root.
 */
abstract class BaseContainerScreenFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    companion object {
        const val ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS"
    }

    /**
     * Injected dependencies
     */
    class Injected {
        @Inject
        lateinit var screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
    }

    private val injected = Injected()

    protected val screenViewModelFactoryProvider: ScreenViewModelFactoryProvider
        get() = injected.screenViewModelFactoryProvider

    /**
     * The fragment's params; null when the arguments hold none.
     */
    val params: ScreenFragmentParams? by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_SCREEN_FRAGMENT_PARAMS) as? ScreenFragmentParams
    }

    lateinit var viewModel: ScreenViewModel
        private set

    /**
     * The theater fragment this screen is a page of, if any
     */
    val theaterFragment: BaseTheaterFragment?
        get() = parentFragment as? BaseTheaterFragment

    /**
     * The app loaded by the parent theater fragment.
     *
     * @throws IllegalStateException before the theater has loaded it
     */
    val app: App<*>
        get() = theaterFragment?.getViewModel()?.data?.value?.first
            ?: throw IllegalStateException("BaseContainerScreenFragment needs a theater fragment that loaded its app")

    val theater: Theater<*, *>?
        get() = theaterFragment?.getViewModel()?.data?.value?.second

    val colorStyles: Map<String, ColorStyle>
        get() = params?.colorStyles ?: mapOf()

    /**
     * The host activity when it handles app-wide refreshes and banners
     */
    val applicationHandler: ApplicationHandler?
        get() = activity as? ApplicationHandler

    /**
     * Builds the screen's view.
     */
    abstract fun buildScreenView(savedInstanceState: Bundle?): View

    /**
     * The key of the screen's bar style; null for the default style.
     */
    open fun getBarStyleKey(): String? = null

    open fun getActionBar(): ActionBar? = (activity as? AppCompatActivity)?.supportActionBar

    @CallSuper
    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    protected open fun initViewModel(): ScreenViewModel {
        val params = params
            ?: throw IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams")
        val factory = screenViewModelFactoryProvider.get(params)
        return ViewModelProvider(viewModelStore, factory).get(ScreenViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initViewModel reads the injected factory provider.
        inject()
        viewModel = initViewModel()
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        val screenView = buildScreenView(savedInstanceState)
        return if (layout is ViewGroup) {
            layout.addView(screenView)
            layout
        } else {
            screenView
        }
    }

    /**
     * Only the shown page is resumed, so the menu and bar style follow the page on screen.
     */
    override fun onResume() {
        super.onResume()
        activity?.invalidateOptionsMenu()
        viewModel.updateMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.inflateMenu(menu, inflater, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleMenuItemSelected(item)
        return super.onOptionsItemSelected(item)
    }
}
