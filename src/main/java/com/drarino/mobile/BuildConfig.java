package com.drarino.mobile;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.drarino.mobile.buttefamily";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "comdaxkomobilebuttefamily";
    public static final int VERSION_CODE = 377;
    public static final String VERSION_NAME = "8.3.0";
    // Fields from product flavor: comdaxkomobilebuttefamily
    public static final String PRODUCT_FLAVOR = "comdaxkomobilebuttefamily";
}
