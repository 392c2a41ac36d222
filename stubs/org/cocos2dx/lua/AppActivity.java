// Stand-in for the Cocos2d-x Lua engine's game activity: the engine is not rebuilt, so this
// plain Activity only receives the signed-in user that the launcher hands on.
package org.cocos2dx.lua;

import android.app.Activity;

public class AppActivity extends Activity {
}
