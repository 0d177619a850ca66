/*
 * Styles the text of tab views in a Material TabLayout. setupWithTitles first inflates a tab_item
 * custom view for each existing tab, sets its title and hides the outer dividers. Both
 * setupTabTextStyle overloads then look up a BarStyle for each tab, apply its unselected colour,
 * font and size, and finally restyle the selected tab with its selected colour. setTabTextStyle
 * takes each value from the TabTextStyle, falling back to the resource size and colours read in
 * the constructor or to a bold default typeface. Styling only reaches tabs that already have a
 * custom view, so setupWithTitles has to run first.
 */
package com.news.screens.ui.misc.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import timber.log.Timber;

import java.util.List;
import java.util.Map;

/**
 * Custom TabLayout that allows the text of the tabs to be styled
 */
public class TabLayoutStyleableText extends TabLayout {

    @NonNull
    private final TypefaceCache typefaceCache = new TypefaceCache();
    @NonNull
    private final ViewGroup tabStrip = (ViewGroup) getChildAt(0);

    /**
     * Fallback text size, passed to setTextSize when a tab style gives no font size.
     */
    private final int tabTextSize;
    /**
     * Fallback colour for unselected tabs when the style's colour cannot be resolved; the selected
     * counterpart follows.
     */
    @ColorInt
    private final int tabTextColorNormal;
    @ColorInt
    private final int tabTextColorSelected;


    public TabLayoutStyleableText(@NonNull Context context) {
        this(context, null);
    }

    public TabLayoutStyleableText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutStyleableText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tabTextSize = Util.fontSizeDimensionIndependent(context, R.dimen.collection_tab_font_size);
        tabTextColorNormal = ContextCompat.getColor(context, R.color.collection_tab_text_color_normal);
        tabTextColorSelected = ContextCompat.getColor(context, R.color.collection_tab_text_color_selected);
    }

    @Deprecated
    public void setupTabTextStyle(@NonNull ColorStyleHelper colorStyleHelper, @NonNull Map<String, ColorStyle> appColorMap,
                                  @NonNull BarStyle[] barStyles, int selectedPosition) {
        // Entries are matched to tabs by index; a null style or a missing tab leaves that tab's
        // text as it is.
        for (int i = 0; i < barStyles.length; i++) {
            if (null != barStyles[i]) {

                final Tab tab = getTabAt(i);
                if (null == tab) {
                    continue;
                }

                final View tabView = tab.getCustomView();
                if (null != tabView) {
                    // Assumes the custom view is a ViewGroup holding a TextView with id text, as
                    // setupWithTitles inflates it.
                    final TextView tabText = (TextView) ((ViewGroup) tabView).findViewById(R.id.text);
                    setTabTextStyle(colorStyleHelper, appColorMap, tabText, barStyles[i], false);
                }
            }
        }

        // Switch the currently selected tab color to selected if we have a style for it
        final Tab tab = getTabAt(selectedPosition);
        if (null != tab) {
            final View tabView = tab.getCustomView();
            if (null != tabView) {
                final TextView tabText = (TextView) ((ViewGroup) tabView).findViewById(R.id.text);
                // selectedPosition must be a valid index into barStyles; a null entry reaches
                // setTabTextStyle, which logs and returns. The selected tab was already styled as
                // unselected in the loop, and this call overwrites its colour.
                setTabTextStyle(colorStyleHelper, appColorMap, tabText, barStyles[selectedPosition], true);
            }
        }
    }

    public void setupTabTextStyle(@NonNull BarStyleManager barStyleManager, @NonNull ColorStyleHelper colorStyleHelper,
                                  @NonNull List<String> sectionIDs, @NonNull Map<String, ColorStyle> appColorMap, int selectedPosition) {
        // only color the tabs which have specific tab colors ...
        for (int i = 0; i < tabStrip.getChildCount(); i++) {

            // sectionIDs must have at least as many entries as the tab strip has children, since
            // get(i) runs for every child before any null check.
            final BarStyle barStyle = barStyleManager.getBarStyle(sectionIDs.get(i));
            if (null == barStyle) {
                continue;
            }

            final Tab tab = getTabAt(i);
            if (null == tab) {
                continue;
            }

            final ViewGroup tabView = (ViewGroup) tab.getCustomView();
            if (null == tabView) {
                continue;
            }

            final TextView tabText = (TextView) tabView.findViewById(R.id.text);
            setTabTextStyle(colorStyleHelper, appColorMap, tabText, barStyle, false);
        }

        // Switch the currently selected tab color to selected if we have a style for it
        final BarStyle barStyle = barStyleManager.getBarStyle(sectionIDs.get(selectedPosition));
        // selectedPosition must also be valid for sectionIDs; with no style for that section the
        // selected tab keeps its current styling.
        if (null != barStyle) {
            final Tab tab = getTabAt(selectedPosition);
            if (null != tab) {

                final ViewGroup tabView = (ViewGroup) tab.getCustomView();
                if (null != tabView) {
                    final TextView tabText = (TextView) tabView.findViewById(R.id.text);
                    setTabTextStyle(colorStyleHelper, appColorMap, tabText, barStyle, true);
                }
            }
        }
    }

    public void setupWithTitles(@NonNull List<String> titles) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only tabs that already exist get a view: with 5 titles and 3 tabs, 3 views are inflated
        // and the last 2 titles are ignored.
        final int inflatedTabsCount = Math.min(titles.size(), getTabCount());
        final boolean showDividers = getResources().getBoolean(R.bool.collection_tab_show_divider);

        for (int i = 0; i < inflatedTabsCount; i++) {
            // Not attached to this layout; the Tab takes it as its custom view.
            final View tab = inflater.inflate(R.layout.tab_item, this, false);
            final Tab tabLayoutTab = getTabAt(i);
            if (tabLayoutTab != null) {
                tabLayoutTab.setCustomView(tab);
            }
            final String tabTitle = titles.get(i);
            ((TextView) tab.findViewById(R.id.text)).setText(tabTitle);

            // The start divider is hidden on the first tab and the end divider on the last. With 3
            // tabs and dividers on, tab 0 shows only its end divider, tab 1 both and tab 2 only
            // its start; with dividers off, every divider is hidden.
            if (i == 0 || !showDividers) {
                tab.findViewById(R.id.divider_start).setVisibility(View.INVISIBLE);
            }
            if (i + 1 == inflatedTabsCount || !showDividers) {
                tab.findViewById(R.id.divider_end).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Applies the text color, typeface and size of the given style to a tab's text.
     */
    private void setTabTextStyle(@NonNull ColorStyleHelper colorStyleHelper, @NonNull Map<String, ColorStyle> appColorMap,
                                 @Nullable TextView textView, @Nullable BarStyle barStyle, boolean isSelectedTab) {
        // Each null case logs a warning and returns without touching the view, so the tab keeps
        // its earlier styling.
        if (null == textView) {
            Timber.w("setTabTextStyle called with a null TextView, skipping.");
            return;
        }
        if (null == barStyle) {
            Timber.w("setTabTextStyle called with a null BarStyle, skipping.");
            return;
        }

        final TabTextStyle tabTextStyle = barStyle.getTabTextStyle();

        if (null == tabTextStyle) {
            Timber.w("setTabTextStyle called with a null TabTextStyle, skipping.");
            return;
        }

        final String tabColorHexColor;
        final String tabColorString;

        if (isSelectedTab) {
            tabColorHexColor = tabTextStyle.getSelectedColor();
            tabColorString = tabTextStyle.getSelectedColorID();
        } else {
            tabColorHexColor = tabTextStyle.getColor();
            tabColorString = tabTextStyle.getColorID();
        }

        // When obtainColor returns null, the resource default matching the selection state is
        // used.
        final Integer tabColor = colorStyleHelper.obtainColor(tabColorHexColor, tabColorString, appColorMap);
        final int normalColor = isSelectedTab ? tabTextColorSelected : tabTextColorNormal;

        final String tabFontName = tabTextStyle.getFontName();
        final Integer tabFontSize = tabTextStyle.getFontSize();

        textView.setTextColor(tabColor != null ? tabColor : normalColor);
        // No font name gives Typeface.DEFAULT_BOLD, while a named font is loaded through
        // typefaceCache. The size, explicit or fallback, goes to setTextSize(float), which treats
        // it as scaled pixels.
        textView.setTypeface(tabFontName != null ? typefaceCache.getTypeface(getContext(), tabFontName) : Typeface.DEFAULT_BOLD);
        textView.setTextSize(tabFontSize != null ? tabFontSize : tabTextSize);
    }

}
