/*
 * Shows a bottom sheet with one button per action item, followed by a cancel button appended by
 * the factory. The items travel to the fragment as a serializable list in its arguments and are
 * read back when the view is built. Each button runs its item's callback, if any, and then
 * dismisses the sheet.
 */
package com.sylavel.knewz.ui.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.news.screens.util.Util;
import com.sylavel.knewz.R;
import com.sylavel.knewz.utils.TypefaceLoader;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HLActionDialog extends BottomSheetDialogFragment {

    public static final String TAG = HLActionDialog.class.getSimpleName();

    public static HLActionDialog newInstance(List<ActionItem> items) {
        // Appends the cancel item to the caller's own list, so the list must be mutable; a
        // fixed-size or unmodifiable list throws UnsupportedOperationException.
        return createWithAction(items, createCancelAction());
    }

    private static ActionItem createCancelAction() {
        // The cancel callback does nothing; the click handler's dismiss is what closes the sheet.
        return new ActionItem(R.string.cancel, () -> {
            // no-op
        }, R.drawable.ic_close_black);
    }

    private static HLActionDialog createWithAction(List<ActionItem> items, ActionItem extraItem) {
        items.add(extraItem);

        Bundle bundle = new Bundle();
        // Copies the list into an ArrayList because List itself is not Serializable and
        // putSerializable needs a Serializable value.
        bundle.putSerializable("params", new ArrayList<>(items));

        HLActionDialog dialog = new HLActionDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    private Typeface typeface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() == null) {
            dismissAllowingStateLoss();
        }

        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cluster_action_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout container = view.findViewById(R.id.container);

        List<ActionItem> actions = getActions();

        for(ActionItem next : actions) {
            Button button = createButton(next);
            container.addView(button);
        }
    }

    /**
     * Returns a list of {@link ActionItem}s from Bundle, else returns empty list
     */
    private List<ActionItem> getActions() {
        // Unchecked cast of the list stored under "params" by createWithAction; the two keys must
        // stay identical.
        List<ActionItem> result = (List<ActionItem>) requireArguments().getSerializable("params");

        if(result == null) {
            result = new ArrayList<>();
        }

        return result;
    }

    private Button createButton(ActionItem actionItem) {

        // Loads the typeface once, for the first button, and reuses it for the rest.
        if(typeface == null) {
            typeface = TypefaceLoader.INSTANCE.loadTypeface(requireContext(), "RingsideCondensed-Book");
        }

        Button button = new Button(requireContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        button.setLayoutParams(layoutParams);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A colour resource passed to getDrawable yields a colour drawable, here transparent,
        // which replaces the button's default background.
        button.setBackground(ContextCompat.getDrawable(requireContext(), R.color.transparent));
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary));
        button.setText(actionItem.titleRes);
        button.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // When the arguments are serialized and restored, for example after the fragment
                // is recreated, the transient callback comes back null and the button only
                // dismisses.
                if(actionItem.callback != null) {
                    actionItem.callback.onAction();
                }
                // Dismisses after every click, whether or not a callback ran.
                dismissAllowingStateLoss();
            }
        });
        // Converts an 8dp gap between icon and text into pixels for the current screen density.
        button.setCompoundDrawablePadding(Util.dpToPx(requireContext(), 8));
        // Puts the icon on the left side at its intrinsic size, with no top, right or bottom
        // drawable.
        button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), actionItem.iconRes), null, null, null);
        button.setTypeface(typeface);

        return button;
    }


    /**
     * Extends Serializable so lambdas written for it are serializable, although ActionItem holds
     * it in a transient field.
     */
    public interface ActionCallback extends Serializable {
        void onAction();
    }

    /**
     * Holds string and drawable resource ids plus a callback; only the two ids survive
     * serialization.
     */
    public static class ActionItem implements Serializable {
        @StringRes
        private final int titleRes;
        @DrawableRes
        private final int iconRes;
        /**
         * Transient, so it is null in any copy rebuilt from serialized form.
         */
        private final transient ActionCallback callback;

        public ActionItem(@StringRes int titleRes, ActionCallback callback, @DrawableRes int iconRes) {
            this.titleRes = titleRes;
            this.callback = callback;
            this.iconRes = iconRes;
        }
    }
}
