package com.news.screens.models.base

import java.io.Serializable

/**
 * Vendor-specific extra data of screens and theaters. Apps parse it as their own subclass
 * (ScreenKitApplication.vendorExtensionsType); the base carries no fields.
 */
open class VendorExtensions : Serializable
