/*
 * Keeps the activity lifecycle but gives the screen an empty layout.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 替身（stubs/）：cocos2d-x 引擎不在此处。不加载 native 库，以空视图占住游戏 GL 视图的位置。
 */
public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
