package com.news.screens.repository.local.metadata;

import androidx.annotation.Nullable;

/**
 * A followed category: its id and the topic (domain) it belongs to.
 */
public class FollowMetadata extends StoredMetadata {
  @Nullable
  private String topic;

  public FollowMetadata() {
  }

  public FollowMetadata(@Nullable String id, @Nullable String topic) {
    super(id);
    this.topic = topic;
  }

  @Nullable
  public String getTopic() {
    return topic;
  }

  public void setTopic(@Nullable String topic) {
    this.topic = topic;
  }
}
