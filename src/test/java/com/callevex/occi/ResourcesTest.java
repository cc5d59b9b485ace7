/*
 * Checks the generated R class against the packaged resource table and against the styles the
 * activities rely on. One test walks every nested R type by reflection, another loads every
 * drawable and the app name, and a third applies each theme to a fresh Theme through themeValue
 * and reads a single attribute from it.
 */
package com.callevex.occi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /**
   * JUnit creates a new instance for each test method, so each test gets this Resources fresh from
   * the Robolectric application.
   */
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRNamesItsResourceAtItsId() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // For example, field app_name in R.string gives APPLICATION_ID:string/app_name, which
        // getResourceName must return for that id. An id that maps to another name fails the
        // assertion, and one with no resource throws.
        String name = BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName();
        assertEquals(name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void stringsAndDrawablesLoad() throws Exception {
    assertEquals("occi", res.getString(R.string.app_name));
    for (Field field : R.drawable.class.getFields()) {
      // The field name is the failure message, so a drawable that loads as null is reported by
      // name.
      assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
    }
    // Takes whichever string field reflection lists first. Because getFields has no fixed order,
    // this checks that name-based lookup agrees with the id for one string, and an empty R.string
    // throws an index error.
    Field agc = R.string.class.getFields()[0];
    assertEquals(agc.getInt(null), res.getIdentifier(agc.getName(), "string", BuildConfig.APPLICATION_ID));
  }

  @Test
  public void themesGiveTheirWindows() {
    assertEquals(R.drawable.splash, themeValue(R.style.DCloudActivityWithSPlashTheme, android.R.attr.windowBackground).getResourceId(0, 0));
    assertEquals(R.drawable.splash, themeValue(R.style.DCloudSplashTheme, android.R.attr.windowBackground).getResourceId(0, 0));
    // The default of false means a theme that lacks the attribute fails the assertion.
    assertTrue(themeValue(R.style.DCloudSplashTheme, android.R.attr.windowFullscreen).getBoolean(0, false));
    assertTrue(themeValue(R.style.DCloudTranslucentTheme, android.R.attr.windowIsTranslucent).getBoolean(0, false));
    assertTrue(themeValue(R.style.DCloudActivityTheme, android.R.attr.windowNoTitle).getBoolean(0, false));
  }

  /**
   * Builds a new theme with only the given style applied (force true overwrites attributes already
   * set) and returns a one-slot TypedArray for attr, which callers read at index 0.
   */
  private TypedArray themeValue(int style, int attr) {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    return theme.obtainStyledAttributes(new int[] {attr});
  }
}
