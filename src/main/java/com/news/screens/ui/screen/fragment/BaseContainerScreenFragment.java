package com.news.screens.ui.screen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * A page of a {@link BaseTheaterFragment}: it shows the screen view built by
 * {@link #buildScreenView(Bundle)} from its {@link ScreenFragmentParams} (set with
 * {@code withArguments}), and drives the options menu through its {@link ScreenViewModel}. The
 * app and theater come from the parent theater fragment's view model.
 * <p>
 * With a layout id, that layout is inflated and the screen view is added to its root.
 */
public abstract class BaseContainerScreenFragment extends Fragment {

    public static final String ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS";

    /**
     * Injected dependencies
     */
    public static class Injected {
        @Inject
        ScreenViewModelFactoryProvider screenViewModelFactoryProvider;
    }

    private final Injected injected = new Injected();

    @Nullable
    private ScreenFragmentParams params;

    private ScreenViewModel viewModel;

    public BaseContainerScreenFragment() {
        super();
    }

    public BaseContainerScreenFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the screen's view.
     */
    public abstract View buildScreenView(@Nullable Bundle savedInstanceState);

    /**
     * @return the params from the arguments, or null when they hold none
     */
    public ScreenFragmentParams getParams() {
        if (params == null && getArguments() != null) {
            params = (ScreenFragmentParams) getArguments().getSerializable(ARG_SCREEN_FRAGMENT_PARAMS);
        }
        return params;
    }

    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    protected ScreenViewModelFactoryProvider getScreenViewModelFactoryProvider() {
        return injected.screenViewModelFactoryProvider;
    }

    /**
     * @return the theater fragment this screen is a page of, if any
     */
    @Nullable
    public BaseTheaterFragment getTheaterFragment() {
        Fragment parent = getParentFragment();
        return parent instanceof BaseTheaterFragment ? (BaseTheaterFragment) parent : null;
    }

    @Nullable
    private Pair<App<?>, Theater<?, ?>> getTheaterData() {
        BaseTheaterFragment theaterFragment = getTheaterFragment();
        if (theaterFragment == null) {
            return null;
        }
        TheaterViewModel theaterViewModel = theaterFragment.getViewModel();
        return theaterViewModel.getData().getValue();
    }

    /**
     * @return the app loaded by the parent theater fragment, null before it has loaded
     */
    public App<?> getApp() {
        Pair<App<?>, Theater<?, ?>> data = getTheaterData();
        return data == null ? null : data.getFirst();
    }

    public Theater<?, ?> getTheater() {
        Pair<App<?>, Theater<?, ?>> data = getTheaterData();
        return data == null ? null : data.getSecond();
    }

    @NonNull
    public Map<String, ColorStyle> getColorStyles() {
        ScreenFragmentParams params = getParams();
        return params == null ? Collections.emptyMap() : params.getColorStyles();
    }

    /**
     * @return the host activity when it handles app-wide refreshes and banners
     */
    @Nullable
    public ApplicationHandler getApplicationHandler() {
        return getActivity() instanceof ApplicationHandler ? (ApplicationHandler) getActivity() : null;
    }

    /**
     * @return the key of the screen's bar style; null for the default style
     */
    public String getBarStyleKey() {
        return null;
    }

    @Nullable
    public ActionBar getActionBar() {
        return getActivity() instanceof AppCompatActivity
                ? ((AppCompatActivity) getActivity()).getSupportActionBar()
                : null;
    }

    @CallSuper
    protected void inject() {
        ((HasScreenKitComponent) requireContext().getApplicationContext()).getScreenKitComponent()
                .inject(injected);
    }

    @NonNull
    protected ScreenViewModel initViewModel() {
        ScreenFragmentParams params = getParams();
        if (params == null) {
            throw new IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams");
        }
        ViewModelProvider.Factory factory = getScreenViewModelFactoryProvider().get(params);
        return new ViewModelProvider(getViewModelStore(), factory).get(ScreenViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // initViewModel reads the injected factory provider.
        inject();
        viewModel = initViewModel();
        getLifecycle().addObserver(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        View screenView = buildScreenView(savedInstanceState);
        if (layout instanceof ViewGroup) {
            ((ViewGroup) layout).addView(screenView);
            return layout;
        }
        return screenView;
    }

    /**
     * Only the shown page is resumed, so the menu and bar style follow the page on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        viewModel.updateMenu();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        viewModel.inflateMenu(menu, inflater, this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        viewModel.handleMenuItemSelected(item);
        return super.onOptionsItemSelected(item);
    }
}
