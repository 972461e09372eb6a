// Stand-in: ActivityResultContract under its R8 name (a = createIntent, b = getSynchronousResult, c = parseResult); hands on to androidx.activity.result.contract.ActivityResultContract.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class b_2 extends ActivityResultContract<Object, Object> {
    public abstract Intent a(Context context, Object input);

    public a_2 b(Context context, Object input) { return null; }

    public abstract Object c(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, Object input) { return a(context, input); }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        a_2 result = b(context, input);
        return result == null ? null : new SynchronousResult<>(result.a);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) { return c(resultCode, intent); }
}
