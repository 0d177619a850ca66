package com.news.screens.ui.theater.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * Create a theater fragment with params
 *
 * @param params the theater parameters
 */
fun BaseTheaterFragment.withArguments(params: TheaterFragmentParams) = apply {
    // The params are stored under ARG_THEATER_FRAGMENT_PARAMS and read back with getSerializable,
    // so TheaterFragmentParams must stay Serializable.
    arguments = bundleOf(BaseTheaterFragment.ARG_THEATER_FRAGMENT_PARAMS to params)
}

/**
 * Passing layoutId to Fragment makes super.onCreateView inflate it. The layout must contain the
 * root, screenPager and progressBar ids used below.
 */
abstract class BaseTheaterFragment(@LayoutRes val layoutId: Int = R.layout.fragment_theater) :
    Fragment(layoutId) {

    companion object {
        const val ARG_THEATER_FRAGMENT_PARAMS = "ARG_THEATER_FRAGMENT_PARAMS"
    }

    /**
     * Injected dependencies
     */
    class Injected {
        /**
         * SK app config
         */
        @Inject
        lateinit var appConfig: SKAppConfig

        /**
         * Handles displaying errors
         */
        @Inject
        lateinit var errorHandler: TheaterErrorHandler

        /**
         * Handles the persisted screen creation and setup
         */
        @Inject
        lateinit var persistedScreenManager: PersistedScreenManager

        /**
         * view model provider
         */
        @Inject
        lateinit var theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
    }

    /**
     * Theater view model that holds the data for this theater fragment
     */
    private lateinit var viewModel: TheaterViewModel

    /**
     * Gets the view model for the theater
     *
     * @return the view model
     */
    fun getViewModel() = viewModel

    /**
     * Gets the fragment's parameters
     */
    protected val params: TheaterFragmentParams by lazyNotThreadSafe {
        // A missing or wrongly typed argument throws on first access. onAttach reads this through
        // initViewModel, so arguments must be set before the fragment is attached. The lazy is not
        // thread safe, so read it on the main thread only.
        arguments?.getSerializable(ARG_THEATER_FRAGMENT_PARAMS) as? TheaterFragmentParams
            ?: throw IllegalArgumentException("TheaterFragment arguments must contain valid TheaterFragmentParams")
    }

    /**
     * List of injected dependencies
     */
    private val injected = Injected()

    /**
     * Handles displaying errors
     */
    protected val errorHandler: TheaterErrorHandler
        get() = injected.errorHandler

    /**
     * Handles the persisted screen creation and setup
     */
    protected val persistedScreenManager: PersistedScreenManager
        get() = injected.persistedScreenManager

    /**
     * SK app config
     */
    protected val skAppConfig: SKAppConfig
        get() = injected.appConfig

    /**
     * view model provider
     */
    protected val theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
        get() = injected.theaterViewModelFactoryProvider

    /**
     * Configures the viewPager from the view
     * */

    protected open fun configureViewPager() {
        // This runs on every onViewCreated, but each view inflation creates a new ViewPager, so
        // listeners do not pile up on one pager.
        requireView().findViewById<ViewPager>(R.id.screenPager)!!
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                /**
                 * Updates the selected index in the view model
                 * @param position
                 */
                override fun onPageSelected(position: Int) {
                    // This only records the index. The viewPagerIndexSelected observer skips
                    // setCurrentItem when the pager is already there, which prevents a feedback
                    // loop.
                    viewModel.updateViewPagerIndexSelected(position)
                }

                /**
                 * [ViewPager.OnPageChangeListener interface]
                 * @param state
                 */
                override fun onPageScrollStateChanged(state: Int) {
                }

                /** [ViewPager.OnPageChangeListener interface]
                 * @param position
                 * @param positionOffset
                 * @param positionOffsetPixels
                 */
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

            })
    }

    /**
     * Reference to the view pager's adapter
     */
    abstract fun getScreenPagerAdapter(): BaseScreenPagerAdapter

    /**
     * Initialize the view model for the theater
     *
     * @return the view model
     */
    protected open fun initViewModel(): TheaterViewModel {
        val factory = theaterViewModelFactoryProvider.get(params)

        // The view model is keyed to this fragment's viewModelStore, so the same instance survives
        // configuration changes. The factory is only used the first time.
        return ViewModelProvider(viewModelStore, factory).get(TheaterViewModel::class.java)
    }

    /**
     * Injects the dependencies through the application's screen kit component
     */
    @CallSuper
    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent).screenKitComponent.inject(
            injected
        )
    }

    /**
     * Make the adapter for the view pager
     *
     * @param app the data app
     * @param theater the theater
     * @param colorStyles the theater color styles
     */
    protected open fun makeAdapter(
        app: App<*>,
        theater: Theater<*, *>,
        colorStyles: Map<String, ColorStyle>
    ): PagerAdapter = getScreenPagerAdapter().apply {
        this.theater = theater
        this.colorStyles = colorStyles
        // A theater with null screens gives the adapter an empty id list rather than null.
        this.screenIds = theater.screens?.map { it.id } ?: listOf()
    }

    /**
     * Inject the dependencies
     *
     * @param context the activity context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject must run before initViewModel. That method reads theaterViewModelFactoryProvider,
        // a lateinit that throws until injection fills it.
        inject()
        viewModel = initViewModel()
    }

    /**
     * Calls the super method
     * Asks for a container to be added if the feature is enabled
     *
     * @param inflater Layout inflater used to inflate the views
     * @param container Container where the fragment is added
     * @param savedInstanceState Bundle with the previous saved state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            if (skAppConfig.persistedScreensEnabled) {
                (view.findViewById<View>(R.id.root) as ViewGroup).let {
                    // With no persisted screen given, this only makes sure the container exists in
                    // the fresh view. The pager constraints are left as inflated until the
                    // persistedScreen observer fires.
                    persistedScreenManager.getContainer(it)
                }
            }
        }
        return view
    }

    /**
     * Used to populate the [ViewPager] with a view pager [Adapter]
     *
     * @param app the data app
     * @param theater the theater
     */
    protected open fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        val screenPager = requireView().findViewById<ViewPager>(R.id.screenPager)!!
        screenPager.adapter = makeAdapter(
            app,
            theater,
            params.colorStyles
        )
    }

    override fun onDestroyView() {
        // The child fragment is removed while its container view still exists, before the view
        // hierarchy is torn down.
        removePersistedScreen()
        super.onDestroyView()
    }

    /**
     * Calls the super method
     * Calls [registerObservers] to observe the data in the [TheaterViewModel]
     *
     * @param view View returned from onCreateView
     * @param savedInstanceState Bundle with the previous saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again for each new view.
        registerObservers()
        configureViewPager()
    }

    /**
     * Observes the data in the [TheaterViewModel]
     *
     * Observe the progress in order to show/hide the progress bar.
     * Observe the data in order to display the screen pages.
     * Observe the error in order to display an error.
     */
    protected open fun registerObservers() {
        viewModel.progress.observe(viewLifecycleOwner, Observer { progress ->
            requireView().findViewById<ProgressBar>(R.id.progressBar)!!.apply {
                visibility = if (progress) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        viewModel.data.observe(viewLifecycleOwner, Observer { data ->
            onDataLoaded(data.first, data.second)
        })

        // When the feature is off, persistedScreen values are never observed, so no child fragment
        // is created.
        if (skAppConfig.persistedScreensEnabled) {
            viewModel.persistedScreen.observe(viewLifecycleOwner, Observer {
                setupPersistedScreen(it)
            })
        }

        viewModel.viewPagerIndexSelected.observe(viewLifecycleOwner, Observer { index ->
            val viewPager = requireView().findViewById<ViewPager>(R.id.screenPager)!!
            // Compares against the pager first, so a value that came from onPageSelected does not
            // jump the pager again. The jump is not animated.
            if (viewPager.currentItem != index)
                requireView().findViewById<ViewPager>(R.id.screenPager)!!
                    .setCurrentItem(index, false)
        })
        // The message is ignored by showError, which always shows the generic
        // error_loading_content string.
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            showError(error)
        })
        viewModel.tabsTitles.observe(viewLifecycleOwner, Observer { tabTitles ->
            setupTabs(tabTitles)
        })
    }

    /**
     * Removes the persisted screen from the container.
     */
    protected open fun removePersistedScreen() {
        (childFragmentManager.findFragmentByTag(persistedScreenManager.tag))?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                // The commit is asynchronous, so the removal may still be pending when this returns.
                // It allows state loss, as onDestroyView can run after the state was saved.
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Setup the persisted screen fragment.
     *
     * 1. Get a container from the manager.
     * 2. Setup a [ChildPersistedScreenFragment] inside the container.
     *
     * @param persistedScreen the persisted screen containing its params
     */
    protected open fun setupPersistedScreen(persistedScreen: TheaterViewModel.PersistedScreen) {
        // The root is read as a ConstraintLayout here, while onCreateView only needs a ViewGroup.
        // setupPersistedScreen needs the stricter type.
        requireView().findViewById<ConstraintLayout>(R.id.root)!!.let {
            // get the container
            val container = persistedScreenManager.getContainer(it, persistedScreen)

            // get the TAG
            val tag = persistedScreenManager.tag

            // execute pending transaction if exists
            childFragmentManager.executePendingTransactions()

            // remove the persisted screen if exists
            removePersistedScreen()

            // create the fragment
            val fragment = persistedScreenManager.createChildPersistedScreenFragment()

            // replace it in the container
            childFragmentManager.beginTransaction().run {
                // The tag is what lets removePersistedScreen find this fragment later. The
                // container id must already be in the view for replace to attach it.
                replace(container.id, fragment, tag)
                commit()
            }
        }
    }

    /**
     * Sets up the tab layout components
     *
     * @param tabsTitles list of titles to setup inside the [TabLayout]
     */
    protected open fun setupTabs(tabsTitles: List<String>) {
        // When the layout has no collectionTabLayout, tabLayout returns null and no tabs are set
        // up.
        tabLayout()?.apply {
            visibility = View.VISIBLE
            setupWithViewPager(requireView().findViewById(R.id.screenPager))
            setupWithTitles(tabsTitles)
        }
    }

    /**
     * Shows an error
     *
     * @param message the message to show
     */
    protected open fun showError(message: String) {
        // The passed message is not shown. Users always see the same localized string.
        errorHandler.show(this, getString(R.string.error_loading_content))
    }

    /**
     * @param id the id of the [TabLayout], default is [R.id.collectionTabLayout]
     *
     * @return the [TabLayout]
     */
    open fun tabLayout(@IdRes id: Int = R.id.collectionTabLayout) =
        view?.findViewById<TabLayoutStyleableText>(id)

    /**
     * @param id the toolbar id, default is [R.id.toolbar]
     *
     * @return the [toolbar]
     */
    open fun toolbar(@IdRes id: Int = R.id.toolbar) = requireActivity().findViewById<Toolbar>(id)
}
