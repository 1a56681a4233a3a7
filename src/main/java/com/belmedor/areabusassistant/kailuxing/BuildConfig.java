package com.belmedor.areabusassistant.kailuxing;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
