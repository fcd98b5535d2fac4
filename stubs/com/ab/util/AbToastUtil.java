// Stand-in for the outside Android base framework com.ab (written from the app's calls).
package com.ab.util;

import android.content.Context;
import android.widget.Toast;

public class AbToastUtil {

	/** Shows a short toast; a null text shows nothing. */
	public static void showToast(Context context, String text) {
		if (text != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}
}
