/*
 * Root singleton Dagger component that builds the app-wide object graph from NewsKitModule and
 * AppModule. It injects members into the application, several frame views, the expandable
 * cluster's view holder and three activities. Objects marked @Singleton in AppModule exist once
 * per instance of this component. Activities in the theater scope are injected through the
 * TheaterSubcomponent builder it exposes instead, so the component is built first and theater
 * subcomponents are opened from it afterwards.
 */
package com.sylavel.knewz.component;

import com.sylavel.knewz.HeadlinezApp;
import com.sylavel.knewz.di.KnewzDynamicProvider;
import com.sylavel.knewz.di.modules.AppModule;
import com.sylavel.knewz.frames.HLDarkModeSwitchFrame;
import com.sylavel.knewz.frames.HLExpandableClusterFrame;
import com.sylavel.knewz.frames.HLNewsletterFrameInjected;
import com.sylavel.knewz.frames.HLPreferenceSwitchInjected;
import com.sylavel.knewz.frames.HLSingleRotatingHeadlineFrame;
import com.sylavel.knewz.frames.HLTextScaleFrameInjected;
import com.sylavel.knewz.ui.activities.HLDeepLinkActivity;
import com.sylavel.knewz.ui.activities.HLWebViewActivity;
import com.sylavel.knewz.ui.activities.WelcomeActivity;
import com.sylavel.newskit.di.app.NewsKitComponent;
import com.sylavel.newskit.di.app.NewsKitModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(
        modules = {
                NewsKitModule.class, AppModule.class
        }
)
@Singleton
public abstract class AppComponent extends NewsKitComponent {

    public abstract void injectApp(HeadlinezApp app);
    public abstract void injectNewsletter(HLNewsletterFrameInjected frame);
    public abstract void injectPreferenceSwitch(HLPreferenceSwitchInjected frame);
    public abstract void injectDarkMode(HLDarkModeSwitchFrame frame);
    public abstract void injectTextScale2(HLTextScaleFrameInjected frame);
    public abstract void injectExpandableCluster(HLExpandableClusterFrame.ViewHolder holder);
    public abstract void injectSingleRotatingHeadline(HLSingleRotatingHeadlineFrame singleRotatingHeadlineFrame);
    public abstract void injectDeepLink(HLDeepLinkActivity activity);
    public abstract void injectWebView(HLWebViewActivity activity);
    public abstract void injectWelcome(WelcomeActivity activity);
    // Covariant override so callers get the app's own TheaterSubcomponent builder, matching the
    // subcomponent that AppModule declares.
    @Override
    public abstract TheaterSubcomponent.Builder theaterSubcomponentBuilder();
    @Override
    public abstract KnewzDynamicProvider dynamicProvider();

    // The builder is empty because every setter comes from NewsKitComponent.Builder, which is
    // parameterized with this component and builder type.
    @Component.Builder
    public static abstract class Builder extends NewsKitComponent.Builder<AppComponent, Builder> {

    }
}
