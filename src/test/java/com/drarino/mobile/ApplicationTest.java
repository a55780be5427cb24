/*
 * Robolectric tests that the built app starts ApplicationExtension as its application, that
 * ClientConfig loads with every public field set, and that the package name, version code, version
 * name and C2D_MESSAGE permission match the BuildConfig values.
 */
package com.drarino.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

import com.drarino.mobile.util.ApplicationExtension;
import com.drarino.mobile.util.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void startsTheManifestsApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ApplicationExtension.class, app.getClass());
        // assertSame only passes if onCreate has stored this very instance.
        assertSame(app, ApplicationExtension.getAppContext());
    }

    @Test
    public void loadsTheFlavorsClientConfig() throws Exception {
        ClientConfig config = ClientConfig.getInstance();
        // getFields reflects only public fields, including inherited ones; each must be non-null,
        // and the field name labels any failure.
        for (Field field : ClientConfig.class.getFields()) {
            assertNotNull(field.getName(), field.get(config));
        }
        assertEquals("http://localhost:8080/api/", config.server_url);
    }

    @Test
    public void manifestStatesTheAppIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The permission must belong to this package and use signature protection, so only apps
        // signed with the same key can hold it.
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(BuildConfig.APPLICATION_ID, permission.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    }
}
