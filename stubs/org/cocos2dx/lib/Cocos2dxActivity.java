// Stand-in for the Cocos2d-x engine's activity (the engine that runs the game is not part of this
// project): a plain Activity, so that the game's main page can be opened.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
