package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.b_2;
import com.annimon.stream.f_2;

import d.a.b0.g;
import d.a.n;

import timber.log.Timber;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/*
 * Combines two streams of responses into lists sorted by URL.
 * The second stream comes first and its errors are ignored; the lists
 * are keyed by their concatenated ETags.
 */
public class CallStartWithCached {

  @CheckResult
  @NonNull
  public n<Response> callOkHttp(@NonNull final n<Response> cached,
                                @NonNull final n<Response> network) {
    // Takes the first response of each list, so every list reaching this point must be non-empty.
    return callNOkHttp(cached, network).Q(list -> list.get(0));
  }

  @CheckResult
  @NonNull
  public n<List<Response>> callNOkHttp(@NonNull final n<Response> cached,
                                       @NonNull final n<Response> network) {
    // Wrapping each Response lets callN read okHttpResponse() headers and URL.
    final g toOkHttpWrapper = (g<Response, ResponseWrapperOkHttp>) ResponseWrapperOkHttp::new;

    final g extractResponses
        = (g<List<ResponseWrapperOkHttp>, List<Response>>) l -> f_2.j(l)
        .f(ResponseWrapper::getResponse)
        .a(b_2.b());

    return callN(
        cached.Q(toOkHttpWrapper),
        network.Q(toOkHttpWrapper)
    ).Q(extractResponses);
  }

  @CheckResult
  @NonNull
  public <R> n<List<ResponseWrapper<R>>> callN(@NonNull final n<ResponseWrapper<R>> cached,
                                              @NonNull final n<ResponseWrapper<R>> network) {
    return network
        .r0(compareResponseByUrl)
        .q()
        .V(error -> {
          Timber.e(error);
          return n.B();
        })
        .q(
            cached
                .r0(compareResponseByUrl)
                .q()
        )
        .t(v -> f_2.j(v)
            .o("", (result, wrapper) -> result + etagOrUniqueNumber(wrapper.okHttpResponse().headers().get("etag"))));
  }

  @NonNull
  private String etagOrUniqueNumber(@Nullable final String etag) {
    return etag == null
        ? "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet())
        : etag;
  }

  @NonNull
  private static Comparator<ResponseWrapper> compareResponseByUrl = (r1, r2) ->
      urlOf(r1).o(r1.toString()).compareTo(
      urlOf(r2).o(r1.toString())
  );

  @NonNull
  private static Optional<String> urlOf(@NonNull final ResponseWrapper r) {
    return Optional
        .m(r)
        .k(ResponseWrapper::okHttpResponse)
        .k(Response::request)
        .k(Request::url)
        .k(HttpUrl::toString);
  }

  @NonNull
  private static final AtomicLong uniqueEtagGenerator = new AtomicLong(0);
}
