package com.news.screens.frames;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

/**
 * Asks the DataSource for the next page when the container is scrolled to its last frame. Only
 * one fetch runs at a time; a fetch that brought nothing new, or that failed, leaves paging to the
 * next scroll.
 */
public class AdapterPaging extends RecyclerView.OnScrollListener implements DataSource.Listener {
  @NonNull
  private final RecyclerViewStrategy recyclerViewStrategy;
  @NonNull
  private final RecyclerView.LayoutManager layoutManager;
  @NonNull
  private final DataSource dataSource;
  private boolean loading = false;

  public AdapterPaging(@NonNull RecyclerView recyclerView,
                       @NonNull RecyclerViewStrategy recyclerViewStrategy,
                       @NonNull RecyclerView.LayoutManager layoutManager,
                       @NonNull DataSource dataSource) {
    this.recyclerViewStrategy = recyclerViewStrategy;
    this.layoutManager = layoutManager;
    this.dataSource = dataSource;
    dataSource.setListener(this);
    recyclerView.addOnScrollListener(this);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    if (!loading && dataSource.hasMore() && layoutManager.getItemCount() > 0
        && layoutManager instanceof FramesLayoutManager
        && recyclerViewStrategy.isLastItemVisible((FramesLayoutManager) layoutManager)) {
      loading = true;
      dataSource.fetchMore();
    }
  }

  @Override
  public void onDone(@NonNull DataSource.FetchInfo fetchInfo) {
    loading = false;
  }

  @Override
  public void onError() {
    loading = false;
  }
}
