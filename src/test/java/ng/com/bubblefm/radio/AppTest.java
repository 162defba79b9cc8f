/*
 * Robolectric tests that each generated resource id matches its type and name, and check launch
 * behaviour. Launching the package must start MainActivity under the splash theme declared in the
 * manifest. After setup, the activity's own theme must supply the app's primary colour.
 */
package ng.com.bubblefm.radio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources resources = app.getResources();
    // Each nested class of R is one resource type, such as R.string, and its simple name must
    // equal that type name.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource names with dots appear with underscores in R fields, so the entry name is
        // converted before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Radio", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launcherStartsMainActivityAndSwitchesToAppTheme() throws Exception {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    // Read from the manifest entry, not the running activity, because MainActivity replaces its
    // theme in onCreate.
    int launchTheme = app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme;
    assertEquals(R.style.Theme_App_SplashScreen, launchTheme);
    TypedArray splash = app.obtainStyledAttributes(launchTheme,
        new int[] {android.R.attr.windowSplashScreenBackground});
    assertEquals(R.color.splashscreen_background, splash.getResourceId(0, 0));

    TypedValue primary = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    // With resolveRefs true, a colour reference resolves to its ARGB value in data, which can be
    // compared with getColor.
    assertEquals(app.getColor(R.color.colorPrimary), primary.data);
  }
}
