/*
 * The cached stream's responses are collected into one URL-sorted list. If that stream fails, the
 * error is logged and it yields nothing, so the network list still follows through concatWith.
 * distinctUntilChanged compares each list by its ETags joined in URL order and drops a network
 * list whose key matches the cached one, so subscribers get at most two lists. callNOkHttp wraps
 * raw OkHttp responses for callN and unwraps the lists it emits, and callOkHttp keeps one response
 * per list.
 */
package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import timber.log.Timber;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/*
 * Combines two streams of responses into lists sorted by URL.
 * The first (cached) stream comes first and its errors are ignored; the lists
 * are keyed by their concatenated ETags.
 */
public class CallStartWithCached {

  @CheckResult
  @NonNull
  public Observable<Response> callOkHttp(@NonNull final Observable<Response> cached,
                                @NonNull final Observable<Response> network) {
    // Lists are sorted by URL, so this yields the response with the smallest URL in each emitted
    // list.
    return callNOkHttp(cached, network).map(list -> list.get(0));
  }

  @CheckResult
  @NonNull
  public Observable<List<Response>> callNOkHttp(@NonNull final Observable<Response> cached,
                                       @NonNull final Observable<Response> network) {
    final Function toOkHttpWrapper = (Function<Response, ResponseWrapperOkHttp>) ResponseWrapperOkHttp::new;

    final Function extractResponses
        = (Function<List<ResponseWrapperOkHttp>, List<Response>>) l -> Stream.of(l)
        .map(ResponseWrapper::getResponse)
        .collect(Collectors.toList());

    return callN(
        cached.map(toOkHttpWrapper),
        network.map(toOkHttpWrapper)
    ).map(extractResponses);
  }

  @CheckResult
  @NonNull
  public <R> Observable<List<ResponseWrapper<R>>> callN(@NonNull final Observable<ResponseWrapper<R>> cached,
                                              @NonNull final Observable<ResponseWrapper<R>> network) {
    return cached
        .toSortedList(compareResponseByUrl)
        .toObservable()
        .onErrorResumeNext(error -> {
          Timber.e(error);
          return Observable.empty();
        })
        .concatWith(
            network
                .toSortedList(compareResponseByUrl)
                .toObservable()
        )
        .distinctUntilChanged(v -> Stream.of(v)
            .reduce("", (result, wrapper) -> result + etagOrUniqueNumber(wrapper.okHttpResponse().headers().get("etag"))));
  }

  @NonNull
  private String etagOrUniqueNumber(@Nullable final String etag) {
    // The shared counter increments on every call, so a response without an ETag never matches an
    // earlier list's key.
    return etag == null
        ? "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet())
        : etag;
  }

  @NonNull
  private static Comparator<ResponseWrapper> compareResponseByUrl = (r1, r2) ->
      urlOf(r1).orElse(r1.toString()).compareTo(
      urlOf(r2).orElse(r2.toString())
  );

  @NonNull
  private static Optional<String> urlOf(@NonNull final ResponseWrapper r) {
    return Optional
        .ofNullable(r)
        .map(ResponseWrapper::okHttpResponse)
        .map(Response::request)
        .map(Request::url)
        .map(HttpUrl::toString);
  }

  @NonNull
  private static final AtomicLong uniqueEtagGenerator = new AtomicLong(0);
}
