/*
 * Freezes an activity's orientation to what the screen currently shows and later releases it.
 * lockOrientation combines the display's rotation with whether it is wider than tall to pick one
 * of four fixed orientations; unlockOrientation returns control to the user's setting.
 * ProgressDialogManager pairs the two calls around its loading dialog.
 */
package brinoza.workouttimer.utility;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;

public class LockUtils {
    public static void lockOrientation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int height;
        int width;

        // Blocca l'orientamento corrente in base alla rotazione e alle dimensioni del display
        Point size = new Point();
        display.getSize(size);
        height = size.y;
        width = size.x;
        // Rotation alone does not fix the orientation, so each case also compares the sides; for
        // ROTATION_90, 1920x1080 picks LANDSCAPE while 1080x1920 picks REVERSE_PORTRAIT.
        switch (rotation) {
            case Surface.ROTATION_90:
                if (width > height)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case Surface.ROTATION_180:
                // The check uses >=, so at 180 degrees a square display resolves to reverse
                // portrait.
                if (height >= width)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case Surface.ROTATION_270:
                if (width > height)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            // Covers ROTATION_0 and any other value; equal width and height fall into portrait.
            default :
                if (height >= width)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

        }
    }

    public static void unlockOrientation(Activity activity) {
        // SCREEN_ORIENTATION_USER lets the orientation follow the user's rotation preference again
        // instead of staying pinned.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
}
