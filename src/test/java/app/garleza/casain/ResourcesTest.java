/*
 * Walks every nested class of R by reflection and checks each field's id against the runtime
 * resources. It first checks that the id maps back to the same type and name, then loads the
 * resource in the way its type needs. An R type with no case here fails the test.
 */
package app.garleza.casain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRLoadsAsTheResourceOfItsTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static, so the null receiver reads each constant id.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        // Resource names may contain dots while R field names use underscores;
        // Theme.App.SplashScreen becomes Theme_App_SplashScreen, so the dots are replaced before
        // comparing. The field's name is the failure message.
        assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        switch (type.getSimpleName()) {
          // Only loading is checked; a missing resource throws and fails the test.
          case "color" -> res.getColor(id, null);
          case "drawable", "mipmap" -> assertNotNull(name, res.getDrawable(id, null));
          case "integer" -> res.getInteger(id);
          // The stream is closed so each raw resource only proves it can be opened.
          case "raw" -> res.openRawResource(id).close();
          case "string" -> res.getString(id);
          case "style" -> {
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(id, true);
            // Each style must resolve windowBackground, directly or through its parents.
            assertTrue(name, theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
          }
          default -> throw new AssertionError(name);
        }
      }
    }
  }
}
