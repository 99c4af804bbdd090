/*
 * Pairs a program name with its ordered list of exercises, keeping the list by reference as passed
 * in. The setters return this for chaining, and equals treats two programs with the same name,
 * ignoring spaces and case, as equal.
 */
package brinoza.workouttimer.datamodel;

import java.util.ArrayList;

public class Programma {

    private String nomeProgramma;
    private ArrayList<Esercizio> listaEsercizi;

    public Programma(String nomeProgramma, ArrayList<Esercizio> listaEsercizi) {
        this.nomeProgramma = nomeProgramma;
        this.listaEsercizi = listaEsercizi;
    }

    public String getNomeProgramma() {
        return nomeProgramma;
    }

    public Programma setNomeProgramma(String nomeProgramma) {
        this.nomeProgramma = nomeProgramma;
        return this;
    }

    public ArrayList<Esercizio> getListaEsercizi() {
        return listaEsercizi;
    }

    public Programma setListaEsercizi(ArrayList<Esercizio> listaEsercizi) {
        this.listaEsercizi = listaEsercizi;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        // uguali se i nomi, senza spazi e ignorando maiuscole, coincidono
        Programma programma = (Programma) obj;
        // For example "Full Body" and "fullbody" both reduce to FULLBODY and match; the exercise
        // lists play no part in the comparison.
        return this.nomeProgramma.replaceAll(" ","").toUpperCase().equalsIgnoreCase(programma.getNomeProgramma().replaceAll(" ","").toUpperCase());
    }
}
