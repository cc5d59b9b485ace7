/*
 * Resolves the app's launcher intent, checks that it names io.dcloud.PandoraEntry, then drives
 * that activity through its lifecycle with Robolectric and inspects the result. The title, window
 * background and fullscreen flag show that the manifest label and splash theme reach the launched
 * activity.
 */
package com.callevex.occi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launcherIntentStartsTheSplashEntry() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals("io.dcloud.PandoraEntry", launch.getComponent().getClassName());

    // Loading the class by the name the intent carries ties the built activity to what the
    // manifest declares; asSubclass throws if that class is not an Activity.
    Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, post-create, resume and visible in order, so isResumed holds
    // only if every step completed; passing the launch intent gives the activity the intent a
    // launcher would send.
    Activity activity = Robolectric.buildActivity(entry, launch).setup().get();
    assertTrue(activity.isResumed());
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.drawable.splash, activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getResourceId(0, 0));
    // A nonzero masked value means the fullscreen bit is set in the window's layout flags.
    assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
