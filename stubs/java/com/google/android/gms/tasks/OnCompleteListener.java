// Stand-in for Google Play services' tasks.OnCompleteListener (not served here).
// Called on the main thread once its Task has completed.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
