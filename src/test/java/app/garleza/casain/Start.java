/*
 * Test helper that starts whichever activity the package's launch intent names, so tests follow
 * the manifest rather than a fixed class. launch resolves that component's class and drives it
 * through Robolectric's lifecycle. The start test prints the launched component, title and theme.
 */
package app.garleza.casain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {
  static Activity launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The component's class name is loaded and narrowed to Activity, and a ClassCastException is
    // thrown if it is not one.
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start and resume and makes the activity visible, so onCreate's setTheme
    // has already run.
    return Robolectric.buildActivity(activity, intent).setup().get();
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch();
    // getThemeResId gives the theme set at runtime, so this prints the theme that replaced the
    // manifest one.
    System.out.println("Started " + activity.getComponentName().flattenToShortString() + ", title " + activity.getTitle()
        + ", theme " + activity.getResources().getResourceEntryName(activity.getThemeResId()));
  }
}
