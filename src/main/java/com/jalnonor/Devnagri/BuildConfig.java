package com.jalnonor.Devnagri;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
