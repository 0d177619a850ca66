/*
 * Turns one blocking OkHttp call into a cold Observable: each subscription runs the request
 * synchronously on the subscribing thread. A successful response is emitted, and any other
 * response becomes an OkHttpException. If the subscriber has been disposed by the time the call
 * returns, the response is closed and nothing is emitted. An IOException is passed on only while
 * the subscriber is still there.
 */
package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObservableFromOkHttpRequest {

  @CheckResult
  @NonNull
  public Observable<Response> call(@NonNull final OkHttpClient client, @NonNull final Request request) {
    return Observable
        .create(emitter -> {
          try {
            final Response response = client.newCall(request).execute();

            if(!emitter.isDisposed()) {
              if (response.isSuccessful()) {
                emitter.onNext(response);
              }
              else {
                emitter.onError(new OkHttpException(response));
              }

              emitter.onComplete();
            }
            else {
              // Nobody will read this response, so closing it releases its body and connection.
              response.close();
            }
          } catch (IOException error) {
            if(!emitter.isDisposed()) {
              emitter.onError(error);
            }
          }
        });
  }

  @NonNull
  public static final ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();
}
