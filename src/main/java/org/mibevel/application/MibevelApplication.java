/*
 * Application start-up that installs ViewFinder before the base onCreate runs. It then enables
 * each component class listed in LoginHelper.componentClasses. Finally it launches a SuspendTask
 * in the application scope on the default coroutine dispatcher.
 */
package org.mibevel.application;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.init.ApplicationBase;

import components.LoginHelper;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;

import app.net.ssl.ViewFinder;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import app.format.SuspendTask;

public class MibevelApplication extends ApplicationBase {
  @Override
  public final void onCreate() {
    ViewFinder.install(this);
    super.onCreate();
    List<Class<?>> componentClasses = LoginHelper.componentClasses;
    Context context = getApplicationContext();
    for (Class<?> clz : componentClasses) {
      ComponentName componentName = new ComponentName(context, clz);
      // DONT_KILL_APP keeps the running process alive while the component state changes, and this
      // enabling repeats on every application start.
      context.getPackageManager().setComponentEnabledSetting(
        componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
      );
    }
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    Coroutines.launch(getScope(), dispatcher, null, new SuspendTask(18, this, null), 2);
  }
}
