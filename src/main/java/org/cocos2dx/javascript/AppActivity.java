package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主页面: the engine's activity runs the game, SplashActivity opens it.
 */
public class AppActivity extends Cocos2dxActivity {
}
