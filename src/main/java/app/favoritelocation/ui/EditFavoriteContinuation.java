/*
 * Suspension state for AddFavoriteViewModel.saveFavorite; the fields keep the call's progress and
 * locals between resumptions.
 */
package app.favoritelocation.ui;

import app.coroutines4.ContinuationImpl;

import app.favorite.FavoriteLocation2;

public final class EditFavoriteContinuation extends ContinuationImpl {
    public int label;
    public FavoriteLocation2 first;
    public FavoriteLocation2 second;
    public final AddFavoriteViewModel owner;
    public Object result;
    public int count;

    public EditFavoriteContinuation(AddFavoriteViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering saveFavorite with this object, which then
        // reads label and result to continue.
        label |= 0x80000000;
        return owner.saveFavorite(this);
    }
}
