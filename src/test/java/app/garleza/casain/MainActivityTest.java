/*
 * Robolectric test that launches the app through its launcher intent, via Start.launch, and checks
 * the activity class, title and theme. It checks that the manifest still declares the splash theme
 * while the live theme resolves the app's colours.
 */
package app.garleza.casain;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentStartsMainActivityThatSwitchesFromTheSplashThemeToAppTheme() throws Exception {
    Activity activity = Start.launch();
    assertEquals(MainActivity.class, activity.getClass());
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    // The ActivityInfo theme is read from the manifest, so the runtime setTheme call in
    // MainActivity leaves it at the splash theme.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    // These attributes resolve against the activity's current theme; 0 is only the fallback when
    // an attribute is missing.
    TypedArray colours = activity.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark});
    assertEquals(activity.getColor(R.color.colorPrimary), colours.getColor(0, 0));
    assertEquals(activity.getColor(R.color.colorPrimaryDark), colours.getColor(1, 0));
  }
}
