/*
 * Serves as the focus listener for three kinds of fields on the way planning and details screen,
 * chosen by an integer mode. Mode 0 saves a non-blank way name when its field loses focus and
 * copies it to a single roundtrip. Mode 1 switches the description field between a rendered,
 * link-following state and raw editable text. On focus it opens a link under the cursor or shows
 * the raw text with the cursor mapped into it, and on focus loss it stores the text back. Any
 * other mode hides the keyboard once none of a given group of fields keeps focus.
 */
package app.routing;

import android.text.Editable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.internal.ViewUtils;

import app.common.AppUtils;
import logging.AppLogger;
import app.route.RouteSelection;
import strings.StringUtils;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

/**
 * Focus listener for the text fields of the way planning and details screen.
 */
public final class PlanningFocusListener implements android.view.View.OnFocusChangeListener {
    /**
     * Selects the role in onFocusChange and also fixes what target must be.
     */
    public final int mode;
    /**
     * Must be the activity for modes 0 and 1 and an EditText array for any other mode; the casts
     * below throw ClassCastException on a mismatch.
     */
    public final Object target;

    public PlanningFocusListener(Object target, int type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                WayPlanningAndDetailsActivity activity = (WayPlanningAndDetailsActivity) target;
                // once the name field loses focus, a non-blank name is saved with the way and applied to the current roundtrip
                if (!hasFocus) {
                    String name = String.valueOf(((EditText) view).getText());
                    // Blank names are neither saved nor copied to the roundtrip, so the stored
                    // name stays unchanged.
                    if (name != null && !StringUtils.isBlank(name)) {
                        activity.getDetailsViewModel().saveWay();
                        if (activity.getPlanningViewModel().isSingleRoundtripOnly()) {
                            RouteSelection currentRoundtrip = activity.getPlanningViewModel().getCurrentRoundtrip();
                            if (currentRoundtrip != null) {
                                currentRoundtrip.setTitle(name);
                                // The roundtrip's title is refreshed by redrawing the first item
                                // of the planning list.
                                activity.getPlanningElementListAdapter().notifyItemChanged(0);
                            }
                        }
                    }
                }
            }
            return;
            case 1: {
                WayPlanningAndDetailsActivity activity = (WayPlanningAndDetailsActivity) target;
                // Views that are not AppCompatEditText are ignored entirely.
                AppCompatEditText infoTextView = (AppCompatEditText) (view instanceof AppCompatEditText ? view : null);
                if (infoTextView == null) {
                    return;
                }
                // Decides whether the description is edited in place (true) or handed to
                // showWayDescription (false).
                boolean canBookmark = activity.getDetailsViewModel().canBookmark();
                if (hasFocus) {
                    // While focused, arrow-key movement lets the cursor move through the text
                    // instead of following links.
                    infoTextView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
                    // The raw description is read from the wayPhotos live data; if it is null,
                    // focus gain changes only the movement method.
                    String unspoiledText = (String) activity.getDetailsViewModel().wayPhotos.getValue();
                    if (unspoiledText != null) {
                        // open a link under the cursor, otherwise show the raw text for editing
                        int pos = infoTextView.getSelectionStart();
                        String url = null;
                        Editable spannable = infoTextView.getText();
                        // All clickable spans are scanned, but only a URLSpan provides a url, and
                        // the first one covering the cursor wins.
                        Object[] urlSpans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
                        for (Object urlSpan : urlSpans) {
                            int startFrom = spannable.getSpanStart(urlSpan);
                            // Both span ends are inclusive: for a span from 5 to 10, cursor
                            // positions 5 and 10 both count as inside.
                            if (pos > spannable.getSpanEnd(urlSpan) || startFrom > pos) {
                                continue; // skip cursor positions outside of span
                            }
                            if ((urlSpan instanceof URLSpan)) {
                                url = ((URLSpan) urlSpan).getURL().toString();
                                break;
                            }
                        }
                        // An empty url counts as no link, so editing proceeds normally.
                        if (url != null && url.length() != 0) {
                            AppUtils.openUri(activity, url);
                            // restore text
                            infoTextView.setText(unspoiledText);
                            // Clearing focus fires this listener again with hasFocus false, which
                            // restores link movement and, if canBookmark is true, stores the
                            // restored text.
                            infoTextView.clearFocus();
                            return;
                        }

                        if (!canBookmark) {
                            // Here the field is not switched to raw text; the activity receives
                            // the raw description instead.
                            activity.showWayDescription(unspoiledText);
                        } else {
                            // The raw text is passed through vd.b_2.l to get the text as currently
                            // shown, so cursor positions can be compared between the two forms.
                            String spannedText = vd.b_2.l(unspoiledText).toString();
                            // map the cursor position of the rendered text to the raw text
                            int posInSpoil = 0;
                            // A negative cursor position, meaning no selection, leaves the raw
                            // cursor at 0.
                            if (pos >= 0) {
                                if (unspoiledText.length() < pos) {
                                    AppLogger.instance.error("Raw description string with length " + unspoiledText.length()
                                            + " is shorter than cursor position, which is " + pos);
                                    posInSpoil = unspoiledText.length();
                                } else if (spannedText.length() < pos) {
                                    AppLogger.instance.error("Spanned of raw description string with length " + spannedText.length()
                                            + " is shorter than cursor position, which is " + pos);
                                    posInSpoil = pos;
                                } else {
                                    String charToCursor = spannedText.substring(0, pos);
                                    String noSpoilerCharToCursor = vd.b_2.l(unspoiledText.substring(0, pos)).toString();
                                    // The shift is the length difference the conversion causes on
                                    // the prefix before the cursor. For example, with pos 4, if
                                    // converting the first 4 raw characters yields 2 characters,
                                    // the cursor moves to 4 + 4 - 2 = 6.
                                    posInSpoil = pos + charToCursor.length() - noSpoilerCharToCursor.length();
                                    if (unspoiledText.length() < posInSpoil) {
                                        // A mapped position beyond the raw text falls back to the
                                        // unmapped position, so setSelection stays within bounds.
                                        posInSpoil = pos;
                                    }
                                }
                            }

                            // The selection is set after setText because replacing the text resets
                            // it.
                            infoTextView.setText(unspoiledText);
                            infoTextView.setSelection(posInSpoil);
                        }
                    }
                } else {
                    // Without focus, link movement makes URL spans clickable again.
                    infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    // store edited text
                    if (canBookmark) {
                        String spoiledText = String.valueOf(infoTextView.getText());
                        // Only in bookmarkable mode is the field's current text written back as
                        // the new raw description.
                        activity.getDetailsViewModel().wayPhotos.setValue(spoiledText);
                    }
                }
            }
            return;
            default: {
                EditText[] textViews = (EditText[]) target;
                for (View textView : textViews) {
                    // The keyboard stays open while any field of the group still has focus.
                    if (textView.hasFocus()) {
                        return;
                    }
                }

                // no field has focus anymore, so the keyboard is hidden
                ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return;
        }
    }
}
