package com.solvavex.cricchat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
