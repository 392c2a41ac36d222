package com.zalsatro.muzhi;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
