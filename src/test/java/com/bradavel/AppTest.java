/*
 * Robolectric tests that check the app's built manifest entries and resources against fixed
 * expected values. Every test reads through the application context and its Resources, set up as
 * fields, so the tests need no particular order.
 */
package com.bradavel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void startsWithItsLabelIconAndTheme() {
    var info = app.getApplicationInfo();
    assertEquals("Bradavel", info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    // The application theme is applied first so the next lookup reads the manifest theme rather
    // than the context's default.
    app.setTheme(info.theme);
    TypedValue background = new TypedValue();
    // With resolveRefs false, the data field holds the referenced drawable id itself, which lets
    // it be compared to an R constant.
    app.getTheme().resolveAttribute(android.R.attr.editTextBackground, background, false);
    assertEquals(R.drawable.rn_edit_text_material, background.data);
  }

  @Test
  public void everyImageLoads() throws Exception {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (Field field : type.getFields()) {
        // R fields are static, so the instance argument is null.
        int id = field.getInt(null);
        // The field name must map back to the same entry name.
        assertEquals(field.getName(), res.getResourceEntryName(id));
        // Every drawable and mipmap is expected to report an intrinsic width of exactly 1.
        assertEquals(1, app.getDrawable(id).getIntrinsicWidth());
      }
    }
  }

  @Test
  public void devPortsAreReactNativeDefault() {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(8081, res.getInteger(R.integer.react_native_inspector_proxy_port));
  }

  @Test
  public void firebaseStringsAreStandIns() {
    assertEquals("1000", app.getString(R.string.gcm_defaultSenderId));
    assertEquals("bradavel-key", app.getString(R.string.google_api_key));
    assertEquals("1:1000:android:b7ada7e1", app.getString(R.string.google_app_id));
    assertEquals("bradavel-key", app.getString(R.string.google_crash_reporting_api_key));
    assertEquals("bradavel.appspot.com", app.getString(R.string.google_storage_bucket));
    assertEquals("bradavel", app.getString(R.string.project_id));
  }
}
