/*
 * Puts many small, unrelated one-argument callbacks behind a single Function1, and functionId
 * picks one on every invoke. The low ids read offline-map tables into fresh model lists, decoding
 * JSON columns with Gson, or empty a table and return Unit. The other ids build view models from
 * creation extras, copy Compose snapshot state through a converter, adjust map views, pass a value
 * to session observers, or convert between plain values and animation vectors. Nothing is kept
 * between calls except the fixed id.
 */
package app.offlinemaps;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.m1_2;

import app.dialogs.OfflineMapsStorageView;
import app.log.ErrorHandler;
import app.retry.SettingsViewModel;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import app.session.SessionState;
import app.sorting.WayFilterViewModel;
import java.lang.Object;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import com.google.gson.Gson;

import converters.ValueConverter;

import androidx.lifecycle.viewmodel.CreationExtras;

import fs.path.PathEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;

import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;
import org.mibevel.lib.databinding.OfflinemapsMapviewLegendBinding;
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata;
import org.mibevel.lib.offlinemaps.model.SelectedGridTile;
import org.mibevel.lib.offlinemaps.model.SelectedToDeleteGridTile;

import planning.WayPlanningTab;

import registry.MapRegistry;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import sqlutil.CursorUtil;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Dp;

import stubs.ui.UiBridge;

/**
 * Each functionId selects an unrelated one-argument function, and param must have the type that
 * case casts to. Ids 0 to 9 expect an SQLiteConnection. Any id not listed, including a negative
 * one or one above 28, falls to the default case.
 */
public final class OfflineMapsQueryFunction implements Function1 {
    /**
     * Set once in the constructor; it decides the branch for every call to invoke.
     */
    public final int functionId;

    public OfflineMapsQueryFunction(int value) {
        functionId = value;
    }

    @Override
    public final Object invoke(Object param) {
        switch (functionId) {
            case 0: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Only basemap rows are selected, so every element built here has is_basemap true.
                SQLiteStatement localCursor = cursor.prepare("SELECT * FROM offlinedownloadmetadata WHERE is_basemap = 1");
                try {
                    // Column positions are resolved once, before any row is stepped, and reused
                    // for every row.
                    int i2 = CursorUtil.columnIndex(localCursor, "uid");
                    int i3 = CursorUtil.columnIndex(localCursor, "grid_tile");
                    int i4 = CursorUtil.columnIndex(localCursor, "style_url");
                    int i5 = CursorUtil.columnIndex(localCursor, "is_basemap");
                    ArrayList<OfflineDownloadMetadata> arrayList = new ArrayList<>();
                    // step returns false once the rows run out; an empty result gives an empty
                    // list, not null.
                    while (localCursor.step()) {
                        // uid is read as a long and cast to int, so a value outside int range
                        // wraps. A NULL grid_tile or style_url stays null, and any nonzero
                        // is_basemap becomes true.
                        OfflineDownloadMetadata element = new OfflineDownloadMetadata(
                                (int) localCursor.getLong(i2),
                                localCursor.isNull(i3) ? null : ((GridTileEntity) new Gson().fromJson(localCursor.getText(i3), GridTileEntity.class)),
                                localCursor.isNull(i4) ? null : localCursor.getText(i4),
                                ((int) localCursor.getLong(i5)) != 0);
                        arrayList.add(element);
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the statement on a normal return and when row
                    // mapping throws, for example on malformed JSON.
                    localCursor.close();
                }
            }
            case 1: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Selects only non-basemap rows; the mapping is the same as in case 0.
                SQLiteStatement localCursor = cursor.prepare("SELECT * FROM offlinedownloadmetadata WHERE is_basemap = 0");
                try {
                    int i2 = CursorUtil.columnIndex(localCursor, "uid");
                    int i3 = CursorUtil.columnIndex(localCursor, "grid_tile");
                    int i4 = CursorUtil.columnIndex(localCursor, "style_url");
                    int i5 = CursorUtil.columnIndex(localCursor, "is_basemap");
                    ArrayList<OfflineDownloadMetadata> arrayList = new ArrayList<>();
                    while (localCursor.step()) {
                        OfflineDownloadMetadata element = new OfflineDownloadMetadata(
                                (int) localCursor.getLong(i2),
                                localCursor.isNull(i3) ? null : ((GridTileEntity) new Gson().fromJson(localCursor.getText(i3), GridTileEntity.class)),
                                localCursor.isNull(i4) ? null : localCursor.getText(i4),
                                ((int) localCursor.getLong(i5)) != 0);
                        arrayList.add(element);
                    }
                    return arrayList;
                } finally {
                    localCursor.close();
                }
            }
            case 2: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // There is no WHERE clause, so every row is removed. step runs the statement once
                // and its result is ignored.
                SQLiteStatement localCursor = cursor.prepare("DELETE FROM offlinedownloadmetadata");
                try {
                    localCursor.step();
                    return Unit.INSTANCE;
                } finally {
                    localCursor.close();
                }
            }
            case 3: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Same query and mapping as case 1, so ids 1 and 3 return equal lists for the same
                // table contents.
                SQLiteStatement localCursor = cursor.prepare("SELECT * FROM offlinedownloadmetadata WHERE is_basemap = 0");
                try {
                    int i2 = CursorUtil.columnIndex(localCursor, "uid");
                    int i3 = CursorUtil.columnIndex(localCursor, "grid_tile");
                    int i4 = CursorUtil.columnIndex(localCursor, "style_url");
                    int i5 = CursorUtil.columnIndex(localCursor, "is_basemap");
                    ArrayList<OfflineDownloadMetadata> arrayList = new ArrayList<>();
                    while (localCursor.step()) {
                        OfflineDownloadMetadata element = new OfflineDownloadMetadata(
                                (int) localCursor.getLong(i2),
                                localCursor.isNull(i3) ? null : ((GridTileEntity) new Gson().fromJson(localCursor.getText(i3), GridTileEntity.class)),
                                localCursor.isNull(i4) ? null : localCursor.getText(i4),
                                ((int) localCursor.getLong(i5)) != 0);
                        arrayList.add(element);
                    }
                    return arrayList;
                } finally {
                    localCursor.close();
                }
            }
            case 4: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Reads every download option. definition is decoded from JSON into an
                // OfflineTilePyramidRegionDefinition, and a NULL definition, region_name or
                // metadata stays null.
                SQLiteStatement localCursor = cursor.prepare("SELECT * FROM offlinedownloadoptions");
                try {
                    int i2 = CursorUtil.columnIndex(localCursor, "uuid");
                    int i3 = CursorUtil.columnIndex(localCursor, "definition");
                    int i4 = CursorUtil.columnIndex(localCursor, "region_name");
                    int i5 = CursorUtil.columnIndex(localCursor, "metadata");
                    int i6 = CursorUtil.columnIndex(localCursor, "progress");
                    ArrayList<OfflineDownloadOptions> arrayList = new ArrayList<>();
                    while (localCursor.step()) {
                        // uuid and progress are both cast from long to int; unlike the three text
                        // columns, progress has no NULL check.
                        OfflineDownloadOptions element = new OfflineDownloadOptions(
                                (int) localCursor.getLong(i2),
                                localCursor.isNull(i3) ? null : ((OfflineTilePyramidRegionDefinition) new Gson().fromJson(localCursor.getText(i3), OfflineTilePyramidRegionDefinition.class)),
                                localCursor.isNull(i4) ? null : localCursor.getText(i4),
                                localCursor.isNull(i5) ? null : localCursor.getText(i5),
                                (int) localCursor.getLong(i6));
                        arrayList.add(element);
                    }
                    return arrayList;
                } finally {
                    localCursor.close();
                }
            }
            case 5: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Empties the offlinedownloadoptions table and returns Unit.
                SQLiteStatement localCursor = cursor.prepare("DELETE FROM offlinedownloadoptions");
                try {
                    localCursor.step();
                    return Unit.INSTANCE;
                } finally {
                    localCursor.close();
                }
            }
            case 6: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Empties selectedgridtile; SelectedTileStore runs this id to clear selected
                // tiles.
                SQLiteStatement localCursor = cursor.prepare("DELETE FROM selectedgridtile");
                try {
                    localCursor.step();
                    return Unit.INSTANCE;
                } finally {
                    localCursor.close();
                }
            }
            case 7: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Unlike the metadata queries, grid_tile is passed to Gson here with no NULL
                // check.
                SQLiteStatement localCursor = cursor.prepare("SELECT * FROM selectedgridtile");
                try {
                    int i2 = CursorUtil.columnIndex(localCursor, "id");
                    int i3 = CursorUtil.columnIndex(localCursor, "grid_tile");
                    ArrayList<SelectedGridTile> arrayList = new ArrayList<>();
                    while (localCursor.step()) {
                        SelectedGridTile element = new SelectedGridTile(
                                (int) localCursor.getLong(i2),
                                (GridTileEntity) new Gson().fromJson(localCursor.getText(i3), GridTileEntity.class));
                        arrayList.add(element);
                    }
                    return arrayList;
                } finally {
                    localCursor.close();
                }
            }
            case 8: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Empties the selectedtodeletegridtile table.
                SQLiteStatement localCursor = cursor.prepare("DELETE FROM selectedtodeletegridtile");
                try {
                    localCursor.step();
                    return Unit.INSTANCE;
                } finally {
                    localCursor.close();
                }
            }
            case 9: {
                SQLiteConnection cursor = (SQLiteConnection) param;

                // Same two-column mapping as case 7, built into SelectedToDeleteGridTile instead.
                SQLiteStatement localCursor = cursor.prepare("SELECT * FROM selectedtodeletegridtile");
                try {
                    int i2 = CursorUtil.columnIndex(localCursor, "id");
                    int i3 = CursorUtil.columnIndex(localCursor, "grid_tile");
                    ArrayList<SelectedToDeleteGridTile> arrayList = new ArrayList<>();
                    while (localCursor.step()) {
                        SelectedToDeleteGridTile element = new SelectedToDeleteGridTile(
                                (int) localCursor.getLong(i2),
                                (GridTileEntity) new Gson().fromJson(localCursor.getText(i3), GridTileEntity.class));
                        arrayList.add(element);
                    }
                    return arrayList;
                } finally {
                    localCursor.close();
                }
            }
            case 10: {
                // Reads the Application from the creation extras under key m1_2.e. A missing value
                // goes to failState and no view model is built.
                Object application = ((CreationExtras) param).get(m1_2.e);
                if (application != null) {
                    return new WayFilterViewModel((Application) application);
                }
                ErrorHandler.failState("Required value was null.");
                // Reached only if failState returns instead of throwing.
                return null;
            }
            case 11: {
                // The converter's holder is cast to Function1 and applied to the state's current
                // value.
                ValueConverter directly = WayPlanningTab.converter;
                MutableState storeOwner2 = (MutableState) param;

                // param must be a SnapshotMutableState, otherwise failRequirement is called.
                if (storeOwner2 instanceof SnapshotMutableState) {
                    SnapshotMutableState storeOwner = (SnapshotMutableState) storeOwner2;
                    Object alternate = null;
                    // A null value skips conversion, so the new state starts at null.
                    if (storeOwner.getValue() != null) {
                        alternate = ((Function1) directly.holder).invoke(storeOwner.getValue());
                    }
                    // The new state reuses the source's mutation policy, so both states judge
                    // value changes the same way.
                    Object composerKey = storeOwner.getPolicy();
                    return SnapshotStateKt.mutableStateOf(alternate, (SnapshotMutationPolicy) composerKey);
                } else {
                    // Any MutableState that is not a SnapshotMutableState is rejected here.
                    ErrorHandler.failRequirement("Failed requirement.");
                    return null;
                }
            }
            case 12: {
                // Wraps the given map in a new MapRegistry.
                return new MapRegistry((Map) param);
            }
            case 13: {
                // Identity: returns the argument unchanged.
                return param;
            }
            case 14: {
                return org.maplibre.android.location.c_2.b(((PathEntry) param).value);
            }
            case 15: {
                // Ignores the argument and always returns TRUE.
                return Boolean.TRUE;
            }
            case 16: {
                OfflineMapsStorageView view = (OfflineMapsStorageView) param;
                // Makes the storage view visible and returns Unit.
                view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 17: {
                OfflinemapsMapviewLegendBinding binding = (OfflinemapsMapviewLegendBinding) param;
                // Sets both legend tile swatches to 0.66 alpha.
                binding.selectedTileView.setAlpha(0.66f);
                binding.downloadedTileView.setAlpha(0.66f);
                return Unit.INSTANCE;
            }
            case 18: {
                // Notify every registered observer while holding the shared lock
                synchronized (SessionState.lock) {
                    // Walks the shared observer list itself by index, with size read once, and
                    // hands param to each observer in list order.
                    List<Function1> copyList = SessionState.observers;
                    int size = copyList.size();
                    for (int i = 0; i < size; i++) {
                        copyList.get(i).invoke(param);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // No-op: ignores the argument. Ids 20 and 22 behave the same way.
                return Unit.INSTANCE;
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 21: {
                Object application = ((CreationExtras) param).get(m1_2.e);
                if (application != null) {
                    // Same extras lookup as case 10, but builds a SettingsViewModel.
                    return new SettingsViewModel((Application) application);
                }
                ErrorHandler.failState("Required value was null.");
                return null;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                ((Function0) param).invoke();
                // Runs the supplied callback, drops whatever it returns, and yields Unit.
                return Unit.INSTANCE;
            }
            case 24: {
                // Unboxes the Float into a one-value animation vector.
                return new AnimationVector1D((Float) param);
            }
            case 25: {
                // The Integer is unboxed and widened to float before the vector is built.
                return new AnimationVector1D((Integer) param);
            }
            case 26: {
                // The cast to int truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                return Integer.valueOf((int) ((AnimationVector1D) param).getValue());
            }
            case 27: {
                // Stores the Dp's raw float value in a one-value animation vector.
                return new AnimationVector1D(((Dp) param).getValue());
            }
            case 28: {
                // Reverse of case 27: the single float is read back out and passed to
                // UiBridge.boxDp.
                return UiBridge.boxDp(((AnimationVector1D) param).getValue());
            }
            default: {
                // The two floats are packed into the high and low 32 bits
                long l = ((Offset) param).getPackedValue();
                // The high half becomes the first component (x) and the low half the second (y).
                // For example, packed 0x3F800000_40000000 gives (1.0, 2.0).
                return new AnimationVector2D(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)));
            }
        }
    }
}
