/*
 * Side sheet for turning on automatic recording from the contest details screen. drawContent
 * observes permissionsGranted as state and hands it to
 * ContestComposables.AutomaticRecordingPrompt, together with two remembered
 * PermissionRequestAction callbacks. Kind 0 checks the permissions and either enables the feature
 * or launches the disclosure screen through permissionLauncher. Kind 1 dismisses the sheet.
 */
package app.dialogs;

import app.routing.WayIntentContract;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResultLauncher;

import api.ArrayListFactory;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import app.state.RecomposeScope;
import androidx.compose.runtime.State;

import org.mibevel.R;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;

import app.session.ContextualCallback;

import app.offlinemaps3.SheetDialog;


import kotlin.jvm.functions.Function0;

import app.contest.ui.ContestComposables;

public final class AutoRecordingSheet
 extends SheetDialog
{
    /**
     * Starts at false; PermissionRequestAction sets it with postValue, and the new value
     * recomposes the prompt through the observed state.
     */
    public final MutableLiveData permissionsGranted;
    public final ActivityResultLauncher permissionLauncher;

    public AutoRecordingSheet(ContestDetailsActivity contestDetailsActivity) {
        super(contestDetailsActivity, R.style.ThemeOverlay_Material3_SideSheetDialog);
        this.permissionsGranted = new MutableLiveData(Boolean.FALSE);
        // registerForActivityResult must run before the activity reaches STARTED, so the sheet has
        // to be built early in the activity's lifecycle; the disclosure screen's result goes to a
        // ContextualCallback bound to this sheet.
        this.permissionLauncher = contestDetailsActivity.registerForActivityResult(new WayIntentContract(17), new ContextualCallback(this, 5));
    }

    @Override 
    public final void drawContent(Composer composer, int i) {
        ComposerImpl oVar = ComposerImpl.of(composer);
        oVar.startRestartGroup(-930268212);
        // 4 marks a changed sheet instance and 2 an unchanged one; with i = 0 and the same sheet,
        // changed is 2, so the second argument is false and the body may be skipped.
        int changed = (oVar.changedInstance(this) ? 4 : 2) | i;
        if (oVar.shouldExecute(changed & 1, (changed & 3) != 2)) {
            State state = ArrayListFactory.observeAsState(this.permissionsGranted, Boolean.FALSE, oVar, 48);
            boolean changedSheet = oVar.changedInstance(this);
            Object remembered = oVar.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Remembered slots are read by position, so the two callbacks must keep this order;
            // each is rebuilt only for a new sheet instance or an empty slot.
            if (changedSheet || remembered == empty) {
                remembered = new PermissionRequestAction(this, 0);
                oVar.updateRememberedValue(remembered);
            }
            Function0 sVar = (Function0) remembered;
            boolean changedSheet2 = oVar.changedInstance(this);
            Object remembered2 = oVar.rememberedValue();
            if (changedSheet2 || remembered2 == empty) {
                remembered2 = new PermissionRequestAction(this, 1);
                oVar.updateRememberedValue(remembered2);
            }
            Function0 sVar2 = (Function0) remembered2;
            ContestComposables.AutomaticRecordingPrompt(sVar, sVar2, null, ((Boolean) state.getValue()).booleanValue(), oVar, 0, 4);
        } else {
            oVar.skipToGroupEnd();
        }
        RecomposeScope scope = oVar.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2) (rc, rf) -> { drawContent((androidx.compose.runtime.Composer) rc, app.state.t_2.G(i | 1)); return kotlin.Unit.INSTANCE; };
        }
    }
}
