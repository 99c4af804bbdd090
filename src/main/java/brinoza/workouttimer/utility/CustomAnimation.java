/*
 * Supplies ready-made view animations: a FAB animation loaded from a resource, two mirrored 500 ms
 * rotations between 0 and 45 degrees around the view's center, and a background color fade between
 * two color resources. The rotations are returned unstarted for the caller to attach and start,
 * while the color fade starts itself.
 */
package brinoza.workouttimer.utility;

import brinoza.workouttimer.R;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

public class CustomAnimation {

    // Classe che contiene animazioni custom da usare nelle varie classi

    public static Animation clickFabAnimation(Context context){
        // Animazione del FAB
        return AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.fab_out);
    }

    public static Animation ruotaGiu(){
        // Pivot values of 0.5 relative to self put the pivot at the view's center; ruotaSu runs
        // the same turn backwards, so ruotaGiu followed by ruotaSu brings the view back to 0
        // degrees.
        Animation rotateGiu = new RotateAnimation(0.0f, 45.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateGiu.setDuration(500);
        // setFillAfter keeps the view drawn at 45 degrees after the animation ends instead of
        // snapping back to 0.
        rotateGiu.setFillAfter(true);

        return rotateGiu;
    }

    public static Animation ruotaSu(){
        Animation rotateSu = new RotateAnimation(45.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateSu.setDuration(500);
        rotateSu.setFillAfter(true);

        return rotateSu;
    }

    /**
     * coloreInizio and coloreFine are color resource ids resolved through ContextCompat, not ARGB
     * values; ArgbEvaluator blends each channel, so halfway from opaque black to opaque white
     * gives mid gray.
     */
    public static void animateTransitionColor(final View v, int coloreInizio, int coloreFine, long durata){
        // Animatore di cambio colori
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                ContextCompat.getColor(v.getContext().getApplicationContext(), coloreInizio),
                ContextCompat.getColor(v.getContext().getApplicationContext(), coloreFine));

        animator.setDuration(durata);
        // getAnimatedValue returns Object, so the blended color is cast to int before being set as
        // the background.
        animator.addUpdateListener(valueAnimator -> v.setBackgroundColor((int)valueAnimator.getAnimatedValue()));

        animator.start();
    }
}
