/*
 * Finds the bottom navigation item whose view id matches and makes its icon view fill the item,
 * clearing the tint so the drawable shows in its own colours.
 */
package com.sylavel.knewz.intent;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavIconStyler {

    public static void styleItemIcon(@NonNull BottomNavigationView bottomNavigationView, int id) {
        // Stretches the icon of the item with the given id over its item and drops its tint
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // Checks every item without stopping at a match, so items sharing the id are all styled,
        // and an unmatched id changes nothing.
        for (int c = 0; c < bottomNavigationMenuView.getChildCount(); c++) {
            BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(c);
            if (bottomNavigationItemView.getId() == id) {
                // Likewise relies on the icon being the item's first child and an
                // AppCompatImageView.
                AppCompatImageView imageView = (AppCompatImageView) bottomNavigationItemView.getChildAt(0);
                ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                imageParams.height = height;
                imageParams.width = width;
                imageView.setImageTintList(null);
            }
        }
    }

}
