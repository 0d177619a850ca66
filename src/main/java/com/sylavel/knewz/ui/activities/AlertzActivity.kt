/*
 * Alerts screen that turns SwitchToggled events from the shared event bus into Urban Airship push
 * tag changes. onCreate subscribes once after injection. Each event's key is used as the tag and
 * its value picks add or remove. The subscription is held in a lazily created CompositeDisposable
 * and is disposed in onDestroy. It has no tabs, titles or swipe refresh, and it ignores loaded
 * metadata.
 */
package com.sylavel.knewz.ui.activities

import android.os.Bundle
import com.news.screens.events.Event
import com.news.screens.models.base.App
import com.sylavel.knewz.R
import com.sylavel.knewz.events.SwitchToggled
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.urbanairship.UAirship
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class AlertzActivity : BaseBottomNavActivity() {

    /**
     * Returns a function reference, so the caller can apply it straight to the tag. true maps to
     * subscribeToTag and false to unsubscribeFromTag.
     */
    private fun selectTagAction(subscribed: Boolean): (String) -> Unit {
        return if (subscribed)
            this::subscribeToTag
        else
            this::unsubscribeFromTag
    }

    private fun subscribeToTag(tag: String) {
        // Tag edits are batched in an editor and only take effect when apply() is called.
        val tags = UAirship.shared().pushManager.editTags()
        tags.addTag(tag)
        tags.apply()
    }

    private fun unsubscribeFromTag(tag: String) {
        val tags = UAirship.shared().pushManager.editTags()
        tags.removeTag(tag)
        tags.apply()
    }

    override fun getBottomSectionId(): Int = intent.getIntExtra("bottomSectionId", R.id.buttonAlertz)
    override fun getTitles(app: App<*>): List<String> = emptyList()
    override fun getTheaterKey(): String = "alertz"
    override fun onMetadataLoaded(metadata: CollectionScreenMetadata) {}
    override fun shouldDisplayTabs(): Boolean = false
    override fun isSwipeRefreshEnabled(): Boolean = false

    /*
    Disposable for SwitchToggled events used to subscribe/unsubscribe to tag
     */
    object DisposablesFactory : Function0<CompositeDisposable> {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }

    /**
     * Created on first access, which happens in onCreate, so onDestroy disposes the same instance.
     */
    private val disposables: CompositeDisposable by lazy(DisposablesFactory)

    object TagEventFilter : Predicate<Event> {
        override fun test(event: Event): Boolean {
            return (event is SwitchToggled)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the subscription below, which reads eventBus.
        theaterSubcomponent.injectAlertzActivity(this)

        disposables.add(eventBus // from theater super class
            .observable() // this is anything that is sent to the eventBus
            .filter(TagEventFilter) // filter out only SwitchToggled events
            .cast(SwitchToggled::class.java) // cast any events that get through the filter to SwitchToggled
            .subscribe(
                Consumer<SwitchToggled> {
                    // Example: key "sports" with value true adds the tag "sports", and the same
                    // key with false removes it.
                    val tag: String = it.key
                    val subscribed: Boolean = it.value
                    selectTagAction(subscribed)(
                        tag
                    )
                }
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops tag edits from events sent after the activity is destroyed.
        disposables.dispose()
    }

}
