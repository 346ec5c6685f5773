// Stand-in for androidx.viewbinding (the viewbinding runtime is not served): the interface that
// the hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
