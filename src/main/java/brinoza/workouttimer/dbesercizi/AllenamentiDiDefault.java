/*
 * Builds a template program with an empty name and a single exercise, serialises it to JSON with
 * Gson, and removes every backslash from the resulting text before returning it.
 */
package brinoza.workouttimer.dbesercizi;

import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AllenamentiDiDefault {

    public static final String getDefaultProgramInJson(){
        ArrayList<Esercizio> listaEsercizi = new ArrayList<>();

        listaEsercizi.add(new Esercizio("", null, 4, 10, 5, 0, 30,30,3, 5,3, false));

        Programma programma =  new Programma("", listaEsercizi);

        Gson gson = new Gson();
        return gson.toJson(programma).replaceAll("\\\\", "");
    }
}
