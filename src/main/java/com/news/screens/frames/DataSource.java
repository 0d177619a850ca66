package com.news.screens.frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Source of further pages for a paged container. fetchMore starts loading; the loader answers with
 * done or error, which AdapterPaging uses to allow the next fetch.
 */
public abstract class DataSource {

  /**
   * Told when a fetch finishes.
   */
  public interface Listener {
    void onDone(@NonNull FetchInfo fetchInfo);

    void onError();
  }

  @Nullable
  private Listener listener;

  public abstract void fetchMore();

  public abstract boolean hasMore();

  void setListener(@Nullable Listener listener) {
    this.listener = listener;
  }

  public void done(@NonNull FetchInfo fetchInfo) {
    if (listener != null) {
      listener.onDone(fetchInfo);
    }
  }

  public void error() {
    if (listener != null) {
      listener.onError();
    }
  }

  /**
   * totalCount frames are held after the fetch, fetchedCount of them new.
   */
  public static class FetchInfo {
    public final int totalCount;
    public final int fetchedCount;
    public final boolean hasNewItems;

    public FetchInfo(int totalCount, int fetchedCount, boolean hasNewItems) {
      this.totalCount = totalCount;
      this.fetchedCount = fetchedCount;
      this.hasNewItems = hasNewItems;
    }
  }
}
