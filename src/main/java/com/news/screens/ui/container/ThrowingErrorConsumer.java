package com.news.screens.ui.container;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that passes each error to Container.throwOnError. Input that is not a Throwable
 * fails the cast.
 */
public final class ThrowingErrorConsumer implements Consumer {
    public static final ThrowingErrorConsumer INSTANCE = new ThrowingErrorConsumer();

    private ThrowingErrorConsumer() {

    }

    @Override
    public final void accept(Object error) throws Exception {
        Container.throwOnError((Throwable) error);
    }
}
