// App class written from its callers: what a dialog does when cancelled; kind 1 runs the "not now" button's listener, kind 5 clears the text field's callback.
package app.coroutines;

import android.content.DialogInterface;

import app.offlinemaps3.CodeCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final Object target;
    private final int kind;

    public DialogCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (target == null) {
            return;
        }
        switch (kind) {
            case 1:
                ((DialogInterface.OnClickListener) target).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                break;
            case 5:
                ((CodeCallback) target).onClear();
                break;
            default:
                break;
        }
    }
}
