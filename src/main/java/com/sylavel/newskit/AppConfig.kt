/*
 * Concrete NKAppConfig whose Builder closes the self-typed builder generic and builds AppConfig.
 */
package com.sylavel.newskit

class AppConfig(
    builder: Builder
) : NKAppConfig(builder) {

    class Builder : NKAppConfig.Builder<Builder>() {
        override fun build(): AppConfig = AppConfig(this)
    }
}
