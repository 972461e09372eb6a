package app.cards

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Trace
import android.provider.Settings
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.glance.appwidget.protobuf.CountBadges
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.Animations
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import api.ArrayListFactory
import colorres.ColorResources
import com.google.protobuf.ScopeHelpers
import app.contest.ui.ComposeLabelCalls as ComposeLabelsKt
import components.HeatmapCardRestart
import app.contest.ui.SettingsMenuContent
import composablelambda.ComposableLambdaImpl
import composablelambda.ComposableLambdas
import app.route.HomeItem as ContentItem
import app.route.Way2 as Way
import app.contest2.ContestItem as Contest
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import density.toDp
import density.toDpSize
import density.DpSizes
import density.Dps
import dimens.DimensionLocals
import theme.Dimensions
import dimens.ShapeLocals
import theme.AppShapes
import display.ThemeChecks
import draw.DrawModifiers
import effects.StateEffect
import app.log.ErrorHandler
import flows.FlowStates
import font.FontWeights
import foundation.Foundation
import graphics.BoundsUtils
import graphics.ColorUtils
import graphics.Shadow
import heightclass.HeightBreakpoints
import image.AsyncImageLocals
import coil3.compose.AsyncImagePainter
import image.AsyncImagePainterAccess
import image.AsyncImages
import coil3.compose.AsyncImageModelEqualityDelegate
import image.contentScale
import image.defaultTransform
import image.filterQuality
import image.onState
import image.previewHandler
import image.scope
import image.setInput
import image.transform
import imageutil.ImageUtils
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.ContestRankingTypeData
import io.swagger.client.model.News
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.math.RoundingMode
import java.util.Locale
import layers.BlurLayerConfig
import layout.AlignmentLineElement
import layout.Arrangements
import layout.BoxScopes
import layout.Boxes
import layout.ColumnScopes
import layout.Columns
import layout.Rows
import layout.Sizes
import app.spacing.Spacing
import loader.ImageLoaders
import material.ActionCallbackWrapper
import material.BadgeRowRestart
import material.Buttons
import material.ClickAction
import material.IconViews
import material.SkeletonCardRestart
import material.SkeletonKeyframes
import material.Texts

import material.TypographyLocals
import measure.AlignmentLines
import measure.ContentScales
import node.NodeOps
import org.mibevel.R
import androidx.compose.ui.graphics.painter.Painter
import painting.PainterStability
import platform.ContainerSize
import platform.PlatformLocals
import platform.TestTags
import androidx.compose.ui.platform.WindowInfo
import platform.sizeProvider
import platform.sizeState
import ranking.RankingFormat
import request.ImageRequestBuilder
import request.ImageRequests
import request.RequestConfig
import app.profile.queries.RemoteViewsUtils
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState
import app.common.RouteUtils
import shapes.RoundedShapes
import shimmer.ShimmerDrawer
import app.purchase2.StyleConfig as PurchasableItem
import app.purchase2.OfflineMapsPurchaseItem as ShopItem
import app.purchase2.CouponCodeItem as Voucher
import app.purchase2.regionId
import app.purchase2.iconRes
import app.purchase2.unlockedFlag
import shortcuts.ComposeShortcuts
import sizeclass.HeightSizeClass
import sizeclass.WidthSizeClass
import app.statistics.StatisticsSummary as Statistics
import strings.StringChecks
import androidx.compose.ui.text.TextStyle
import text.TextStyle
import text.copyOf
import textalign.TextAlign
import textutil.TextJoin
import theme.AppTheme
import transitions.Fades
import transitions.Visibility
import app.preview.Alignments


import app.preview.ModifierMaterializer
import units.UnitFormat
import app.common.UnitFormatter
import widthclass.WidthBreakpoints
import window.WindowDefaults
import windowmetrics.Api30MetricsCalculator
import windowmetrics.Api34MetricsCalculator
import windowmetrics.LegacyMetricsCalculator

public object CardsKt {
    // Content of the login button on the heatmap card.
    @JvmField
    val cachedLambda: ComposableLambdaImpl = ComposableLambdaImpl(-51032620, SettingsMenuContent(9), false)

    @JvmStatic
    fun Caption(text: String, modifier: androidx.compose.ui.Modifier?, backgroundColor: Long, composer: Composer, changed: Int, defaults: Int) {
        var background = backgroundColor
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-2096736647)
        // Bit flags recording which arguments changed since the last composition.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (holder.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (holder.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && holder.changedLong(background)) 256 else 128)
        }
        if (holder.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            holder.startDefaults()
            if ((changed and 1) != 0 && !holder.isDefaultsInvalid()) {
                holder.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else if ((defaults and 4) != 0) {
                background = AppTheme.colors(holder).surface
                dirty = dirty and 0x380.inv()
            }
            holder.endDefaults()
            val boxBase = Foundation.background(Sizes.fillMaxWidth(modifier, 1.0f), background, BoundsUtils.rectangleShape)
            val boxPolicy = Boxes.measurePolicy(Alignments.center, false)
            val boxKey = holder.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = holder.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(holder, boxBase)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, boxPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, boxLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, boxHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, boxModifier, NodeOps.setModifier)
            val horizontalPadding = (holder.consume(DimensionLocals.local) as Dimensions).small
            val textModifier = Spacing.symmetric(androidx.compose.ui.Modifier, horizontalPadding, 0.0f, 2)
            val textStyle = TextStyle.copyOf((holder.consume(TypographyLocals.local) as androidx.compose.material3.Typography).labelLarge, 0L, 0L, null, null, 0L, null, 0L, null, 12582911)
            Texts.text(text, textModifier, 0L, 0L, null, 0L, TextAlign(3), 0L, 2, false, 2, 0, textStyle, holder, dirty and 0xe, 24960, 109564)
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = OfflineMapAction(text, modifier, background, changed, defaults)
        }
    }

    @JvmStatic
    fun ItemList(
        items: List<ContentItem>,
        onItemClick: (ContentItem) -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        showSkeleton: Boolean,
        cardWidth: Float,
        backgroundColor: Long,
        testTag: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var skeleton = showSkeleton
        var background = backgroundColor
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(1238673524)
        val listDirty: Int
        if ((changed and 6) == 0) {
            listDirty = (if (holder.changedInstance(items)) 4 else 2) or changed
        } else {
            listDirty = changed
        }
        var dirty = (if ((changed and 0x30) == 0) listDirty or (if (holder.changedInstance(onItemClick)) 32 else 16) else listDirty) or 0x180
        if ((changed and 0xc00) == 0) {
            val skeletonDirty: Int
            if ((defaults and 8) == 0 && holder.changedBoolean(skeleton)) {
                skeletonDirty = 2048
            } else {
                skeletonDirty = 1024
            }
            dirty = dirty or skeletonDirty
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (holder.changedFloat(cardWidth)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        val tagDefault = defaults and 0x40
        var tag: String?
        if (tagDefault != 0) {
            dirty = dirty or 0x180000
            tag = testTag
        } else if ((0x180000 and changed) == 0) {
            tag = testTag
            dirty = dirty or (if (holder.changed(testTag)) 1048576 else 524288)
        } else {
            tag = testTag
        }
        val resultModifier: androidx.compose.ui.Modifier?
        val resultBackground: Long
        if (holder.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            holder.startDefaults()
            val bodyDirty: Int
            val bodyModifier: androidx.compose.ui.Modifier?
            if ((changed and 1) != 0 && !holder.isDefaultsInvalid()) {
                holder.skipToGroupEnd()
                bodyDirty = (if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty) and 0x70000.inv()
                bodyModifier = modifier
            } else {
                if ((defaults and 8) != 0) {
                    skeleton = items.isEmpty()
                    dirty = dirty and 0x1c00.inv()
                }
                background = AppTheme.colors(holder).surface
                bodyDirty = dirty and 0x70000.inv()
                val base = androidx.compose.ui.Modifier
                if (tagDefault != 0) {
                    bodyModifier = base
                    tag = null
                } else {
                    bodyModifier = base
                }
            }
            holder.endDefaults()
            val boxBase = Sizes.wrapContentHeight(Sizes.fillMaxWidth(bodyModifier, 1.0f))
            val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val boxKey = holder.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = holder.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(holder, boxBase)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, boxPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, boxLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, boxHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, boxModifier, NodeOps.setModifier)
            Visibility.animatedVisibility(
                skeleton, null, Fades.fadeIn(null, 3), Fades.fadeOut(null, 3), null,
                ComposableLambdas.remember(626587222, true, TitledAction(tag, cardWidth), holder), holder,
                ((bodyDirty shr 9) and 0xe) or 0x30d80, 18
            )
            resultBackground = background
            Visibility.animatedVisibility(
                !skeleton, null, Fades.fadeIn(null, 3), Fades.fadeOut(null, 3), null,
                ComposableLambdas.remember(-1940545, true, ListedAction(items, cardWidth, onItemClick, resultBackground, tag), holder),
                holder, 200064, 18
            )
            holder.end(true)
            resultModifier = bodyModifier
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
            resultBackground = background
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = DetailedAction(items, onItemClick, resultModifier, skeleton, cardWidth, resultBackground, tag, changed, defaults)
        }
    }

    @JvmStatic
    fun ContentList(
        items: List<ContentItem>,
        cardWidth: Float,
        onItemClick: (ContentItem) -> Unit,
        backgroundColor: Long,
        testTag: String?,
        composer: Composer,
        changed: Int
    ) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1017290630)
        val dirty = changed or (if (holder.changedInstance(items)) 4 else 2) or (if (holder.changedFloat(cardWidth)) 32 else 16) or
            (if (holder.changedInstance(onItemClick)) 256 else 128) or (if (holder.changedLong(backgroundColor)) 2048 else 1024) or
            (if (holder.changed(testTag)) 16384 else 8192)
        if (holder.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val base = androidx.compose.ui.Modifier
            val rowBase = Foundation.horizontalScroll(
                Sizes.wrapContentHeight(Sizes.fillMaxWidth(TestTags.testTag(base, testTag), 1.0f)),
                Foundation.rememberScrollState(holder), false
            )
            val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, holder, 0)
            val rowKey = holder.compoundKeyHash
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = holder.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(holder, rowBase)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, rowPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, rowLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, rowHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, rowModifier, NodeOps.setModifier)
            Spacing.spacer(holder, Sizes.width(base, (holder.consume(DimensionLocals.local) as Dimensions).edgeSpacing))
            holder.startReplaceGroup(-1235074842)
            val iterator = items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    ArrayListFactory.throwIndexOverflow()
                }
                if (index > 0) {
                    holder.startReplaceGroup(-1649736418)
                    Spacing.spacer(holder, Sizes.width(base, (holder.consume(DimensionLocals.local) as Dimensions).itemSpacing))
                } else {
                    holder.startReplaceGroup(-1653084201)
                }
                holder.end(false)
                val type = item.type
                val contest = item.contest as Contest?
                val typeIndex = type.ordinal
                val empty = ComposerDefaults.empty
                when (typeIndex) {
                    0 -> {
                        holder.startReplaceGroup(-1649543288)
                        val purchasable = item.item
                        if (purchasable == null) {
                            holder.startReplaceGroup(-1649504446)
                            holder.end(false)
                        } else {
                            holder.startReplaceGroup(-1649504445)
                            if (purchasable is Voucher) {
                                holder.startReplaceGroup(-1507437441)
                                val icon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_confirmation_number)
                                val label = purchasable.getDisplayText(holder.consume(LocalContext) as Context)
                                val invalid = ((dirty and 0x380) == 256) or holder.changedInstance(item)
                                var action = holder.rememberedValue()
                                if (invalid || action === empty) {
                                    action = ActionRunnable(onItemClick, item, 0)
                                    holder.updateRememberedValue(action)
                                }
                                TitledCard(
                                    null, cardWidth, action as () -> Unit, icon, label, 0L, backgroundColor, holder,
                                    (dirty and 0x70) or (PainterStability.`$stable` shl 9) or ((dirty shl 9) and 0x380000)
                                )
                                holder.end(false)
                            } else {
                                holder.startReplaceGroup(-1506994761)
                                val invalid = ((dirty and 0x380) == 256) or holder.changedInstance(item)
                                var action = holder.rememberedValue()
                                if (invalid || action === empty) {
                                    action = ActionRunnable(onItemClick, item, 1)
                                    holder.updateRememberedValue(action)
                                }
                                ItemCard(null, cardWidth, action as () -> Unit, purchasable, backgroundColor, holder, (dirty and 0x70) or (0xe000 and (dirty shl 3)))
                                holder.end(false)
                            }
                            holder.end(false)
                        }
                        holder.end(false)
                    }
                    1 -> {
                        holder.startReplaceGroup(-1648550172)
                        val clickChanged = (dirty and 0x380) == 256
                        val invalid = holder.changedInstance(item) or clickChanged
                        var action = holder.rememberedValue()
                        if (invalid || action === empty) {
                            action = ActionRunnable(onItemClick, item, 2)
                            holder.updateRememberedValue(action)
                        }
                        HeatmapCard(null, cardWidth, action as () -> Unit, item.image, holder, (dirty and 0x70) or (PainterStability.`$stable` shl 9))
                        holder.end(false)
                    }
                    2 -> {
                        holder.startReplaceGroup(-1648255672)
                        val lastWay = item.way as Way?
                        if (lastWay == null) {
                            holder.startReplaceGroup(-1648225479)
                        } else {
                            holder.startReplaceGroup(-1648225478)
                            val clickChanged = (dirty and 0x380) == 256
                            val invalid = holder.changedInstance(item) or clickChanged
                            var action = holder.rememberedValue()
                            if (invalid || action === empty) {
                                action = ActionRunnable(onItemClick, item, 3)
                                holder.updateRememberedValue(action)
                            }
                            LastWayCard(null, cardWidth, action as () -> Unit, lastWay, item.image, holder, (dirty and 0x70) or (PainterStability.`$stable` shl 12))
                        }
                        holder.end(false)
                        holder.end(false)
                    }
                    3 -> {
                        holder.startReplaceGroup(-1647840954)
                        val statistics = item.statistics as Statistics?
                        if (statistics == null) {
                            holder.startReplaceGroup(-1647800190)
                        } else {
                            holder.startReplaceGroup(-1647800189)
                            val clickChanged = (dirty and 0x380) == 256
                            val invalid = holder.changedInstance(item) or clickChanged
                            var action = holder.rememberedValue()
                            if (invalid || action === empty) {
                                action = ActionRunnable(onItemClick, item, 4)
                                holder.updateRememberedValue(action)
                            }
                            StatisticsCard(null, cardWidth, action as () -> Unit, statistics, holder, dirty and 0x70)
                        }
                        holder.end(false)
                        holder.end(false)
                    }
                    4 -> {
                        holder.startReplaceGroup(-1647449269)
                        if (contest == null) {
                            holder.startReplaceGroup(-1647415232)
                        } else {
                            holder.startReplaceGroup(-1647415231)
                            val clickChanged = (dirty and 0x380) == 256
                            val invalid = holder.changedInstance(item) or clickChanged
                            var action = holder.rememberedValue()
                            if (invalid || action === empty) {
                                action = ActionRunnable(onItemClick, item, 5)
                                holder.updateRememberedValue(action)
                            }
                            EventCard(null, cardWidth, action as () -> Unit, contest, holder, dirty and 0x70)
                        }
                        holder.end(false)
                        holder.end(false)
                    }
                    5 -> {
                        holder.startReplaceGroup(-1647054639)
                        if (contest == null) {
                            holder.startReplaceGroup(-1647020602)
                        } else {
                            holder.startReplaceGroup(-1647020601)
                            val rankingType = item.rankingType
                            if (rankingType == null) {
                                holder.startReplaceGroup(1123812817)
                            } else {
                                holder.startReplaceGroup(1123812818)
                                val rankingData = item.rankingData
                                if (rankingData == null) {
                                    holder.startReplaceGroup(-172087290)
                                } else {
                                    holder.startReplaceGroup(-172087289)
                                    val invalid = ((dirty and 0x380) == 256) or holder.changedInstance(item)
                                    var action = holder.rememberedValue()
                                    if (invalid || action === empty) {
                                        action = ActionRunnable(onItemClick, item, 6)
                                        holder.updateRememberedValue(action)
                                    }
                                    RankingCard(null, cardWidth, action as () -> Unit, contest, rankingType, rankingData, holder, dirty and 0x70)
                                }
                                holder.end(false)
                            }
                            holder.end(false)
                        }
                        holder.end(false)
                        holder.end(false)
                    }
                    6 -> {
                        holder.startReplaceGroup(-1646317118)
                        val news = item.news
                        if (news == null) {
                            holder.startReplaceGroup(-1646285964)
                            holder.end(false)
                        } else {
                            holder.startReplaceGroup(-1646285963)
                            val invalid = ((dirty and 0x380) == 256) or holder.changedInstance(item)
                            var action = holder.rememberedValue()
                            if (invalid || action === empty) {
                                action = ActionRunnable(onItemClick, item, 7)
                                holder.updateRememberedValue(action)
                            }
                            NewsCard(null, cardWidth, action as () -> Unit, news, holder, dirty and 0x70)
                            holder.end(false)
                        }
                        holder.end(false)
                    }
                    else -> {
                        holder.startReplaceGroup(-191757800)
                        holder.end(false)
                        ErrorHandler.noWhenBranchMatched()
                        return
                    }
                }
                index = nextIndex
            }
            holder.end(false)
            Spacing.spacer(holder, Sizes.width(base, (holder.consume(DimensionLocals.local) as Dimensions).edgeSpacing))
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = LabeledAction(items, cardWidth, onItemClick, backgroundColor, testTag, changed)
        }
    }

    @JvmStatic
    fun EventCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, onClick: () -> Unit, contest: Contest, composer: Composer, changed: Int) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1957343890)
        val dirty = changed or 6 or (if (holder.changedFloat(cardWidth)) 32 else 16) or (if (holder.changedInstance(onClick)) 256 else 128) or
            (if (holder.changedInstance(contest)) 2048 else 1024)
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val base = androidx.compose.ui.Modifier
            val cardModifier = DrawModifiers.clip(Sizes.width(Sizes.height(base, 1.7777778f * cardWidth), cardWidth), AppTheme.shapes(holder).medium)
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            if (clickInvalid || clickAction === ComposerDefaults.empty) {
                clickAction = ClickAction(20, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, holder, 0)
            val columnKey = holder.compoundKeyHash
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = holder.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, columnPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, columnLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, columnHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, columnModifier, setModifier)
            val contextLocal = LocalContext
            val context = holder.consume(contextLocal) as Context
            val imageBoxBase = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.75f, true)
            val topStart = Alignments.topStart
            val imageBoxPolicy = Boxes.measurePolicy(topStart, false)
            val imageBoxKey = holder.compoundKeyHash
            val imageBoxHash = (imageBoxKey xor (imageBoxKey ushr 32)).toInt()
            val imageBoxLocals = holder.currentCompositionLocalMap()
            val imageBoxModifier = ModifierMaterializer.materialize(holder, imageBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, imageBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, imageBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(imageBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, imageBoxModifier, setModifier)
            val request = ImageRequestBuilder(context)
            request.data = contest.getImageUrlOrEmpty()
            AsyncImages.asyncImage(request.build(), null, DrawModifiers.blur(BoxScopes.matchParentSize(), 10f), holder, 1572912, 1976)
            Boxes.emptyBox(
                Foundation.background(
                    BoxScopes.matchParentSize(),
                    ColorUtils.copyAlpha(AppTheme.colors(holder).scrim, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 0.3f else 1.0f),
                    BoundsUtils.rectangleShape
                ),
                holder, 0
            )
            val overlayBase = BoxScopes.matchParentSize()
            val overlayPolicy = Boxes.measurePolicy(topStart, false)
            val overlayKey = holder.compoundKeyHash
            val overlayHash = (overlayKey xor (overlayKey ushr 32)).toInt()
            val overlayLocals = holder.currentCompositionLocalMap()
            val overlayModifier = ModifierMaterializer.materialize(holder, overlayBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, overlayPolicy, setPolicy)
            ComposeHelpers.set(holder, overlayLocals, setLocals)
            ComposeShortcuts.updateKeyHash(overlayHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, overlayModifier, setModifier)
            val badgeModifier = Spacing.all(BoxScopes.align(base, Alignments.topEnd), AppTheme.spacing(holder).medium)
            val dateText: String
            if (contest.isStarted()) {
                dateText = ComposeShortcuts.groupString(holder, -1124432439, R.string.GlobalNow, holder, false)
            } else {
                holder.startReplaceGroup(-1124340741)
                val format = UnitFormatter.getInstance(holder.consume(contextLocal) as Context)
                val startDate = contest.startDate
                dateText = ArrayListFactory.formattedStringResource(R.string.GlobalFromDate, arrayOf<Any?>(format.formatDateString(startDate, false)), holder)
                holder.end(false)
            }
            val megaphone = RemoteViewsUtils.painterResource(holder, R.drawable.ic_megaphone)
            val iconColor = AppTheme.colors(holder).surface
            ComposeLabelsKt.iconLabel(dateText, badgeModifier, AppTheme.colors(holder).primary, iconColor, megaphone, holder, PainterStability.`$stable` shl 12, 0)
            val imageModifier = DrawModifiers.shadow(
                DrawModifiers.clip(
                    Spacing.all(Sizes.fillMaxWidth(BoxScopes.align(base, Alignments.center), 1.0f), AppTheme.spacing(holder).medium),
                    AppTheme.shapes(holder).medium
                ),
                8f, AppTheme.shapes(holder).medium
            )
            AsyncImages.asyncImage(contest.getImageUrlOrEmpty(), contest.getDisplayName(holder.consume(contextLocal) as Context), imageModifier, holder, 0, 2040)
            holder.end(true)
            holder.end(true)
            val captionModifier = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.25f, true)
            Caption(contest.getDisplayName(context), captionModifier, 0L, holder, 0, 4)
            holder.end(true)
            resultModifier = base
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = NewsOrContestAction(resultModifier, cardWidth, onClick, contest, changed, 0)
        }
    }

    @JvmStatic
    fun HeatmapCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, onClick: () -> Unit, heatmap: Painter?, composer: Composer, changed: Int) {
        val center = Alignments.center
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1423582674)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (holder.changedFloat(cardWidth)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (holder.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) holder.changed(heatmap) else holder.changedInstance(heatmap)) 2048 else 1024)
        }
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val base = androidx.compose.ui.Modifier
            val cardModifier = DrawModifiers.clip(
                Sizes.width(Sizes.height(TestTags.testTag(base, "heatmapContentCardTestTag"), 1.7777778f * cardWidth), cardWidth),
                AppTheme.shapes(holder).medium
            )
            val clickFlags = dirty and 0x380
            val clickInvalid = clickFlags == 256
            var clickAction = holder.rememberedValue()
            val empty = ComposerDefaults.empty
            if (clickInvalid || clickAction === empty) {
                clickAction = ClickAction(21, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val boxKey = holder.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = holder.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, boxPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, boxLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, boxHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, boxModifier, NodeOps.setModifier)
            val imageModifier = Sizes.fillMaxSize(base, 1.0f)
            // Without a heatmap a blurred placeholder is shown.
            val painter: Painter
            if (heatmap == null) {
                holder.startReplaceGroup(-2109039594)
                painter = RemoteViewsUtils.painterResource(holder, R.drawable.ic_heatmap_blurred)
                holder.end(false)
            } else {
                holder.startReplaceGroup(-2109040152)
                holder.end(false)
                painter = heatmap
            }
            val description = ArrayListFactory.stringResource(holder, R.string.ContestsHeatmap)
            val painterStable = PainterStability.`$stable`
            Foundation.image(painter, description, imageModifier, null, ContentScales.crop, 0.0f, null, holder, painterStable or 0x6180, 104)
            val context = holder.consume(LocalContext) as Context
            if (RouteUtils.hasLogin(context)) {
                holder.startReplaceGroup(-955447838)
                val labelModifier = Spacing.all(BoxScopes.align(base, Alignments.topEnd), AppTheme.spacing(holder).medium)
                val label = ArrayListFactory.stringResource(holder, R.string.StatisticsTimespanMonth)
                val clockIcon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_access_time)
                ComposeLabelsKt.iconLabel(label, labelModifier, 0L, ColorResources.colorResource(holder, R.color.personalPathColor), clockIcon, holder, painterStable shl 12, 4)
                if (heatmap == null) {
                    holder.startReplaceGroup(-955031074)
                    val emptyModifier = Spacing.all(BoxScopes.align(base, center), AppTheme.spacing(holder).medium)
                    Texts.text(
                        ArrayListFactory.stringResource(holder, R.string.HeatmapEmptyTitle), emptyModifier, AppTheme.colors(holder).onSurfaceVariant,
                        0L, null, 0L, TextAlign(3), 0L, 2, false, 9, 0, null, holder, 0, 24960, 240632
                    )
                } else {
                    holder.startReplaceGroup(-957677606)
                }
                holder.end(false)
                holder.end(false)
            } else {
                holder.startReplaceGroup(-954547505)
                val buttonModifier = BoxScopes.align(TestTags.testTag(base, "heatmapContentCardLoginButtonTestTag"), center)
                val loginInvalid = clickFlags == 256
                var loginAction = holder.rememberedValue()
                if (loginInvalid || loginAction === empty) {
                    loginAction = ClickAction(22, onClick)
                    holder.updateRememberedValue(loginAction)
                }
                Buttons.button(loginAction as () -> Unit, buttonModifier, false, null, null, null, null, null, cachedLambda, holder, 805306368, 508)
                holder.end(false)
            }
            holder.end(true)
            resultModifier = base
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = HeatmapCardRestart(resultModifier, cardWidth, onClick, heatmap, changed)
        }
    }

    @JvmStatic
    fun TitledCard(
        modifier: androidx.compose.ui.Modifier?,
        cardWidth: Float,
        onClick: () -> Unit,
        icon: Painter,
        title: String,
        backgroundColor: Long,
        captionColor: Long,
        composer: Composer,
        changed: Int
    ) {
        var background = backgroundColor
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1407334537)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (holder.changedFloat(cardWidth)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (holder.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) holder.changed(icon) else holder.changedInstance(icon)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (holder.changed(title)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (holder.changedLong(captionColor)) 1048576 else 524288)
        }
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            holder.startDefaults()
            val base = androidx.compose.ui.Modifier
            val bodyDirty: Int
            val bodyModifier: androidx.compose.ui.Modifier?
            if ((changed and 1) != 0 && !holder.isDefaultsInvalid()) {
                holder.skipToGroupEnd()
                bodyDirty = dirty and 0x70000.inv()
                bodyModifier = modifier
            } else {
                background = AppTheme.colors(holder).primary
                bodyDirty = dirty and 0x70000.inv()
                bodyModifier = base
            }
            holder.endDefaults()
            val cardModifier = DrawModifiers.clip(Sizes.width(Sizes.height(bodyModifier, 1.7777778f * cardWidth), cardWidth), AppTheme.shapes(holder).medium)
            val clickInvalid = (bodyDirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            if (clickInvalid || clickAction === ComposerDefaults.empty) {
                clickAction = ClickAction(23, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, holder, 0)
            val columnKey = holder.compoundKeyHash
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = holder.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, columnPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, columnLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, columnHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, columnModifier, setModifier)
            val iconBoxBase = Foundation.background(ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.75f, true), background, BoundsUtils.rectangleShape)
            val iconBoxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val iconBoxKey = holder.compoundKeyHash
            val iconBoxHash = (iconBoxKey xor (iconBoxKey ushr 32)).toInt()
            val iconBoxLocals = holder.currentCompositionLocalMap()
            val iconBoxModifier = ModifierMaterializer.materialize(holder, iconBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, iconBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, iconBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(iconBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, iconBoxModifier, setModifier)
            val iconModifier = BoxScopes.align(Sizes.fillMaxSize(base, 0.7f), Alignments.center)
            val tint = AppTheme.colors(holder).surface
            val painterStable = PainterStability.`$stable`
            val shiftedDirty = bodyDirty shr 9
            IconViews.icon(icon, title, iconModifier, tint, holder, painterStable or (shiftedDirty and 0xe) or (shiftedDirty and 0x70), 0)
            holder.end(true)
            Caption(title, ColumnScopes.weight(base, 0.25f, true), captionColor, holder, (bodyDirty shr 12) and 0x38e, 0)
            holder.end(true)
            resultModifier = bodyModifier
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = TimedAction(resultModifier, cardWidth, onClick, icon, title, background, captionColor, changed)
        }
    }

    @JvmStatic
    fun LastWayCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, onClick: () -> Unit, way: Way, image: Painter?, composer: Composer, changed: Int) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1865844870)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (holder.changedFloat(cardWidth)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (holder.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (holder.changedInstance(way)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((0x8000 and changed) == 0) holder.changed(image) else holder.changedInstance(image)) 16384 else 8192)
        }
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val base = androidx.compose.ui.Modifier
            val cardModifier = DrawModifiers.clip(
                Sizes.width(Sizes.height(TestTags.testTag(base, "lastWayContentCardTestTag"), 1.7777778f * cardWidth), cardWidth),
                AppTheme.shapes(holder).medium
            )
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            if (clickInvalid || clickAction === ComposerDefaults.empty) {
                clickAction = ClickAction(24, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, holder, 0)
            val columnKey = holder.compoundKeyHash
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = holder.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, columnPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, columnLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, columnHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, columnModifier, setModifier)
            val imageBoxWeight = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.75f, true)
            val surface = AppTheme.colors(holder).surface
            val rectangle = BoundsUtils.rectangleShape
            val imageBoxBase = Foundation.background(imageBoxWeight, surface, rectangle)
            val imageBoxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val imageBoxKey = holder.compoundKeyHash
            val imageBoxHash = (imageBoxKey xor (imageBoxKey ushr 32)).toInt()
            val imageBoxLocals = holder.currentCompositionLocalMap()
            val imageBoxModifier = ModifierMaterializer.materialize(holder, imageBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, imageBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, imageBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(imageBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, imageBoxModifier, setModifier)
            val shown: Unit?
            if (image == null) {
                holder.startReplaceGroup(36428760)
                holder.end(false)
                shown = null
            } else {
                holder.startReplaceGroup(36428761)
                val imageModifier = Sizes.fillMaxSize(base, 1.0f)
                val title = way.title
                val imageFlags = PainterStability.`$stable` or 0x6180
                Foundation.image(image, title, imageModifier, null, ContentScales.crop, 0.0f, null, holder, imageFlags, 104)
                holder.end(false)
                shown = Unit
            }
            // Without an image the way's title is shown instead.
            if (shown == null) {
                holder.startReplaceGroup(36711450)
                val titleModifier = Spacing.symmetric(BoxScopes.align(base, Alignments.center), AppTheme.spacing(holder).medium, 0.0f, 2)
                val title = way.title
                val titleStyle = (holder.consume(TypographyLocals.local) as androidx.compose.material3.Typography).labelLarge
                Texts.text(title, titleModifier, 0L, 0L, null, 0L, TextAlign(3), 0L, 2, false, 8, 0, titleStyle, holder, 0, 24960, 109564)
                holder.end(false)
            } else {
                holder.startReplaceGroup(-275919569)
                holder.end(false)
            }
            val zone = ZoneId.systemDefault()
            val today = LocalDate.now(zone)
            val wayDate = Instant.ofEpochSecond(way.tstamp).atZone(zone).toLocalDate()
            val days = ChronoUnit.DAYS.between(wayDate, today)
            val years = ChronoUnit.YEARS.between(wayDate, today)
            val ageText: String
            if (days == 0L) {
                ageText = ComposeShortcuts.groupString(holder, -275881574, R.string.GlobalToday, holder, false)
            } else if (days == 1L) {
                ageText = ComposeShortcuts.groupString(holder, -275879202, R.string.GlobalYesterday, holder, false)
            } else if (years == 0L) {
                holder.startReplaceGroup(-275876663)
                ageText = ArrayListFactory.formattedStringResource(R.string.GlobalDaysAgo, arrayOf<Any?>(days), holder)
                holder.end(false)
            } else if (years != 1L) {
                holder.startReplaceGroup(-275871733)
                ageText = ArrayListFactory.formattedStringResource(R.string.GlobalYearsAgo, arrayOf<Any?>(years), holder)
                holder.end(false)
            } else {
                ageText = ComposeShortcuts.groupString(holder, -275873795, R.string.GlobalAYearAgo, holder, false)
            }
            val ageModifier = Spacing.all(BoxScopes.align(base, Alignments.topEnd), AppTheme.spacing(holder).medium)
            val ageColor = AppTheme.colors(holder).primary
            val ageIconColor = AppTheme.colors(holder).surface
            val clockIcon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_access_time)
            val painterStable = PainterStability.`$stable`
            ComposeLabelsKt.iconLabel(ageText, ageModifier, ageColor, ageIconColor, clockIcon, holder, painterStable shl 12, 0)
            holder.end(true)
            ComposeLabelsKt.separator(0, holder, 6, 0)
            val rowBase = Spacing.symmetricExact(
                Foundation.background(ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.25f, true), AppTheme.colors(holder).surface, rectangle),
                AppTheme.spacing(holder).small,
                AppTheme.spacing(holder).medium
            )
            val centerVertically = Alignments.centerVertically
            val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, holder, 48)
            val rowKey = holder.compoundKeyHash
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = holder.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(holder, rowBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, rowPolicy, setPolicy)
            ComposeHelpers.set(holder, rowLocals, setLocals)
            ComposeShortcuts.updateKeyHash(rowHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, rowModifier, setModifier)
            val format = UnitFormatter.getInstance(holder.consume(LocalContext) as Context)
            val distanceModifier = ScopeHelpers.rowWeight(base, 0.5f)
            val distance = way.distance
            val factor = format.distanceFactor
            val converted = distance * factor
            val distanceText = if (converted > 999.5) {
                TextJoin.concat(">999 ", format.distanceUnit)
            } else {
                format.formatNumberWithUnit(distance, if (converted < 100.0) 1 else 0, format.distanceUnit, RoundingMode.HALF_EVEN, factor)
            }
            val typography = TypographyLocals.local
            val distanceStyle = (holder.consume(typography) as androidx.compose.material3.Typography).titleMedium
            Texts.text(distanceText, distanceModifier, 0L, 0L, null, 0L, TextAlign(3), 0L, 2, false, 1, 0, distanceStyle, holder, 0, 24960, 109564)
            val iconModifier = Sizes.size(base, 24f)
            val distanceIcon: Painter
            if (way.isRecorded) {
                holder.startReplaceGroup(1854706603)
                distanceIcon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_waydetails_distance_recorded)
                holder.end(false)
            } else {
                holder.startReplaceGroup(1854810794)
                distanceIcon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_waydetails_distance_remaining)
                holder.end(false)
            }
            IconViews.icon(
                distanceIcon, ArrayListFactory.stringResource(holder, R.string.WayDetailsProfileDistance), iconModifier,
                AppTheme.colors(holder).primary, holder, painterStable or 0x180, 0
            )
            val durationModifier = ScopeHelpers.rowWeight(base, 0.5f)
            val minutes = (way.duration / 60).toInt()
            val durationText = if (minutes / 60 > 99) TextJoin.concat(">99 ", format.hourUnit) else format.formatDurationHours(minutes)
            val durationStyle = (holder.consume(typography) as androidx.compose.material3.Typography).titleMedium
            Texts.text(durationText, durationModifier, 0L, 0L, null, 0L, TextAlign(3), 0L, 2, false, 1, 0, durationStyle, holder, 0, 24960, 109564)
            holder.end(true)
            holder.end(true)
            resultModifier = base
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = TypedAction(resultModifier, cardWidth, onClick, way, image, changed)
        }
    }

    @JvmStatic
    fun NewsCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, onClick: () -> Unit, news: News, composer: Composer, changed: Int) {
        var resultModifier = modifier
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(1132105866)
        val dirty = changed or 6 or (if (holder.changedFloat(cardWidth)) 32 else 16) or (if (holder.changedInstance(onClick)) 256 else 128) or
            (if (holder.changedInstance(news)) 2048 else 1024)
        if (holder.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val base = androidx.compose.ui.Modifier
            val cardModifier = Foundation.background(
                DrawModifiers.clip(Sizes.width(Sizes.height(base, 1.7777778f * cardWidth), cardWidth), AppTheme.shapes(holder).medium),
                AppTheme.colors(holder).surface,
                BoundsUtils.rectangleShape
            )
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            val empty = ComposerDefaults.empty
            if (clickInvalid || clickAction === empty) {
                clickAction = ClickAction(25, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val boxKey = holder.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = holder.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, boxPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, boxLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, boxHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, boxModifier, NodeOps.setModifier)
            var loadedState = holder.rememberedValue()
            if (loadedState === empty) {
                loadedState = ComposeHelpers.mutableStateOf(false)
                holder.updateRememberedValue(loadedState)
            }
            // Tracks whether the news image loaded, which switches the title colours.
            val imageLoaded = loadedState as MutableState<Any?>
            val image = news.image
            var shown: Unit? = null
            if (image == null) {
                holder.startReplaceGroup(-1238384970)
                holder.end(false)
            } else {
                holder.startReplaceGroup(-1238384969)
                val contextLocal = LocalContext
                val builder = ImageRequestBuilder(holder.consume(contextLocal) as Context)
                builder.data = image
                val defaultKey = ImageRequests.defaultKey
                val extras = builder.extras()
                val hardwareKey = ImageRequests.hardwareKey
                val disabled = false
                extras.map.put(hardwareKey, disabled)
                RequestConfig.configure(builder)
                val request = builder.build()
                val transform = AsyncImagePainter.defaultTransform
                val contentScale = ContentScales.fit
                val loader = ImageLoaders.get(holder.consume(contextLocal) as Context)
                val equality = holder.consume(AsyncImageLocals.equalityDelegate) as AsyncImageModelEqualityDelegate
                holder.startReplaceGroup(-1242991349)
                Trace.beginSection("rememberAsyncImagePainter")
                val painter: AsyncImagePainter
                try {
                    val marker = ImageUtils.marker
                    holder.startReplaceGroup(1319639034)
                    holder.startReplaceGroup(1530875884)
                    holder.end(false)
                    holder.end(false)
                    ImageUtils.validateRequest(request)
                    val input = AsyncImagePainter.Input(loader, request, equality)
                    var rememberedPainter = holder.rememberedValue()
                    if (rememberedPainter === empty) {
                        rememberedPainter = AsyncImagePainterAccess.create(input)
                        holder.updateRememberedValue(rememberedPainter)
                    }
                    painter = rememberedPainter as AsyncImagePainter
                    var rememberedScope = holder.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = ComposeHelpers.createCoroutineScope(holder)
                        holder.updateRememberedValue(rememberedScope)
                    }
                    painter.scope = rememberedScope as CoroutineScope
                    painter.transform = transform
                    painter.onState = null
                    painter.contentScale = contentScale
                    painter.filterQuality = 1
                    painter.previewHandler = ImageUtils.previewHandler(holder)
                    painter.setInput(input)
                    holder.end(false)
                } finally {
                    Trace.endSection()
                }
                val painterState = FlowStates.collectAsState(painter.state, holder)
                val stateValue = painterState.value
                val stateChanged = holder.changed(painterState)
                var effect = holder.rememberedValue()
                if (stateChanged || effect === empty) {
                    effect = StateEffect(painterState, imageLoaded, null, 2)
                    holder.updateRememberedValue(effect)
                }
                ComposeHelpers.launchedEffect(holder, stateValue, effect as Function2<Any?, Any?, Any?>)
                val imageModifier = Sizes.fillMaxSize(base, 1.0f)
                Foundation.image(painter, news.title, imageModifier, null, ContentScales.crop, 0.0f, null, holder, 24960, 104)
                holder.end(false)
                shown = Unit
            }
            if (shown == null) {
                imageLoaded.value = false
            }
            val title = news.title
            if (title != null && !StringChecks.isBlank(title)) {
                holder.startReplaceGroup(-1237187501)
                val textColor: Long
                if (imageLoaded.value as Boolean) {
                    holder.startReplaceGroup(1345565495)
                    textColor = AppTheme.colors(holder).surface
                } else {
                    holder.startReplaceGroup(1345566585)
                    textColor = AppTheme.colors(holder).onSurface
                }
                holder.end(false)
                val shadowColor: Long
                if (imageLoaded.value as Boolean) {
                    holder.startReplaceGroup(1345569241)
                    shadowColor = AppTheme.colors(holder).onSurface
                } else {
                    holder.startReplaceGroup(1345570391)
                    shadowColor = AppTheme.colors(holder).surface
                }
                holder.end(false)
                val titleModifier = Spacing.symmetric(BoxScopes.align(base, Alignments.center), AppTheme.spacing(holder).medium, 0.0f, 2)
                val fullTitle = news.title!!
                val titleStyle = TextStyle.copyOf(
                    (holder.consume(TypographyLocals.local) as androidx.compose.material3.Typography).labelLarge, 0L, 0L, null, null, 0L,
                    Shadow(ColorUtils.copyAlpha(shadowColor, 0.5f), 2), 0L, null, 12574719
                )
                val align = TextAlign(3)
                resultModifier = base
                Texts.text(fullTitle, titleModifier, textColor, 0L, null, 0L, align, 0L, 2, false, 8, 0, titleStyle, holder, 0, 24960, 109560)
            } else {
                resultModifier = base
                holder.startReplaceGroup(-1240923342)
            }
            holder.end(false)
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
        }
        val restartModifier = resultModifier
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = NewsOrContestAction(restartModifier, cardWidth, onClick, news, changed, 1)
        }
    }

    @JvmStatic
    fun PurchasableItemCard(
        modifier: androidx.compose.ui.Modifier?,
        cardWidth: Float,
        onClick: () -> Unit,
        item: ShopItem,
        captionColor: Long,
        dimmedOverride: Boolean?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val topEnd = Alignments.topEnd
        val bought = item.regionId
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1061286972)
        var dirty = changed or (if (holder.changed(modifier)) 4 else 2) or (if (holder.changedFloat(cardWidth)) 32 else 16) or
            (if (holder.changedInstance(onClick)) 256 else 128) or (if (holder.changedInstance(item)) 2048 else 1024) or
            (if (holder.changedLong(captionColor)) 16384 else 8192)
        val overrideDefault = defaults and 0x20
        var dimmed: Boolean?
        if (overrideDefault != 0) {
            dirty = dirty or 0x30000
            dimmed = dimmedOverride
        } else if ((changed and 0x30000) == 0) {
            dimmed = dimmedOverride
            dirty = dirty or (if (holder.changed(dimmedOverride)) 131072 else 65536)
        } else {
            dimmed = dimmedOverride
        }
        if (holder.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            holder.startDefaults()
            if ((changed and 1) != 0 && !holder.isDefaultsInvalid()) {
                holder.skipToGroupEnd()
            } else if (overrideDefault != 0) {
                dimmed = null
            }
            holder.endDefaults()
            val cardModifier = DrawModifiers.clip(Sizes.width(Sizes.height(modifier, 1.7777778f * cardWidth), cardWidth), AppTheme.shapes(holder).medium)
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            val empty = ComposerDefaults.empty
            if (clickInvalid || clickAction === empty) {
                clickAction = ClickAction(26, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, holder, 0)
            val columnKey = holder.compoundKeyHash
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = holder.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, columnPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, columnLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, columnHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, columnModifier, setModifier)
            val base = androidx.compose.ui.Modifier
            val imageBoxBase = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.75f, true)
            val imageBoxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val imageBoxKey = holder.compoundKeyHash
            val imageBoxHash = (imageBoxKey xor (imageBoxKey ushr 32)).toInt()
            val imageBoxLocals = holder.currentCompositionLocalMap()
            val imageBoxModifier = ModifierMaterializer.materialize(holder, imageBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, imageBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, imageBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(imageBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, imageBoxModifier, setModifier)
            val imageUrl = item.imageId
            val url = imageUrl ?: ""
            ArrayListFactory.remoteImage(url, null, 0.0f, dimmed ?: item.dimmed, holder, 0, 6)
            if (!item.maxZoom) {
                holder.startReplaceGroup(-1334925880)
                if (bought != true && item.unlocked != true) {
                    holder.startReplaceGroup(-1334625521)
                    val count = item.layerType
                    val countValue: Int
                    if (count != null) {
                        countValue = count
                    } else {
                        countValue = 0
                    }
                    if (countValue > 0) {
                        holder.startReplaceGroup(-1334530940)
                        val context = holder.consume(LocalContext) as Context
                        var darkMode = holder.rememberedValue()
                        if (darkMode === empty) {
                            darkMode = ThemeChecks.isDarkMode(context)
                            holder.updateRememberedValue(darkMode)
                        }
                        val isDark = darkMode as Boolean
                        val badgeModifier = Spacing.all(BoxScopes.align(base, topEnd), AppTheme.spacing(holder).medium)
                        val badgeColor: Long
                        if (isDark) {
                            holder.startReplaceGroup(-1334135876)
                            badgeColor = AppTheme.colors(holder).secondary
                            holder.end(false)
                        } else {
                            holder.startReplaceGroup(-1334036738)
                            badgeColor = AppTheme.colors(holder).surface
                            holder.end(false)
                        }
                        CountBadges.countBadge(countValue, badgeModifier, badgeColor, 0L, true, holder, 24576, 8)
                    } else {
                        holder.startReplaceGroup(-1337172326)
                    }
                    holder.end(false)
                    holder.end(false)
                } else {
                    holder.startReplaceGroup(-1334866174)
                    BadgeRow(0, holder, BoxScopes.align(base, topEnd), bought == true)
                    holder.end(false)
                }
            } else {
                holder.startReplaceGroup(-1337172326)
            }
            holder.end(false)
            holder.end(true)
            val captionModifier = ColumnScopes.weight(base, 0.25f, true)
            Caption(item.name, captionModifier, captionColor, holder, (dirty shr 6) and 0x380, 0)
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = RankedAction(modifier, cardWidth, onClick, item, captionColor, dimmed, changed, defaults)
        }
    }

    @JvmStatic
    fun ItemCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, onClick: () -> Unit, item: PurchasableItem, captionColor: Long, composer: Composer, changed: Int) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(1368375186)
        var dirty = changed or 6 or (if (holder.changedFloat(cardWidth)) 32 else 16) or (if (holder.changedInstance(onClick)) 256 else 128) or
            (if (holder.changed(item)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (holder.changedLong(captionColor)) 16384 else 8192)
        }
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            holder.startDefaults()
            val base = androidx.compose.ui.Modifier
            if ((changed and 1) != 0 && !holder.isDefaultsInvalid()) {
                holder.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = base
            }
            holder.endDefaults()
            val cardModifier = DrawModifiers.clip(
                Sizes.width(Sizes.height(resultModifier, 1.7777778f * cardWidth), cardWidth),
                (holder.consume(ShapeLocals.local) as AppShapes).medium
            )
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            if (clickInvalid || clickAction === ComposerDefaults.empty) {
                clickAction = ClickAction(27, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, holder, 0)
            val columnKey = holder.compoundKeyHash
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = holder.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, columnPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, columnLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, columnHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, columnModifier, setModifier)
            val imageBoxBase = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.75f, true)
            val imageBoxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val imageBoxKey = holder.compoundKeyHash
            val imageBoxHash = (imageBoxKey xor (imageBoxKey ushr 32)).toInt()
            val imageBoxLocals = holder.currentCompositionLocalMap()
            val imageBoxModifier = ModifierMaterializer.materialize(holder, imageBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, imageBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, imageBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(imageBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, imageBoxModifier, setModifier)
            val imageModifier = Sizes.fillMaxSize(base, 1.0f)
            val icon = RemoteViewsUtils.painterResource(holder, item.iconRes())
            val name = item.name
            val imageFlags = PainterStability.`$stable` or 0x6180
            Foundation.image(icon, name, imageModifier, null, ContentScales.crop, 0.0f, null, holder, imageFlags, 104)
            val boughtValue = item.regionId
            if (boughtValue != true && item.unlockedFlag != true) {
                holder.startReplaceGroup(1643423988)
            } else {
                holder.startReplaceGroup(1645517232)
                BadgeRow(0, holder, BoxScopes.align(base, Alignments.topEnd), item.regionId == true)
            }
            holder.end(false)
            holder.end(true)
            val captionModifier = ColumnScopes.weight(base, 0.25f, true)
            Caption(item.name, captionModifier, captionColor, holder, (dirty shr 6) and 0x380, 0)
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = StatsAction(resultModifier, cardWidth, onClick, item, captionColor, changed)
        }
    }

    @JvmStatic
    fun SkeletonList(cardWidth: Float, testTag: String?, composer: Composer, changed: Int) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-1763876104)
        val dirty = (if (holder.changedFloat(cardWidth)) 4 else 2) or changed or (if (holder.changed(testTag)) 32 else 16)
        if (holder.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val base = androidx.compose.ui.Modifier
            val rowBase = Sizes.wrapContentHeight(Sizes.fillMaxWidth(TestTags.testTag(base, testTag), 1.0f))
            val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, holder, 0)
            val rowKey = holder.compoundKeyHash
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = holder.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(holder, rowBase)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, rowPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, rowLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, rowHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, rowModifier, NodeOps.setModifier)
            Spacing.spacer(holder, Sizes.width(base, (holder.consume(DimensionLocals.local) as Dimensions).edgeSpacing))
            holder.startReplaceGroup(-1570753802)
            for (position in 0 until 3) {
                if (position > 0) {
                    holder.startReplaceGroup(729124645)
                    Spacing.spacer(holder, Sizes.width(base, (holder.consume(DimensionLocals.local) as Dimensions).itemSpacing))
                } else {
                    holder.startReplaceGroup(726516894)
                }
                holder.end(false)
                SkeletonCard(null, cardWidth, 0L, holder, (dirty shl 3) and 0x70)
            }
            holder.end(false)
            Spacing.spacer(holder, Sizes.width(base, (holder.consume(DimensionLocals.local) as Dimensions).edgeSpacing))
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = ScaledTitleAction(cardWidth, testTag, changed)
        }
    }

    @JvmStatic
    fun SkeletonCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, baseColor: Long, composer: Composer, changed: Int) {
        var color = baseColor
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(685415512)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (holder.changedFloat(cardWidth)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            holder.startDefaults()
            if ((changed and 1) != 0 && !holder.isDefaultsInvalid()) {
                holder.skipToGroupEnd()
                resultModifier = modifier
            } else {
                color = ColorUtils.copyAlpha(AppTheme.colors(holder).scrim, 0.1f)
                resultModifier = androidx.compose.ui.Modifier
            }
            holder.endDefaults()
            val cardModifier = Foundation.background(
                DrawModifiers.clip(
                    Sizes.width(Sizes.height(TestTags.testTag(resultModifier, "skeletonContentCardTestTag"), 1.7777778f * cardWidth), cardWidth),
                    (holder.consume(ShapeLocals.local) as AppShapes).medium
                ),
                color, BoundsUtils.rectangleShape
            )
            // Shimmer gradient that sweeps across the placeholder.
            val transparent = ColorUtils.transparent
            val transparentColor = stubs.ui.boxColor(transparent)
            val highlight = ColorUtils.copyAlpha(ColorUtils.white, 0.3f)
            val gradientColors = ArrayListFactory.listOf(arrayOf(transparentColor, stubs.ui.boxColor(highlight), stubs.ui.boxColor(transparent)))
            val transition = Animations.rememberInfiniteTransition(holder, 0)
            var rememberedKeyframes = holder.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedKeyframes === empty) {
                rememberedKeyframes = SkeletonKeyframes(16)
                holder.updateRememberedValue(rememberedKeyframes)
            }
            val configureKeyframes = rememberedKeyframes as (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit
            val keyframesConfig = KeyframesSpec.KeyframesSpecConfig<Float>()
            configureKeyframes.invoke(keyframesConfig)
            val progress = Animations.animateFloat(
                transition, 0.0f, 1.0f,
                Animations.infiniteRepeatable(KeyframesSpec<Float>(keyframesConfig), RepeatMode.Restart, 4),
                holder, 29112, 0
            )
            val progressChanged = holder.changed(progress)
            var drawer = holder.rememberedValue()
            if (progressChanged || drawer === empty) {
                drawer = ShimmerDrawer(gradientColors, progress, 0)
                holder.updateRememberedValue(drawer)
            }
            Boxes.emptyBox(DrawModifiers.drawBehind(cardModifier, drawer as (Any?) -> Unit), holder, 0)
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = SkeletonCardRestart(resultModifier, cardWidth, color, changed)
        }
    }

    @JvmStatic
    fun LabelValue(modifier: androidx.compose.ui.Modifier?, value: String, unit: String, composer: Composer, changed: Int) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(664756393)
        val dirty = changed or (if (holder.changed(modifier)) 4 else 2) or (if (holder.changed(value)) 32 else 16) or (if (holder.changed(unit)) 256 else 128)
        if (holder.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val bottom = Alignments.bottom
            val rowPolicy = Rows.measurePolicy(Arrangements.start, bottom, holder, 48)
            val rowKey = holder.compoundKeyHash
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = holder.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(holder, modifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, rowPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.set(holder, rowLocals, NodeOps.setCompositionLocals)
            ComposeHelpers.setKeyHash(holder, rowHash, NodeOps.setCompositeKeyHash)
            ComposeHelpers.reconcile(holder, NodeOps.onAttach)
            ComposeHelpers.set(holder, rowModifier, NodeOps.setModifier)
            // Value and unit share the first baseline.
            val baseline = AlignmentLines.firstBaseline
            val valueModifier = AlignmentLineElement(baseline)
            val valueStyle: TextStyle
            valueStyle = TextStyle(0L, RemoteViewsUtils.sp(20), FontWeights.bold, 0L, 0, 0L, 16777209)
            Texts.text(
                value, valueModifier, AppTheme.colors(holder).surface, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, holder,
                (dirty shr 3) and 0xe, 12582912, 131064
            )
            val unitModifier = Spacing.padding(AlignmentLineElement(baseline), AppTheme.spacing(holder).small, 0.0f, 0.0f, 0.0f, 14)
            val unitStyle = TextStyle(0L, RemoteViewsUtils.sp(14), FontWeights.medium, 0L, 0, 0L, 16777209)
            Texts.text(
                unit, unitModifier, AppTheme.colors(holder).surface, 0L, null, 0L, null, 0L, 0, false, 0, 0, unitStyle, holder,
                (dirty shr 6) and 0xe, 12582912, 131064
            )
            holder.end(true)
        } else {
            holder.skipToGroupEnd()
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = ActionCallbackWrapper(modifier, value, unit, changed, 13)
        }
    }

    @JvmStatic
    fun StatisticsCard(modifier: androidx.compose.ui.Modifier?, cardWidth: Float, onClick: () -> Unit, statistics: Statistics, composer: Composer, changed: Int) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-432786768)
        val dirty = changed or 6 or (if (holder.changedFloat(cardWidth)) 32 else 16) or (if (holder.changedInstance(onClick)) 256 else 128) or
            (if (holder.changedInstance(statistics)) 2048 else 1024)
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val base = androidx.compose.ui.Modifier
            val cardModifier = Foundation.background(
                DrawModifiers.clip(
                    Sizes.width(Sizes.height(TestTags.testTag(base, "statisticsContentCardTestTag"), 1.7777778f * cardWidth), cardWidth),
                    AppTheme.shapes(holder).medium
                ),
                ColorResources.colorResource(holder, R.color.statistics_content_color),
                BoundsUtils.rectangleShape
            )
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            val empty = ComposerDefaults.empty
            if (clickInvalid || clickAction === empty) {
                clickAction = ClickAction(28, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val boxKey = holder.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = holder.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(holder, clickableModifier)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, boxPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, boxLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, boxHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, boxModifier, setModifier)
            var rememberedAlpha = holder.rememberedValue()
            if (rememberedAlpha === empty) {
                rememberedAlpha = Animations.animatable(1.0f)
                holder.updateRememberedValue(rememberedAlpha)
            }
            val contentAlpha = rememberedAlpha as Animatable<Float, AnimationVector1D>
            val contextLocal = LocalContext
            val context = holder.consume(contextLocal) as Context
            var animationsEnabled = holder.rememberedValue()
            if (animationsEnabled === empty) {
                // Animations are only run when none of the system animation scales is switched off.
                val animatorScale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                val transitionScale = Settings.Global.getFloat(context.contentResolver, "transition_animation_scale", 1.0f)
                val windowScale = Settings.Global.getFloat(context.contentResolver, "window_animation_scale", 1.0f)
                animationsEnabled = animatorScale != 0.0f && transitionScale != 0.0f && windowScale != 0.0f
                holder.updateRememberedValue(animationsEnabled)
            }
            if (animationsEnabled as Boolean) {
                holder.startReplaceGroup(171237352)
                val invalid = holder.changedInstance(statistics) or holder.changedInstance(contentAlpha)
                var effect = holder.rememberedValue()
                if (invalid || effect === empty) {
                    effect = StateEffect(statistics, contentAlpha, null, 3)
                    holder.updateRememberedValue(effect)
                }
                ComposeHelpers.launchedEffect(holder, statistics, effect as Function2<Any?, Any?, Any?>)
            } else {
                holder.startReplaceGroup(168355468)
            }
            holder.end(false)
            val contentBase = Sizes.fillMaxHeight(Sizes.fillMaxWidth(base, 1.0f), 0.85f)
            val center = Alignments.center
            val contentBoxBase = DrawModifiers.alpha(BoxScopes.align(contentBase, center), (contentAlpha.value as Number).toFloat())
            val top = Arrangements.top
            val start = Alignments.start
            val contentPolicy = Columns.measurePolicy(top, start, holder, 0)
            val contentKey = holder.compoundKeyHash
            val contentHash = (contentKey xor (contentKey ushr 32)).toInt()
            val contentLocals = holder.currentCompositionLocalMap()
            val contentModifier = ModifierMaterializer.materialize(holder, contentBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, contentPolicy, setPolicy)
            ComposeHelpers.set(holder, contentLocals, setLocals)
            ComposeShortcuts.updateKeyHash(contentHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, contentModifier, setModifier)
            val format = UnitFormatter.getInstance(holder.consume(contextLocal) as Context)
            val distanceColumnBase = Spacing.padding(
                ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.5f, true), 0.0f, 0.0f, 0.0f, AppTheme.spacing(holder).small, 7
            )
            val spaceBetween = Arrangements.spaceBetween
            val distancePolicy = Columns.measurePolicy(spaceBetween, start, holder, 6)
            val distanceKey = holder.compoundKeyHash
            val distanceHash = (distanceKey xor (distanceKey ushr 32)).toInt()
            val distanceLocals = holder.currentCompositionLocalMap()
            val distanceColumnModifier = ModifierMaterializer.materialize(holder, distanceColumnBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, distancePolicy, setPolicy)
            ComposeHelpers.set(holder, distanceLocals, setLocals)
            ComposeShortcuts.updateKeyHash(distanceHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, distanceColumnModifier, setModifier)
            val distanceIconSize = Sizes.size(base, 50f)
            val centerHorizontally = Alignments.centerHorizontally
            val distanceIconModifier = ColumnScopes.align(distanceIconSize, centerHorizontally)
            val distanceIcon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_waydetails_distance_recorded)
            val distanceLabel = ArrayListFactory.stringResource(holder, R.string.GlobalDistance)
            val tint = AppTheme.colors(holder).surface
            val painterStable = PainterStability.`$stable`
            IconViews.icon(distanceIcon, distanceLabel, distanceIconModifier, tint, holder, painterStable, 0)
            LabelValue(
                ColumnScopes.align(base, centerHorizontally),
                format.formatDistance((statistics.distance ?: 0).toDouble(), 1, false, RoundingMode.HALF_EVEN),
                format.distanceUnit, holder, 0
            )
            holder.end(true)
            Buttons.divider(
                Spacing.symmetric(Sizes.fillMaxWidth(base, 1.0f), AppTheme.spacing(holder).large, 0.0f, 2),
                0.0f, AppTheme.colors(holder).surface, holder, 0, 2
            )
            val elevationColumnBase = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.5f, true)
            val elevationPolicy = Columns.measurePolicy(spaceBetween, start, holder, 6)
            val elevationKey = holder.compoundKeyHash
            val elevationHash = (elevationKey xor (elevationKey ushr 32)).toInt()
            val elevationLocals = holder.currentCompositionLocalMap()
            val elevationColumnModifier = ModifierMaterializer.materialize(holder, elevationColumnBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, elevationPolicy, setPolicy)
            ComposeHelpers.set(holder, elevationLocals, setLocals)
            ComposeShortcuts.updateKeyHash(elevationHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, elevationColumnModifier, setModifier)
            val elevationIconModifier = ColumnScopes.align(Spacing.all(Sizes.size(base, 58f), AppTheme.spacing(holder).small), centerHorizontally)
            IconViews.icon(
                RemoteViewsUtils.painterResource(holder, R.drawable.ic_waydetails_uphill),
                ArrayListFactory.stringResource(holder, R.string.WayDetailsProfileHeight),
                elevationIconModifier, AppTheme.colors(holder).surface, holder, painterStable, 0
            )
            LabelValue(
                ColumnScopes.align(base, centerHorizontally),
                format.formatAltitude(statistics.elevationUp.toDouble(), 0, false, true),
                format.altitudeUnit, holder, 0
            )
            holder.end(true)
            holder.end(true)
            // Shown while the statistics fade out.
            val emptyIconModifier = BoxScopes.align(Sizes.fillMaxSize(base, 1.0f), center)
            IconViews.icon(
                RemoteViewsUtils.painterResource(holder, R.drawable.ic_sentiment_dissatisfied), null, emptyIconModifier,
                ColorUtils.copyAlpha(AppTheme.colors(holder).surface, 1.0f - (contentAlpha.value as Number).toFloat()),
                holder, painterStable or 0x30, 0
            )
            val monthModifier = Spacing.all(BoxScopes.align(base, Alignments.topEnd), AppTheme.spacing(holder).medium)
            val monthLabel = ArrayListFactory.stringResource(holder, R.string.StatisticsTimespanMonth)
            val clockIcon = RemoteViewsUtils.painterResource(holder, R.drawable.ic_access_time)
            ComposeLabelsKt.iconLabel(monthLabel, monthModifier, 0L, ColorResources.colorResource(holder, R.color.personalPathColor), clockIcon, holder, painterStable shl 12, 4)
            holder.end(true)
            resultModifier = base
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = NewsOrContestAction(resultModifier, cardWidth, onClick, statistics, changed, 2)
        }
    }

    @JvmStatic
    fun BadgeRow(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, bought: Boolean) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(1388146761)
        val dirty = (if (holder.changed(modifier)) 4 else 2) or changed or (if (holder.changedBoolean(bought)) 32 else 16)
        if (holder.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val badgeBase = Sizes.size(Spacing.all(modifier, (holder.consume(DimensionLocals.local) as Dimensions).small), 24f)
            val circle = RoundedShapes.circle
            val badgeModifier = Spacing.all(
                Foundation.background(DrawModifiers.shadow(badgeBase, 4f, circle), ColorResources.colorResource(holder, R.color.badge_text_color), circle),
                2f
            )
            IconViews.icon(
                RemoteViewsUtils.painterResource(holder, R.drawable.ic_check),
                ArrayListFactory.stringResource(holder, if (bought) R.string.PurchaseBought else R.string.PurchaseUnlocked),
                badgeModifier, ColorResources.colorResource(holder, R.color.badge_background), holder, PainterStability.`$stable`, 0
            )
        } else {
            holder.skipToGroupEnd()
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = BadgeRowRestart(modifier, bought, changed, 6)
        }
    }

    @JvmStatic
    fun RankingCard(
        modifier: androidx.compose.ui.Modifier?,
        cardWidth: Float,
        onClick: () -> Unit,
        contest: Contest,
        type: ContestRankingType,
        data: ContestRankingTypeData,
        composer: Composer,
        changed: Int
    ) {
        val holder = app.state.ComposerImpl.of(composer)
        holder.startRestartGroup(-238756418)
        val dirty = changed or 6 or (if (holder.changedFloat(cardWidth)) 32 else 16) or (if (holder.changedInstance(onClick)) 256 else 128) or
            (if (holder.changedInstance(contest)) 2048 else 1024) or (if (holder.changedInstance(type)) 16384 else 8192) or
            (if (holder.changedInstance(data)) 131072 else 65536)
        val resultModifier: androidx.compose.ui.Modifier?
        if (holder.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val base = androidx.compose.ui.Modifier
            val cardModifier = DrawModifiers.clip(Sizes.width(Sizes.height(base, 1.7777778f * cardWidth), cardWidth), AppTheme.shapes(holder).medium)
            val clickInvalid = (dirty and 0x380) == 256
            var clickAction = holder.rememberedValue()
            val empty = ComposerDefaults.empty
            if (clickInvalid || clickAction === empty) {
                clickAction = ClickAction(29, onClick)
                holder.updateRememberedValue(clickAction)
            }
            val clickableModifier = Foundation.clickable(cardModifier, false, null, null, clickAction as () -> Unit, 15)
            val surface = AppTheme.colors(holder).surface
            val rectangle = BoundsUtils.rectangleShape
            val cardBase = Foundation.background(clickableModifier, surface, rectangle)
            val top = Arrangements.top
            val start = Alignments.start
            val cardPolicy = Columns.measurePolicy(top, start, holder, 0)
            val cardKey = holder.compoundKeyHash
            val cardHash = (cardKey xor (cardKey ushr 32)).toInt()
            val cardLocals = holder.currentCompositionLocalMap()
            val cardColumnModifier = ModifierMaterializer.materialize(holder, cardBase)
            val constructor = NodeOps.constructor
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeHelpers.set(holder, cardPolicy, setPolicy)
            val setLocals = NodeOps.setCompositionLocals
            ComposeHelpers.set(holder, cardLocals, setLocals)
            val setHash = NodeOps.setCompositeKeyHash
            ComposeHelpers.setKeyHash(holder, cardHash, setHash)
            val onAttach = NodeOps.onAttach
            ComposeHelpers.reconcile(holder, onAttach)
            val setModifier = NodeOps.setModifier
            ComposeHelpers.set(holder, cardColumnModifier, setModifier)
            val imageColumnBase = ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.75f, true)
            val imageColumnPolicy = Columns.measurePolicy(top, start, holder, 0)
            val imageColumnKey = holder.compoundKeyHash
            val imageColumnHash = (imageColumnKey xor (imageColumnKey ushr 32)).toInt()
            val imageColumnLocals = holder.currentCompositionLocalMap()
            val imageColumnModifier = ModifierMaterializer.materialize(holder, imageColumnBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, imageColumnPolicy, setPolicy)
            ComposeHelpers.set(holder, imageColumnLocals, setLocals)
            ComposeShortcuts.updateKeyHash(imageColumnHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, imageColumnModifier, setModifier)
            val headerModifier = Sizes.fillMaxWidth(base, 1.0f)
            val imageUrl = contest.getImageUrlOrEmpty()
            val contextLocal = LocalContext
            AsyncImages.asyncImage(imageUrl, contest.getDisplayName(holder.consume(contextLocal) as Context), headerModifier, holder, 384, 2040)
            val detailsBoxBase = Sizes.fillMaxSize(base, 1.0f)
            val topStart = Alignments.topStart
            val detailsBoxPolicy = Boxes.measurePolicy(topStart, false)
            val detailsBoxKey = holder.compoundKeyHash
            val detailsBoxHash = (detailsBoxKey xor (detailsBoxKey ushr 32)).toInt()
            val detailsBoxLocals = holder.currentCompositionLocalMap()
            val detailsBoxModifier = ModifierMaterializer.materialize(holder, detailsBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, detailsBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, detailsBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(detailsBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, detailsBoxModifier, setModifier)
            val blurBase = BoxScopes.matchParentSize()
            var layerConfig = holder.rememberedValue()
            if (layerConfig === empty) {
                layerConfig = BlurLayerConfig(6)
                holder.updateRememberedValue(layerConfig)
            }
            val blurredModifier = DrawModifiers.blur(BoundsUtils.graphicsLayer(blurBase, layerConfig as (Any?) -> Unit), 10f)
            AsyncImages.asyncImage(contest.getImageUrlOrEmpty(), null, blurredModifier, holder, 1572912, 1976)
            Boxes.emptyBox(
                Foundation.background(
                    BoxScopes.matchParentSize(),
                    ColorUtils.copyAlpha(AppTheme.colors(holder).scrim, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 0.6f else 1.0f),
                    rectangle
                ),
                holder, 0
            )
            val infoColumnBase = Spacing.padding(
                Sizes.fillMaxSize(base, 1.0f), AppTheme.spacing(holder).medium, 0.0f, AppTheme.spacing(holder).medium, AppTheme.spacing(holder).medium, 2
            )
            val infoColumnPolicy = Columns.measurePolicy(top, start, holder, 0)
            val infoColumnKey = holder.compoundKeyHash
            val infoColumnHash = (infoColumnKey xor (infoColumnKey ushr 32)).toInt()
            val infoColumnLocals = holder.currentCompositionLocalMap()
            val infoColumnModifier = ModifierMaterializer.materialize(holder, infoColumnBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, infoColumnPolicy, setPolicy)
            ComposeHelpers.set(holder, infoColumnLocals, setLocals)
            ComposeShortcuts.updateKeyHash(infoColumnHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, infoColumnModifier, setModifier)
            UnitFormatter.getInstance(holder.consume(contextLocal) as Context)
            val dateBoxBase = Sizes.fillMaxWidth(base, 1.0f)
            val dateBoxPolicy = Boxes.measurePolicy(topStart, false)
            val dateBoxKey = holder.compoundKeyHash
            val dateBoxHash = (dateBoxKey xor (dateBoxKey ushr 32)).toInt()
            val dateBoxLocals = holder.currentCompositionLocalMap()
            val dateBoxModifier = ModifierMaterializer.materialize(holder, dateBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, dateBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, dateBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(dateBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, dateBoxModifier, setModifier)
            val dateText: String
            if (contest.isStarted()) {
                holder.startReplaceGroup(-284875559)
                val context = holder.consume(contextLocal) as Context
                val endDate = contest.endDate
                val daysLeft = UnitFormat.daysUntil(endDate)
                if (daysLeft == 0L) {
                    dateText = context.getString(R.string.GlobalTilToday)
                } else if (daysLeft == 1L) {
                    dateText = context.getString(R.string.GlobalTilTomorrow)
                } else if (daysLeft < 0L) {
                    val finished = context.getString(R.string.GlobalFinished)
                    dateText = finished.lowercase(Locale.ROOT)
                } else {
                    dateText = context.getString(R.string.GlobalDaysLeft, daysLeft.toString())
                }
                holder.end(false)
            } else {
                holder.startReplaceGroup(-284745452)
                val context = holder.consume(contextLocal) as Context
                val startDate = contest.startDate
                val daysUntilStart = UnitFormat.daysUntil(startDate)
                if (daysUntilStart == 0L) {
                    dateText = context.getString(R.string.GlobalToday)
                } else if (daysUntilStart == 1L) {
                    dateText = context.getString(R.string.GlobalTomorrow)
                } else {
                    dateText = context.getString(R.string.GlobalInDays, daysUntilStart.toString())
                }
                holder.end(false)
            }
            ComposeLabelsKt.dateLabel(
                dateText, Spacing.symmetric(base, 0.0f, AppTheme.spacing(holder).medium, 1), 0L,
                RemoteViewsUtils.painterResource(holder, R.drawable.ic_calendar_month), holder, PainterStability.`$stable` shl 9
            )
            holder.end(true)
            val rankContext = holder.consume(contextLocal) as Context
            val imperial = !UnitFormatter.getInstance(rankContext).isMetric
            val rankValue = data.rankValue
            val typeChanged = holder.changed(type)
            val valueChanged = holder.changed(rankValue) or typeChanged
            val invalid = holder.changedBoolean(imperial) or valueChanged
            var rememberedRank = holder.rememberedValue()
            if (invalid || rememberedRank === empty) {
                rememberedRank = RankingFormat.formatRankValue(rankContext, data.rankValue, type)
                holder.updateRememberedValue(rememberedRank)
            }
            val rankValueText = rememberedRank as String
            val valueBoxBase = Sizes.fillMaxSize(base, 1.0f)
            val valueBoxPolicy = Boxes.measurePolicy(topStart, false)
            val valueBoxKey = holder.compoundKeyHash
            val valueBoxHash = (valueBoxKey xor (valueBoxKey ushr 32)).toInt()
            val valueBoxLocals = holder.currentCompositionLocalMap()
            val valueBoxModifier = ModifierMaterializer.materialize(holder, valueBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, valueBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, valueBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(valueBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, valueBoxModifier, setModifier)
            val valueModifier = BoxScopes.align(Sizes.fillMaxWidth(base, 1.0f), Alignments.centerStart)
            val valueStyle = TextStyle(0L, RemoteViewsUtils.sp(24), FontWeights.medium, 0L, 0, 0L, 16777209)
            Texts.text(
                rankValueText, valueModifier, AppTheme.colors(holder).surface, 0L, null, 0L, TextAlign(6), 0L, 0, false, 0, 0, valueStyle, holder,
                0, 12582912, 130040
            )
            holder.end(true)
            holder.end(true)
            holder.end(true)
            holder.end(true)
            val placeBoxBase = Foundation.background(ColumnScopes.weight(Sizes.fillMaxWidth(base, 1.0f), 0.25f, true), AppTheme.colors(holder).surface, rectangle)
            val placeBoxPolicy = Boxes.measurePolicy(topStart, false)
            val placeBoxKey = holder.compoundKeyHash
            val placeBoxHash = (placeBoxKey xor (placeBoxKey ushr 32)).toInt()
            val placeBoxLocals = holder.currentCompositionLocalMap()
            val placeBoxModifier = ModifierMaterializer.materialize(holder, placeBoxBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, placeBoxPolicy, setPolicy)
            ComposeHelpers.set(holder, placeBoxLocals, setLocals)
            ComposeShortcuts.updateKeyHash(placeBoxHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, placeBoxModifier, setModifier)
            val currentRankValue = data.rankValue
            // Only a positive ranking value counts as a placement.
            val ranked = (currentRankValue ?: 0.0f) > 0.0f
            val placeRowBase = Spacing.symmetric(
                BoxScopes.align(Sizes.fillMaxWidth(base, 1.0f), Alignments.center), AppTheme.spacing(holder).small, 0.0f, 2
            )
            val endPadding: Float
            if (ranked) {
                holder.startReplaceGroup(-677022753)
                endPadding = AppTheme.spacing(holder).small
                holder.end(false)
            } else {
                holder.startReplaceGroup(-677022340)
                holder.end(false)
                endPadding = 0.0f
            }
            val placeRowModifierBase = Spacing.padding(placeRowBase, 0.0f, 0.0f, endPadding, 0.0f, 11)
            val placeRowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, holder, 0)
            val placeRowKey = holder.compoundKeyHash
            val placeRowHash = (placeRowKey xor (placeRowKey ushr 32)).toInt()
            val placeRowLocals = holder.currentCompositionLocalMap()
            val placeRowModifier = ModifierMaterializer.materialize(holder, placeRowModifierBase)
            holder.startReusableNode()
            if (holder.inserting) {
                holder.createNode(constructor)
            } else {
                holder.useNode()
            }
            ComposeHelpers.set(holder, placeRowPolicy, setPolicy)
            ComposeHelpers.set(holder, placeRowLocals, setLocals)
            ComposeShortcuts.updateKeyHash(placeRowHash, holder, setHash, holder, onAttach)
            ComposeHelpers.set(holder, placeRowModifier, setModifier)
            val rankPosition = data.rankPosition
            val position: Int
            if (rankPosition != null) {
                position = rankPosition
            } else {
                position = 0
            }
            val labelWeight = ScopeHelpers.rowWeight(base, 1.0f)
            val firstBaseline = AlignmentLines.firstBaseline
            val labelModifier = Spacing.symmetric(labelWeight.then(AlignmentLineElement(firstBaseline)), AppTheme.spacing(holder).small, 0.0f, 2)
            val labelGroup: Int
            val labelRes: Int
            if (ranked) {
                labelGroup = -1520816978
                labelRes = R.string.ContestsPlace
            } else {
                labelGroup = -1520725528
                labelRes = R.string.ContestsNoPlacement
            }
            val label = ComposeShortcuts.groupString(holder, labelGroup, labelRes, holder, false)
            val labelAlign = if (ranked) 6 else 3
            val labelStyle = TextStyle(0L, RemoteViewsUtils.sp(16), FontWeights.normal, 0L, 0, 0L, 16777209)
            val labelLines = if (ranked) 1 else 2
            Texts.text(
                label, labelModifier, ColorResources.colorResource(holder, R.color.personalRankingColor), 0L, null, 0L, TextAlign(labelAlign), 0L, 2,
                false, labelLines, 0, labelStyle, holder, 0, 12583296, 109560
            )
            if (ranked) {
                holder.startReplaceGroup(-1520129770)
                // Larger positions get a smaller font so the number still fits.
                val fontSize = if (position < 100) RemoteViewsUtils.sp(48) else if (position < 1000) RemoteViewsUtils.sp(40) else RemoteViewsUtils.sp(28)
                val positionModifier = AlignmentLineElement(firstBaseline)
                val positionText = position.toString()
                val positionStyle = TextStyle(0L, fontSize, FontWeights.bold, 0L, 0, 0L, 16777209)
                Texts.text(
                    positionText, positionModifier, ColorResources.colorResource(holder, R.color.personalRankingColor), 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, positionStyle, holder, 0, 24576, 114680
                )
            } else {
                holder.startReplaceGroup(-1528065212)
            }
            holder.end(false)
            holder.end(true)
            holder.end(true)
            holder.end(true)
            resultModifier = base
        } else {
            holder.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = holder.endRestartGroup()
        if (scope != null) {
            scope.block = ContestRankAction(resultModifier, cardWidth, onClick, contest, type, data, changed)
        }
    }

    // Card width in dp, derived from the window's size class.
    @JvmStatic
    fun ColumnWidth(activity: Activity, scaffoldPadding: app.state.ComposerImpl): Float {
        scaffoldPadding.consume(LocalConfiguration)
        val density = scaffoldPadding.consume(PlatformLocals.density) as Density
        val metricsConfig = WindowDefaults.metricsConfig
        val sdk = Build.VERSION.SDK_INT
        val calculator = if (sdk >= 34) Api34MetricsCalculator.instance else if (sdk >= 30) Api30MetricsCalculator.instance else LegacyMetricsCalculator.instance
        val windowSize = density.toDpSize(BoundsUtils.toRect(calculator.computeCurrentWindowMetrics(activity, metricsConfig.densityHelper).getBounds()).size)
        val widthClasses = WidthSizeClass.supported
        val heightClasses = HeightSizeClass.supported
        val width = DpSizes.width(windowSize)
        val zero = 0f
        if (Dps.compare(width, zero) >= 0) {
            if (!widthClasses.isEmpty()) {
                val orderedWidths = WidthSizeClass.ordered
                val widthCount = orderedWidths.size
                var widthClass = 0
                for (widthIndex in 0 until widthCount) {
                    val candidate = (orderedWidths[widthIndex] as WidthSizeClass).value
                    if (widthClasses.contains(WidthSizeClass(candidate))) {
                        if (Dps.compare(width, WidthBreakpoints.minWidth(candidate)) >= 0) {
                            widthClass = candidate
                            break
                        }
                        widthClass = candidate
                    }
                }
                val supportedHeights = HeightSizeClass.supported
                val height = DpSizes.height(windowSize)
                if (Dps.compare(height, zero) >= 0) {
                    if (!heightClasses.isEmpty()) {
                        val orderedHeights = HeightSizeClass.ordered
                        val heightCount = orderedHeights.size
                        var heightClass = 2
                        for (heightIndex in 0 until heightCount) {
                            val candidate = (orderedHeights[heightIndex] as HeightSizeClass).value
                            if (heightClasses.contains(HeightSizeClass(candidate))) {
                                if (Dps.compare(height, HeightBreakpoints.minHeight(candidate)) >= 0) {
                                    heightClass = candidate
                                    break
                                }
                                heightClass = candidate
                            }
                        }
                        val sizeClass: Any
                        if ((scaffoldPadding.consume(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            sizeClass = HeightSizeClass(heightClass)
                        } else {
                            sizeClass = WidthSizeClass(widthClass)
                        }
                        if (sizeClass != WidthSizeClass(0) && sizeClass != HeightSizeClass(0)) {
                            if (sizeClass != WidthSizeClass(1) && sizeClass != HeightSizeClass(1)) {
                                if (sizeClass != WidthSizeClass(2) && sizeClass != HeightSizeClass(2)) {
                                    scaffoldPadding.startReplaceGroup(714370000)
                                    scaffoldPadding.end(false)
                                    return 162f
                                }
                                scaffoldPadding.startReplaceGroup(714369264)
                                scaffoldPadding.end(false)
                                return 216f
                            }
                            scaffoldPadding.startReplaceGroup(714366704)
                            scaffoldPadding.end(false)
                            return 198f
                        }
                        scaffoldPadding.startReplaceGroup(670237807)
                        val windowInfo = scaffoldPadding.consume(PlatformLocals.windowInfo) as WindowInfo
                        if (windowInfo.sizeState == null) {
                            val provider = windowInfo.sizeProvider
                            val containerSize = (provider?.invoke() as ContainerSize?) ?: ContainerSize.zero
                            windowInfo.sizeState = ComposeHelpers.mutableStateOf(containerSize)
                            windowInfo.sizeProvider = null
                        }
                        val sizeState = windowInfo.sizeState!!
                        val packed = (sizeState.value as ContainerSize).packedValue
                        val shortSide = (Math.min((packed shr 32).toInt(), (packed and 0xffffffffL).toInt()) * 0.38).toInt()
                        val compactWidth = Math.min(162f, (scaffoldPadding.consume(PlatformLocals.density) as Density).toDp(shortSide))
                        scaffoldPadding.end(false)
                        return compactWidth
                    }
                    ErrorHandler.illegalArgument("Must support at least one size class")
                    return 0.0f
                }
                ErrorHandler.illegalArgument("Width must not be negative")
                return 0.0f
            }
            ErrorHandler.illegalArgument("Must support at least one size class")
            return 0.0f
        }
        ErrorHandler.illegalArgument("Width must not be negative")
        return 0.0f
    }
}
