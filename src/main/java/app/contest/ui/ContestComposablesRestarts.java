// App classes no file holds, written from their callers (the restart scopes of ContestComposables' composables):
// recomposing calls the composable that set the scope again, with the arguments it captured and its changed flags
// marked forced.
package app.contest.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

import io.swagger.client.model.ContestRankingDetails;
import io.swagger.client.model.ContestRankingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RankingDetailsRowRestart implements Function2<Object, Object, Object> {
    final ContestRankingDetails details;
    final ContestRankingType type;
    final String imageUrl;
    final androidx.compose.ui.Modifier modifier;
    final boolean highlighted;
    final boolean showCamera;
    final boolean enabled;
    final boolean markValue;
    final long backgroundColor;
    final kotlin.jvm.functions.Function0 onClick;
    final int changed;
    final int defaults;

    RankingDetailsRowRestart(ContestRankingDetails details, ContestRankingType type, String imageUrl, androidx.compose.ui.Modifier modifier, boolean highlighted, boolean showCamera, boolean enabled, boolean markValue, long backgroundColor, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.details = details;
        this.type = type;
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.showCamera = showCamera;
        this.enabled = enabled;
        this.markValue = markValue;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.ContestRankingDetailsRow(details, type, imageUrl, modifier, highlighted, showCamera, enabled, markValue, backgroundColor, onClick, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class ContestScaffoldRestart implements Function2<Object, Object, Object> {
    final String title;
    final androidx.compose.ui.Modifier modifier;
    final long containerColor;
    final kotlin.jvm.functions.Function2 navigationIcon;
    final kotlin.jvm.functions.Function0 onBack;
    final kotlin.jvm.functions.Function3 actions;
    final kotlin.jvm.functions.Function2 snackbarHost;
    final WindowInsets windowInsets;
    final n1.d_2 content;
    final int changed;
    final int defaults;

    ContestScaffoldRestart(String title, androidx.compose.ui.Modifier modifier, long containerColor, kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 actions, kotlin.jvm.functions.Function2 snackbarHost, WindowInsets windowInsets, n1.d_2 content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.navigationIcon = navigationIcon;
        this.onBack = onBack;
        this.actions = actions;
        this.snackbarHost = snackbarHost;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.ContestScaffold(title, modifier, containerColor, navigationIcon, onBack, actions, snackbarHost, windowInsets, content, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class RecordingPromptRestart implements Function2<Object, Object, Object> {
    final kotlin.jvm.functions.Function0 onDismiss;
    final kotlin.jvm.functions.Function0 onConfirm;
    final androidx.compose.ui.Modifier modifier;
    final boolean recorded;
    final int changed;
    final int defaults;

    RecordingPromptRestart(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.ui.Modifier modifier, boolean recorded, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.recorded = recorded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.AutomaticRecordingPrompt(onDismiss, onConfirm, modifier, recorded, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class ContestAvatarRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final boolean highlighted;
    final boolean showCamera;
    final ContestRankingDetails details;
    final app.contest2.ContestScope listScope;
    final String imageUrl;
    final float alpha;
    final float size;
    final long borderColor;
    final kotlin.jvm.functions.Function0 onClick;
    final int changed;

    ContestAvatarRestart(androidx.compose.ui.Modifier modifier, boolean highlighted, boolean showCamera, ContestRankingDetails details, app.contest2.ContestScope listScope, String imageUrl, float alpha, float size, long borderColor, kotlin.jvm.functions.Function0 onClick, int changed, int variant0) {
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.showCamera = showCamera;
        this.details = details;
        this.listScope = listScope;
        this.imageUrl = imageUrl;
        this.alpha = alpha;
        this.size = size;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.ContestAvatar(modifier, highlighted, showCamera, details, listScope, imageUrl, alpha, size, borderColor, onClick, (Composer) composer, f1.t_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}

final class BadgeIconRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final long color;
    final int count;
    final int maxCount;
    final int changed;
    final int defaults;

    BadgeIconRestart(androidx.compose.ui.Modifier modifier, long color, int count, int maxCount, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.count = count;
        this.maxCount = maxCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.BadgeIcon(modifier, color, count, maxCount, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class LabelValueRowRestart implements Function2<Object, Object, Object> {
    final String label;
    final String value;
    final float progress;
    final androidx.compose.ui.Modifier modifier;
    final float startPadding;
    final float endPadding;
    final int changed;

    LabelValueRowRestart(String label, String value, float progress, androidx.compose.ui.Modifier modifier, float startPadding, float endPadding, int changed) {
        this.label = label;
        this.value = value;
        this.progress = progress;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.LabelValueRow(label, value, progress, modifier, startPadding, endPadding, (Composer) composer, f1.t_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}

final class GoalStatsRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final int goalCount;
    final float progress;
    final String remainingTime;
    final String remainingSubtitle;
    final int changed;

    GoalStatsRestart(androidx.compose.ui.Modifier modifier, int goalCount, float progress, String remainingTime, String remainingSubtitle, int changed) {
        this.modifier = modifier;
        this.goalCount = goalCount;
        this.progress = progress;
        this.remainingTime = remainingTime;
        this.remainingSubtitle = remainingSubtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.GoalStatsSection(modifier, goalCount, progress, remainingTime, remainingSubtitle, (Composer) composer, f1.t_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}

final class PercentBarRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final float percent;
    final float size;
    final int changed;
    final int defaults;

    PercentBarRestart(androidx.compose.ui.Modifier modifier, float percent, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.percent = percent;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.PercentBar(modifier, percent, size, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class GradientRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final long color;
    final boolean fromTop;
    final int changed;
    final int defaults;

    GradientRestart(androidx.compose.ui.Modifier modifier, long color, boolean fromTop, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.fromTop = fromTop;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.GradientBackground(modifier, color, fromTop, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class SectionCaptionRestart implements Function2<Object, Object, Object> {
    final String text;
    final androidx.compose.ui.Modifier modifier;
    final long color;
    final int changed;
    final int defaults;

    SectionCaptionRestart(String text, androidx.compose.ui.Modifier modifier, long color, int changed, int defaults, int variant0) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.SectionCaption(text, modifier, color, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class RankingChartRestart implements Function2<Object, Object, Object> {
    final String title;
    final androidx.compose.ui.graphics.painter.Painter icon;
    final kotlin.jvm.functions.Function0 onClick;
    final androidx.compose.ui.Modifier modifier;
    final float iconOffset;
    final int badgeCount;
    final long containerColor;
    final long accentColor;
    final long textColor;
    final int changed;
    final int defaults;

    RankingChartRestart(String title, androidx.compose.ui.graphics.painter.Painter icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float iconOffset, int badgeCount, long containerColor, long accentColor, long textColor, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.iconOffset = iconOffset;
        this.badgeCount = badgeCount;
        this.containerColor = containerColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.ContestRankingChart(title, icon, onClick, modifier, iconOffset, badgeCount, containerColor, accentColor, textColor, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class GoalRowRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final androidx.compose.ui.Modifier iconModifier;
    final androidx.compose.ui.graphics.ColorFilter colorFilter;
    final androidx.compose.ui.graphics.painter.Painter icon;
    final String text;
    final String subtitle;
    final int changed;
    final int defaults;

    GoalRowRestart(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier iconModifier, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.ui.graphics.painter.Painter icon, String text, String subtitle, int changed, int defaults) {
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.colorFilter = colorFilter;
        this.icon = icon;
        this.text = text;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.GoalRow(modifier, iconModifier, colorFilter, icon, text, subtitle, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class PagingListRestart implements Function2<Object, Object, Object> {
    final PaddingValues contentPadding;
    final androidx.paging.compose.LazyPagingItems items;
    final kotlin.jvm.functions.Function2 emptyContent;
    final kotlin.jvm.functions.Function2 headerContent;
    final kotlin.jvm.functions.Function2 footerContent;
    final androidx.compose.foundation.lazy.LazyListState listState;
    final n1.d_2 itemContent;
    final androidx.compose.ui.Modifier modifier;
    final int changed;
    final int defaults;

    PagingListRestart(PaddingValues contentPadding, androidx.paging.compose.LazyPagingItems items, kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 footerContent, androidx.compose.foundation.lazy.LazyListState listState, n1.d_2 itemContent, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.contentPadding = contentPadding;
        this.items = items;
        this.emptyContent = emptyContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.listState = listState;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.PagingList(contentPadding, items, emptyContent, headerContent, footerContent, listState, itemContent, modifier, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class TeamSummaryRestart implements Function2<Object, Object, Object> {
    final androidx.compose.ui.Modifier modifier;
    final String name;
    final String subtitle;
    final Integer memberCount;
    final int changed;
    final int defaults;

    TeamSummaryRestart(androidx.compose.ui.Modifier modifier, String name, String subtitle, Integer memberCount, int changed, int defaults) {
        this.modifier = modifier;
        this.name = name;
        this.subtitle = subtitle;
        this.memberCount = memberCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContestComposables.ContestTeamSummaryRow(modifier, name, subtitle, memberCount, (Composer) composer, f1.t_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
