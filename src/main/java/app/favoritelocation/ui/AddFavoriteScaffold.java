/*
 * Supplies the two slot bodies of the add-favorite scaffold, chosen by kind. Kind 0 draws, in a
 * row scope, an icon button showing FavoriteComposables.lambda0 whose click runs the save action.
 * Kind 1 passes AddFavoriteViewBindingInflater, a modifier padded by the scaffold's padding values
 * and a SwitchedLambda update callback to t3.h_2.c.
 */
package app.favoritelocation.ui;

import app.ui.DividerComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui4.SwitchedLambda;


import kotlin.Unit;



import layout.SizeModifiers;

import androidx.compose.ui.Modifier;


import org.mibevel.lib.ui.favorites.AddFavoriteActivity;

import reflect.FunctionMeta;

import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;

public final class AddFavoriteScaffold implements Function3 {
    public final int kind;
    public final AddFavoriteActivity activity;

    public AddFavoriteScaffold(AddFavoriteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object callback, Object context, Object index) {
        Object empty = ComposerEmpty.EMPTY;

        Object content;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) callback;
                ComposerImpl composer = ComposerImpl.of(context);
                int flags = ((Integer) index).intValue();
                int defaultIndex = AddFavoriteActivity.$stable;

                // getClass() here and on padding below only forces a NullPointerException when the
                // argument is null.
                scope.getClass();

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changedInstance(activity);
                    content = composer.rememberedValue();
                    if (changed || content == empty) {
                        // Kind 1 of AddFavoriteFinishAction is the save path, remembered per
                        // activity instance so the button keeps the same callback across
                        // recompositions.
                        content = new AddFavoriteFinishAction(activity, 1);
                        composer.updateRememberedValue(content);
                    }

                    DividerComponent.iconButton((Function0) content, null, false, null, null, FavoriteComposables.lambda0, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) callback;
                ComposerImpl composer = ComposerImpl.of(context);
                int flags = ((Integer) index).intValue();
                int defaultIndex = AddFavoriteActivity.$stable;

                padding.getClass();

                // When the caller left the padding bits unset, this fills them: 4 if padding
                // changed since the last composition, 2 if not; for example flags 0 with unchanged
                // padding becomes 2, and (2 & 19) != 18 is still true, so shouldExecute gets the
                // final say.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }

                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The two rememberedValue reads take consecutive slots, so they must keep this
                    // order on every composition; the inflater is a singleton, so it is stored
                    // only when the slot is empty.
                    Object factory = composer.rememberedValue();
                    if (factory == empty) {
                        factory = AddFavoriteViewBindingInflater.INSTANCE;
                        composer.updateRememberedValue(factory);
                    }

                    Function3 viewFactory = (Function3) factory;
                    Modifier modifier = SizeModifiers.padding(Modifier.Companion, padding);
                    boolean changed = composer.changedInstance(activity);
                    Object update = composer.rememberedValue();
                    if (changed || update == empty) {
                        update = new SwitchedLambda(activity, 6);
                        composer.updateRememberedValue(update);
                    }

                    t3.h_2.c(viewFactory, modifier, (Function1) update, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
