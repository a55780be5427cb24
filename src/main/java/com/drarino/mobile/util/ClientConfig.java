/*
 * Loads client settings once from a raw properties resource picked by build flavor, and exposes
 * them as public fields on one shared instance. The constructor finds the flavor's raw resource id
 * by reflection, reads that resource into a Properties object, and then copies each known key into
 * its field. Failures while finding or reading the resource are only logged, so callers then see
 * null fields instead of an exception.
 */
package com.drarino.mobile.util;

import android.content.res.Resources;

import com.drarino.mobile.BuildConfig;
import com.drarino.mobile.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

public class ClientConfig {
    /**
     * Built during class initialization, so the application context must already be obtainable the
     * first time any code touches ClientConfig.
     */
    private static final ClientConfig INSTANCE = new ClientConfig();
    public String client_url;
    public String facebook_display_name;
    public String facebook_url;
    public String foursquare_client_id;
    public String foursquare_client_secret;
    public String foursquare_callback_url;
    public String twitter_url;
    public String image_url;
    public String server_url;
    public String facebook_app_id;

    private ClientConfig() {
        Resources resources = ApplicationExtension.getAppContext().getResources();
        Properties properties = new Properties();

        // An id of 0 means the flavor lookup failed; openRawResource then throws
        // NotFoundException, which the catch below handles.
        int properties_file_int_value = get_properties_file_resource_reference();
        try (InputStream rawResource = resources.openRawResource(properties_file_int_value)) {
            properties.load(rawResource);
            System.out.println("The properties are now loaded");
            // Only the keys are printed; the values include client secrets.
            System.out.println("properties: " + properties.stringPropertyNames());
        } catch (Resources.NotFoundException e) {
            System.err.println("Did not find raw resource: " + e);
        } catch (IOException e) {
            System.err.println("Failed to open property file");
        }

        // Runs even after a failed load, so with an empty Properties every getProperty returns
        // null and every field stays null.
        set_properties(properties);
    }

    private void set_properties(Properties properties) {
        image_url = properties.getProperty("image_url");
        server_url = properties.getProperty("server_url");
        facebook_app_id = properties.getProperty("facebook_app_id");
        facebook_display_name = properties.getProperty("facebook_display_name");
        foursquare_callback_url = properties.getProperty("foursquare_callback_url");
        foursquare_client_id = properties.getProperty("foursquare_client_id");
        foursquare_client_secret = properties.getProperty("foursquare_client_secret");
        facebook_url = properties.getProperty("facebook_url");
        twitter_url = properties.getProperty("twitter_url");
        client_url = properties.getProperty("client_url");
    }

    /**
     * The product flavor name is the field name of the property file raw resource.
     */
    private int get_properties_file_resource_reference() {
        int properties_file_int_value = 0;

        try {
            // getField finds only public fields; with FLAVOR "comdaxkomobilebuttefamily" this
            // reads R.raw.comdaxkomobilebuttefamily.
            Field flavor_field = R.raw.class.getField(BuildConfig.FLAVOR);
            flavor_field.setAccessible(true);
            // The field is static, so the object passed to getInt is ignored.
            properties_file_int_value = flavor_field.getInt(R.raw.class);
        } catch (NoSuchFieldException ex) {
            System.err.println("Could not find flavor field: " + ex);
        } catch (IllegalAccessException illegal_ex) {
            System.err.println("Could not find flavor field: " + illegal_ex);
        }

        return properties_file_int_value;
    }

    public static ClientConfig getInstance() {
        return INSTANCE;
    }
}
