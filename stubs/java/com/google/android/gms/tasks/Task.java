// Stand-in for Google Play services' tasks.Task (not served here).
// The result of an asynchronous call, completed through TaskCompletionSource; listeners run on
// the main thread after completion (at once if already complete).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A plain RuntimeException wraps the failure here; the library throws its
        // RuntimeExecutionException subclass.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Nullable
    public synchronized Exception getException() {
        return exception;
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    // Activity-scoped: not called once the activity is destroyed
    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener) {
        whenComplete(() -> {
            // The library removes this listener at the activity's onStop; here it is skipped only
            // if the activity is destroyed.
            if (!activity.isDestroyed()) listener.onComplete(this);
        });
        return this;
    }

    private synchronized void whenComplete(Runnable runnable) {
        if (complete) handler.post(runnable);
        else pending.add(runnable);
    }

    synchronized void complete(TResult result, Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable runnable : pending) handler.post(runnable);
        pending.clear();
    }
}
