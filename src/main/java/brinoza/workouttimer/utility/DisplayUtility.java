package brinoza.workouttimer.utility;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtility {

    /**
     * Classe il cui obiettivo è mantenere le informazioni relative al display e fornire informazioni per il corretto dimensionamento di
     * widget parent (che contengono a loro volta una lista di widget) in base al numero di widget conenuti
     */

    public int height, width;

    private static DisplayUtility mInstance = null;

    public static synchronized DisplayUtility getInstance(Context ctx) {
        // Utilizzo il pattern singleton per evitare di creare più istanze della stessa classe
        // dato che gli scopi sono simili
        // Nota: è stato preso l'application context per evitare che un contesto generico venga staccato
        if(mInstance == null) {
            // Sizes are read once, so height and width keep the values from the first call even
            // after rotation.
            mInstance = new DisplayUtility(ctx.getApplicationContext());
        }
        return mInstance;
    }

    private DisplayUtility(Context context){
        DisplayMetrics display = context.getResources().getDisplayMetrics();

        height=display.heightPixels;
        width=display.widthPixels;
    }

    /**
     * Integer math: height 1920 with numero 50 gives 1920*100/50 = 3840. numero 0 throws
     * ArithmeticException.
     */
    public int getPercentualHeight(int numero){
        return (height*100)/numero;
    }

    public int getPercentualWidth(int numero){
        return (width*100)/numero;
    }
}
