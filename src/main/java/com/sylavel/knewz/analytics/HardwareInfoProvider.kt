/*
 * Declares the device and network text labels that analytics services attach to events.
 */
package com.sylavel.knewz.analytics

interface HardwareInfoProvider {
    fun carrier(): String
    fun orientation(): String
    fun deviceType(): String
    fun connectionStatus(): String
    fun connectionType(): String
}
