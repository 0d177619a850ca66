/*
 * Prepares a screen container's frames for display. It copies the incoming container params and
 * gives them a one-column default layout for each missing orientation. It indexes styles and frame
 * layouts by identifier, then pushes those lookups, the actions, the container and containerInfo
 * into every frame. The frame list is shared mutable state: updateFrames replaces its contents,
 * fetchPage appends paginated frames, and each change is republished through framesObservable.
 * Pagination subscriptions are held in a CompositeDisposable that clear() releases.
 */
package com.news.screens.ui.container

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Action
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Margin
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.common.ObservableValue
import com.news.screens.ui.transform.DataTransforms
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable

open class ContainerHelper(
    containerParams: ContainerParams,
    protected val frames: MutableList<Frame<*>>,
    protected val barStyles: List<BarStyle>,
    protected val container: Container,
    protected val dataTransforms: DataTransforms,
    protected val schedulersProvider: SchedulersProvider) {

  protected val disposable = CompositeDisposable()
  protected var frameStyles: Map<String, FrameStyle> = emptyMap()
  protected  var frameTextStyles: Map<String, FrameTextStyle> = emptyMap()
  protected var colorStyles: Map<String, ColorStyle> = emptyMap()
  protected var frameLayouts: Map<String, FrameLayout> = emptyMap()
  /**
   * The setter only reaches frames already in the list; frames added later receive the value
   * through processFrames.
   */
  protected var containerInfo: ContainerInfo? = null
    set(value) {
      field = value
      frames.forEach {
        it.containerInfo = value
      }
    }

  private val containerObservableValue: ObservableValue<ContainerParams>
  protected val actions: Map<String, Action>

  // Observable of the list of Frames.
  private val framesObservableValue: ObservableValue<List<Frame<*>>>

  // Create a new instance of ContainerParams, modify the new container based on provided layouts,
  // and apply desired defaults.
  private fun establishBaseLayouts(container: ContainerParams?): ContainerParams {

    // Builds a new ContainerParams from the given one, or an empty one when null, so the defaults
    // below are set on this new instance.
    val containerParams = container?.let(::ContainerParams) ?: ContainerParams()
    if(containerParams.portraitLayout == null){
      containerParams.portraitLayout = getDefaultContainerLayout()
    }
    if(containerParams.landscapeLayout == null){
      containerParams.landscapeLayout= getDefaultContainerLayout()
    }
    return containerParams
  }

  init {
    // Order matters here: processFrames reads the style maps and actions, so initStyles and the
    // actions assignment must run before it.
    val establishedContainerParams = establishBaseLayouts(containerParams)
    containerObservableValue = ObservableValue(establishedContainerParams)
    initStyles(establishedContainerParams)
    actions = establishedContainerParams.actions?.toMap() ?: emptyMap()
    processFrames(frames)
    framesObservableValue = ObservableValue(frames)
  }

  open fun getDefaultContainerLayout(): ContainerLayout {
    return ContainerLayout().apply {
      margins = Margin()
      columns = 1
    }
  }

  private fun initStyles(containerParams: ContainerParams) {
    // With no style object, the three style maps keep their empty defaults.
    containerParams.style?.let {
      // Each list is folded into a map keyed by identifier, so with duplicates the later entry
      // wins; two styles with identifier "hero" leave only the second.
      frameStyles = it.frameStyles?.fold(mutableMapOf()) { acc, style ->
        acc[style.identifier] = style
        acc
      } ?: emptyMap()

      frameTextStyles = it.textStyles?.fold(mutableMapOf()) { acc, style ->
        acc[style.identifier] = style
        acc
      } ?: emptyMap()

      colorStyles = it.colorStyles?.fold(mutableMapOf()) { acc, style ->
        acc[style.identifier] = style
        acc
      } ?: emptyMap()
    }

    frameLayouts = containerParams.frameLayouts?.fold(mutableMapOf()) { acc, layout ->
      acc[layout.id] = layout
      acc
    } ?: emptyMap()
  }

  fun processFrames(frames: List<Frame<*>>) = frames.forEach {
    // Each frame receives its own copy of the lookup maps, while actions is handed over as the
    // same map for all frames.
    it.layouts = frameLayouts.toMap()
    it.style = frameStyles.toMap()
    it.textStyles = frameTextStyles.toMap()
    it.barStyles = barStyles.toList()
    it.colorStyles = colorStyles.toMap()
    it.actions = actions
    // Runs after textStyles is assigned, so it can use the styles just set.
    it.setFrameTextStyle()
    it.container = container
    it.containerInfo = containerInfo
  }

  open fun getFilteredFrames(filter: Filter): List<Frame<*>> {
    return frames.filter { frame -> canFilter(frame, filter) }
  }

  val containerObservable: Observable<ContainerParams>
    get() = containerObservableValue.observable

  val framesObservable: Observable<List<Frame<*>>>
    get() = framesObservableValue.observable

  private fun canFilter(frame: Frame<*>, filter: Filter) =
      frame.params.filter?.equals(filter) ?: true

  /**
   * Disposes all subscriptions held by this helper.
   */
  open fun clear() {
    disposable.clear()
  }

  protected open fun fetchPage(
      paginator: Paginator, dataTransforms: DataTransforms, dataSource: DataSource) {
    disposable.add(paginator.fetchMore()
        .subscribeOn(schedulersProvider.highPriorityScheduler())
        .map(
            Function {
              timber.log.Timber.d("Paginator fetchMore")
              // Conversion and processFrames run on the high-priority scheduler, before the switch
              // to the main thread.
              val newFrames = dataTransforms.paramsToFrames(it)
              processFrames(newFrames)
              // Screen ids come from the raw page items that are ScreenOwner; the other items are
              // skipped.
              container.addScreenIds(it.mapNotNull { (it as? ScreenOwner)?.screenIds }.flatten())
              newFrames
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            Consumer { newFrames ->
              // Appended on the main thread, where updateFrames and getFilteredFrames use the list.
              frames.addAll(newFrames)
              // The same list instance is published again, so subscribers see the updated contents
              // on each emission.
              framesObservableValue.setNewValue(frames)
              // For example, 10 existing frames plus a page of 5 gives FetchInfo(15, 5, true); an
              // empty page gives false as the last argument.
              dataSource.done(DataSource.FetchInfo(frames.size, newFrames.size,
                  newFrames.isNotEmpty()))
            }, Consumer { throwable ->
          timber.log.Timber.e(throwable, "Error fetching page: %s", throwable.message)
          // On failure the frame list is left unchanged and only the data source is notified.
          dataSource.error()
        }))
  }

  open fun updateFrames(frameParamsList: List<FrameParams>) {
    // This local list shadows the property; this.frames is cleared and refilled in place, so the
    // list object held by the helper stays the same.
    val frames = dataTransforms.paramsToFrames(frameParamsList)
    processFrames(frames)
    this.frames.clear()
    this.frames.addAll(frames)
    framesObservableValue.setNewValue(this.frames)
  }
}
