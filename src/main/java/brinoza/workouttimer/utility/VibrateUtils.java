/*
 * Vibrates the device once for durata milliseconds, choosing the API by Android version.
 */
package brinoza.workouttimer.utility;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrateUtils {

    public static void vibrate(Context context, int durata){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 a one-shot VibrationEffect at default amplitude is used; older versions use
        // the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(durata, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //noinspection deprecation
            v.vibrate(durata);
        }
    }
}
