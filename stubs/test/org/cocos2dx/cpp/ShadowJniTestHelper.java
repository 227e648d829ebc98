/*
 * Records each native callback as text such as "setVivoPayIsSucess(order,result)"; the shared list
 * is cleared when calls() first sees a new application.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * 替身（stubs/）：游戏的 C++ 层不在此处。在 Robolectric 下代替 JniTestHelper 的 native 方法：
 * 记录每次调用及其参数，供测试查看；每个测试（新的 Application）从空记录开始。
 */
@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {
    private static final List<String> calls = new ArrayList<>();
    private static Object application;

    public static List<String> calls() {
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            calls.clear();
        }
        return calls;
    }

    @Implementation
    protected static void winXinLoginOnResp(String str) {
        record("winXinLoginOnResp(" + str + ")");
    }

    @Implementation
    protected static void vivoRewardVideoWillShow() {
        record("vivoRewardVideoWillShow()");
    }

    @Implementation
    protected static void vivoRewardVideoFinished(String code) {
        record("vivoRewardVideoFinished(" + code + ")");
    }

    @Implementation
    protected static void setVivoPayIsSucess(String order, String result) {
        record("setVivoPayIsSucess(" + order + "," + result + ")");
    }

    private static void record(String call) {
        Log.i("JniTestHelper", call);
        calls().add(call);
    }
}
