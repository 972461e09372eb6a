/*
 * Fetches a UserEnergy for the given input, using the user-bound endpoint when a profile is
 * configured and the anonymous one otherwise. If the result carries an energy unit, its intValue
 * is passed to a WorkerCoroutine launched in the given scope on the default dispatcher. succeeded
 * is set whenever the request returns, even when energy is null.
 */
package app.api;

import android.content.Context;

import app.userprofile.ProfileDefaults2;

import contest.team.ui.WorkerCoroutine;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.CoroutineScope;

import io.swagger.client.api.User2Api;
import io.swagger.client.model.UserEnergy;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EnergyTask extends ApiCall {
	public final double energyInput;
	public UserEnergy energy;
	public final CoroutineScope scope;

	public EnergyTask(Context context, CoroutineScope scope, double energyInput) {
		super(context);
		this.scope = scope;
		this.energyInput = energyInput;
	}

	@Override
	public final void call() {
		User2Api api = new User2Api();
		if(ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
			energy = api.findEnergyWithUser(energyInput);
		} else {
			energy = api.findEnergyAnonymous(energyInput);
		}
		if(energy != null) {
			Number energyUnit = energy.getEnergyUnit();
			if(energyUnit != null) {
				int multi = energyUnit.intValue();
				Coroutines.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), null, new WorkerCoroutine(multi,this,null), 2);
			}
		}
		succeeded = true;
	}
}
