// Stand-in: R8-merged lifecycle holder under its minified name; field b holds the Job it cancels (kotlinx.coroutines.Job); a and d hold what the merged users keep beside it.
// It also stands in the coil3 ImageRequest.Listener that ContestComposables' avatar sets (fields a-d: the border
// state, e: the list scope); its callbacks' bodies are not in the tree, so they change nothing (see README).
package androidx.lifecycle;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public class l1_2 implements ImageRequest.Listener {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    @Override
    public void onStart(ImageRequest request) {
    }

    @Override
    public void onCancel(ImageRequest request) {
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
    }
}
