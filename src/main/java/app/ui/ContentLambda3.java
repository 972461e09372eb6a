/*
 * Holds the eight arguments of one ContentSection.show call and replays it when invoked with a
 * Composer and an int. The int is read and discarded, and show always gets 1 after
 * ScopeDispatcher.updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.timer.PollingTimer;

public final class ContentLambda3 implements Function2 {
    public final ContentViewModel viewModel;
    public final Modifier modifier;
    public final NavigationCallback navigator;
    public final ContentHandler handler;
    public final Function2 content;
    public final Function2 footer;
    public final boolean enabled;
    public final PollingTimer shape;

    public ContentLambda3(ContentViewModel contentViewModel, Modifier modifier2, NavigationCallback navigationCallback, ContentHandler contentHandler, Function2 function2, Function2 footerContent, boolean enabled, PollingTimer poll, int flags) {
        this.viewModel = contentViewModel;
        this.modifier = modifier2;
        this.navigator = navigationCallback;
        this.handler = contentHandler;
        this.content = function2;
        this.footer = footerContent;
        this.enabled = enabled;
        // The PollingTimer argument is kept in the field named shape and passed to show as the
        // last value before the composer.
        this.shape = poll;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ContentViewModel contentViewModel = this.viewModel;
        Modifier modifier2 = this.modifier;
        NavigationCallback navigationCallback = this.navigator;
        ContentHandler contentHandler = this.handler;
        Function2 function2 = this.content;
        Function2 function22 = this.footer;
        boolean enabled = this.enabled;
        PollingTimer poll = this.shape;
        // Fields are copied to locals and passed in declaration order, with the composer second to
        // last and the fixed updated flag last.
        ContentSection.show(contentViewModel, modifier2, navigationCallback, contentHandler, function2, function22, enabled, poll, composer, ScopeDispatcher.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
