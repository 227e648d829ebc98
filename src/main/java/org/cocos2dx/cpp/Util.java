/*
 * Compresses a bitmap to PNG bytes and can recycle the bitmap afterwards. After a recycle the
 * caller must not touch the bitmap again.
 */
package org.cocos2dx.cpp;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
	//位图转 PNG 字节，needRecycle 时回收位图
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
