package brinoza.workouttimer.utility;

public class InputUtils {
    public static String cleanFromSpecialCharacter(String string){
        if(string == null) return null;
        else {
            // \w without flags is ASCII letters, digits and underscore. Plus, space and hyphen are
            // also kept, and accented letters are dropped.
            return string.replaceAll("[^\\w+ _-]", ""); //sostituisce il matching con ciò che è dentro le quadre con stringa vuota
        }
    }
}
