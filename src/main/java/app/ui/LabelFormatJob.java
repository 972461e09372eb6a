/*
 * Coroutine body with two modes, fixed by the constructor used. Mode 0 formats a Long through
 * b1.b0_2 and stores the text, with the cursor at its end, into a MutableState. Mode 1 launches
 * two child coroutines in the scope it was started with. create builds a fresh job from the
 * captured fields for each run, and invoke chains create with invokeSuspend. The shared fields
 * hold different types per mode, so every read casts according to switching_field.
 */
package app.ui;

import java.io.Serializable;
import java.util.Locale;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

public final class LabelFormatJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int switching_field;
    /**
     * Mode 0 holds the Long to format; mode 1 holds the CoroutineScope that create receives.
     */
    public Object value;
    public final Object state;
    public final Serializable locale;
    public final Object scope;
    public final Object target;

    public LabelFormatJob(Long l, b1.b0_2 localeFormatter, b1.l0_2 pickerState, Locale locale, androidx.compose.runtime.MutableState targetState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.switching_field = 0;
        this.value = l;
        this.scope = localeFormatter;
        this.state = pickerState;
        this.locale = locale;
        this.target = targetState;
    }

    public LabelFormatJob(j0.h_2 scopeArg, t2.j1_2 stateArg, b6.e_2 localeArg, b1.s_2 targetArg, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.switching_field = 1;
        this.scope = scopeArg;
        this.state = stateArg;
        this.locale = localeArg;
        this.target = targetArg;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        switch (this.switching_field) {
            case 0:
                // Mode 0 ignores obj because value already carries the Long.
                return new LabelFormatJob((Long) this.value, (b1.b0_2) this.scope, (b1.l0_2) this.state, (Locale) this.locale, (androidx.compose.runtime.MutableState) this.target, continuation2);
            default:
                LabelFormatJob labelFormatJob = new LabelFormatJob((j0.h_2) this.scope, (t2.j1_2) this.state, (b6.e_2) this.locale, (b1.s_2) this.target, continuation2);
                // Mode 1 keeps the incoming scope object in value so that invokeSuspend can launch
                // into it.
                labelFormatJob.value = obj;
                return labelFormatJob;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                LabelFormatJob labelFormatJob = (LabelFormatJob) create(coroutineScope, continuation2);
                kotlin.Unit unit = hb.y_2.a;
                // Mode 0 returns hb.y_2.a whatever invokeSuspend returns; mode 1 passes its result
                // through.
                labelFormatJob.invokeSuspend(unit);
                return unit;
            default:
                return ((LabelFormatJob) create(coroutineScope, continuation2)).invokeSuspend(hb.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.target;
        Serializable serializable = this.locale;
        Object obj3 = this.state;
        Object obj4 = this.scope;
        switch (i) {
            case 0:
                ib.x_2.J(obj);
                Long l = (Long) this.value;
                // A null Long leaves targetState unchanged.
                if (l == null) {
                    return hb.y_2.a;
                }
                b1.b0_2 localeFormatter = (b1.b0_2) obj4;
                b1.l0_2 pickerState = (b1.l0_2) obj3;
                Locale locale = (Locale) serializable;
                androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) obj2;
                // The formatted string's length sets the selection: a 5-character result gets the
                // range 5 to 5, while an empty result uses TextRange.b.
                String result = localeFormatter.a(l.longValue(), pickerState.c, locale);
                // Place the cursor at the end of the formatted text.
                TextFieldValue f = new TextFieldValue(
                        result,
                        result.length() == 0 ? TextRange.b : e3.f0_2.b(result.length(), result.length()),
                        4);
                androidx.compose.foundation.layout.PaddingValues style = DatePickerDefaults.labelStyle;
                targetState.setValue(f);
                return hb.y_2.a;
            default:
                ib.x_2.J(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
                j0.h_2 scopeArg = (j0.h_2) obj4;
                t2.j1_2 stateArg = (t2.j1_2) obj3;
                b6.e_2 localeArg = (b6.e_2) serializable;
                b1.s_2 targetArg = (b1.s_2) obj2;
                // Both launches use the same scope. CoroutineTask gets the scope, state and b6.e_2
                // values, dh.y_2 gets the scope and target, and only the second launch result is
                // returned.
                ic.d0_2.D(coroutineScope, null, null, new CoroutineTask(scopeArg, stateArg, localeArg, null, 28), 3);
                return ic.d0_2.D(coroutineScope, null, null, new dh.y_2(scopeArg, targetArg, null, 23), 3);
        }
    }
}
