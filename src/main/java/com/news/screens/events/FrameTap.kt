package com.news.screens.events

/**
 * A tap on a frame: the kind of tap and the id of the tapped item.
 */
open class FrameTap(val type: String, val id: String?) : Event()
