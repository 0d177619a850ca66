/*
 * Wraps a fragment factory, and each build call invokes it again.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.Fragment

open class FragmentBuilder(
    val create: () -> Fragment
) {
    open fun build(): Fragment = create()
}
