// Stand-in for androidx.work.RxWorker (androidx.work:work-rxjava2, not served at any version tried):
// startWork() subscribes to createWork()'s Single on the worker's background executor and completes
// the work's future with its result; stopping the work disposes the subscription.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private Disposable disposable;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();
        final Scheduler scheduler = getBackgroundScheduler();
        disposable = createWork()
                .subscribeOn(scheduler)
                .subscribe(future::set, future::setException);
        return future;
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    public final Completable setProgress(@NonNull Data data) {
        return Completable.fromFuture(setProgressAsync(data));
    }

    @Override
    public void onStopped() {
        super.onStopped();
        final Disposable d = disposable;
        if (d != null) {
            d.dispose();
        }
    }
}
