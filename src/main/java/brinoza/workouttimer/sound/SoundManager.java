package brinoza.workouttimer.sound;

import brinoza.workouttimer.R;
import brinoza.workouttimer.datamanager.DataManager;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Singleton that plays the four timer cues from one SoundPool and speaks text through
 * TextToSpeech. Cue choices are stored in DataManager as raw resource ids, and id 0 with name
 * sound0 means no sound.
 */
public class SoundManager {
    /**
     * Classe per la gestione del playing dei suoni
     */

    private TextToSpeech tts;

    // Variabili istanza
    private Context contex; // necessario per far partire i Sound Pool

    /**
     * These hold SoundPool sample ids returned by load(), not raw resource ids. They stay 0 until
     * the loader thread has run.
     */
    private int WORKOUT_SOUND, REST_SOUND, END_SOUND, PREALLARM_SOUND; // traccia l'id della risorsa attuale usata per il SoundPool

    // variabili statiche
    private static SoundManager mInstance;

    private String WORKOUT_SOUND_NAME, REST_SOUND_NAME, END_SOUND_NAME, PREALLARM_SOUND_NAME;

    /**
     * Maps raw resource id to SoundPool sample id. Key 0 maps to 0 so the no-sound choice resolves
     * like any other.
     */
    private HashMap<Integer, Integer> mappaSuoniInPool = new HashMap<>();
    /**
     * fromNomeToIdSuono and fromIdToNomeSuono must stay mirror images, including the sound0 and 0
     * pair. A name added to one needs its id in the other and a load in the constructor.
     */
    private HashMap<String, Integer> fromNomeToIdSuono = new HashMap<>();
    private HashMap<Integer, String> fromIdToNomeSuono = new HashMap<>();
    private SoundPool soundPool;

    // indica quando i suoni sono stati caricati
    // Definita volatile poichè per come funziona l'applicazione si potrebbe verificare il caso in cui
    // a questa variabile viene letto un valore prima che quest'ultimo sia stato aggiornato
    private volatile boolean suoniCaricati = false;

    // indica quando il TextToSpeech è stato caricato
    private volatile boolean textToSpeechCaricato = false;

    /**
     * synchronized so two callers can't both see null and build two pools and two TTS engines.
     */
    public static synchronized SoundManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SoundManager(context);
        }
        return mInstance;
    }

    private SoundManager(final Context context) {
        /**
         * @param context: usa l'application context
         */

        contex = context.getApplicationContext();

        // Must run before the id-to-name lookups below, which read fromIdToNomeSuono.
        buildMappaSuoni();

        // Prende l'id del suono salvato da parte dell'utente
        final int WORKOUT_SOUND_ID = getWorkoutSoundId();
        final int REST_SOUND_ID = getRestSoundId();
        final int END_SOUND_ID = getEndSoundId();
        final int PREALLARM_SOUND_ID = getPreallarmSoundId();

        WORKOUT_SOUND_NAME = fromIdToNomeSuono.get(WORKOUT_SOUND_ID);
        REST_SOUND_NAME = fromIdToNomeSuono.get(REST_SOUND_ID);
        END_SOUND_NAME = fromIdToNomeSuono.get(END_SOUND_ID);
        PREALLARM_SOUND_NAME = fromIdToNomeSuono.get(PREALLARM_SOUND_ID);

        //creo il SoundPool
        soundPool =createSoundPool();

        // Inizializzo un thread per il caricamento dei suoni
        Thread caricaSuoni = new Thread(() -> {
            // Runs off the calling thread and loads every sample, not only the four chosen ones,
            // so previews and later changes find a sample id without loading again.
            mappaSuoniInPool.put(R.raw.clock_alarm_digital_beep, soundPool.load(context.getApplicationContext(), R.raw.clock_alarm_digital_beep, 1));
            mappaSuoniInPool.put(R.raw.boxing_bell_sound_1, soundPool.load(context.getApplicationContext(), R.raw.boxing_bell_sound_1, 1));
            mappaSuoniInPool.put(R.raw.boxing_bell_sound_2, soundPool.load(context.getApplicationContext(), R.raw.boxing_bell_sound_2, 1));
            mappaSuoniInPool.put(R.raw.gong, soundPool.load(context.getApplicationContext(), R.raw.gong, 1));
            mappaSuoniInPool.put(R.raw.emergency_alarm_siren, soundPool.load(context.getApplicationContext(), R.raw.emergency_alarm_siren, 1));
            mappaSuoniInPool.put(R.raw.whistle_1, soundPool.load(context.getApplicationContext(), R.raw.whistle_1, 1));
            mappaSuoniInPool.put(R.raw.whistle_2, soundPool.load(context.getApplicationContext(), R.raw.whistle_2, 1));
            mappaSuoniInPool.put(R.raw.whistle_3, soundPool.load(context.getApplicationContext(), R.raw.whistle_3, 1));
            mappaSuoniInPool.put(R.raw.ring_1, soundPool.load(context.getApplicationContext(), R.raw.ring_1, 1));
            mappaSuoniInPool.put(R.raw.bell, soundPool.load(context.getApplicationContext(), R.raw.bell, 1));
            mappaSuoniInPool.put(0, 0);

            // The current names are read under the setters' lock, so a sound chosen while loading
            // is the one kept. Each name must map to a key of mappaSuoniInPool, as it is unboxed.
            synchronized (this) {
                WORKOUT_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(WORKOUT_SOUND_NAME));
                REST_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(REST_SOUND_NAME));
                END_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(END_SOUND_NAME));
                PREALLARM_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(PREALLARM_SOUND_NAME));

                // Written last. Because the flag is volatile, a reader that sees true also sees the
                // sample ids written above.
                suoniCaricati = true;
            }
        });

        // Start del thread per il caricamento dei suoni
        caricaSuoni.start();

        // Inizializzo il text to speach se disponibile
        // Il callback viene chiamato in onInit per verificare che il TTS è stato inizializzato correttamente
        tts=new TextToSpeech(context.getApplicationContext(), status -> {
            // The English locale is applied only when initialisation did not report ERROR.
            if(status != TextToSpeech.ERROR) {
                textToSpeechCaricato=true;
                tts.setLanguage(Locale.ENGLISH);
            }
        });
    }

    // costruisce il sound pool
    private SoundPool createSoundPool() {
        // AudioAttributes and SoundPool.Builder exist from API 21 (LOLLIPOP). Older devices use
        // the deprecated constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return createNewSoundPool();
        } else{
            return createOldSoundPool();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private SoundPool  createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most 4 samples play at once. Past that, SoundPool stops the lowest-priority stream to
        // start the new one.
        return new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(4)
                .build();
    }

    @SuppressWarnings("deprecation")
    private SoundPool createOldSoundPool(){
        // 4 streams on the music stream, the same limit as the builder version.
        return new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * QUEUE_ADD appends to the queue, so phrases requested close together are spoken in order
     * instead of cutting each other off. The four-argument speak exists from API 21.
     */
    private void speakNonDeprecato(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        } else{
            tts.speak(text, TextToSpeech.QUEUE_ADD, null);
        }
    }

    // Metodi che ritornano l'id del suono salvato
    private int getWorkoutSoundId () {
        return DataManager.getInstance(contex).getWorkoutSoundId();
    }
    private int getRestSoundId () {
        return DataManager.getInstance(contex).getRestSoundId();
    }
    private int getEndSoundId() {
        return DataManager.getInstance(contex).getEndSoundId();
    }
    private int getPreallarmSoundId() {
        return DataManager.getInstance(contex).getPreallarmSoundId();
    }

    // costruisce la mappa dei nomi
    private void buildMappaSuoni() {
        fromNomeToIdSuono = new HashMap<>();
        fromNomeToIdSuono.put( contex.getString(R.string.sound1), R.raw.boxing_bell_sound_1);
        fromNomeToIdSuono.put( contex.getString(R.string.sound2), R.raw.boxing_bell_sound_2);
        fromNomeToIdSuono.put( contex.getString(R.string.sound3), R.raw.clock_alarm_digital_beep);
        fromNomeToIdSuono.put( contex.getString(R.string.sound4), R.raw.emergency_alarm_siren);
        fromNomeToIdSuono.put( contex.getString(R.string.sound5), R.raw.gong);
        fromNomeToIdSuono.put( contex.getString(R.string.sound6), R.raw.whistle_1);
        fromNomeToIdSuono.put( contex.getString(R.string.sound7), R.raw.whistle_2);
        fromNomeToIdSuono.put( contex.getString(R.string.sound8), R.raw.whistle_3);
        fromNomeToIdSuono.put( contex.getString(R.string.sound9), R.raw.ring_1);
        fromNomeToIdSuono.put( contex.getString(R.string.sound10), R.raw.bell);
        fromNomeToIdSuono.put( contex.getString(R.string.sound0), 0);

        fromIdToNomeSuono = new HashMap<>();
        fromIdToNomeSuono.put(R.raw.boxing_bell_sound_1, contex.getString(R.string.sound1));
        fromIdToNomeSuono.put(R.raw.boxing_bell_sound_2, contex.getString(R.string.sound2));
        fromIdToNomeSuono.put(R.raw.clock_alarm_digital_beep, contex.getString(R.string.sound3));
        fromIdToNomeSuono.put(R.raw.emergency_alarm_siren, contex.getString(R.string.sound4));
        fromIdToNomeSuono.put(R.raw.gong, contex.getString(R.string.sound5));
        fromIdToNomeSuono.put(R.raw.whistle_1, contex.getString(R.string.sound6));
        fromIdToNomeSuono.put(R.raw.whistle_2, contex.getString(R.string.sound7));
        fromIdToNomeSuono.put(R.raw.whistle_3, contex.getString(R.string.sound8));
        fromIdToNomeSuono.put(R.raw.ring_1, contex.getString(R.string.sound9));
        fromIdToNomeSuono.put(R.raw.bell, contex.getString(R.string.sound10));
        fromIdToNomeSuono.put( 0, contex.getString(R.string.sound0));
    }

    // getter
    public String getNameWorkoutSound() {
        return WORKOUT_SOUND_NAME;
    }
    public String getNameRestSound() {
        return REST_SOUND_NAME;
    }
    public String getNameEndSound() {
        return END_SOUND_NAME;
    }
    public String getNamePreallarmSound() {
        return PREALLARM_SOUND_NAME;
    }

    /**
     * Silent until loading has finished, and silent whenever the chosen name is sound0.
     */
    public void playWorkSound(){
        // se è il suono 0 evito di riprodurlo
        // specifico il volume sinistro e destro come 1.0, la priorità del suono come 1 (bassa) le ripetizioni come 0 (nessuna)
        // e la velocità di riproduzione come 1.0 (standard)
        if (suoniCaricati && !WORKOUT_SOUND_NAME.equals(contex.getString(R.string.sound0))) soundPool.play(WORKOUT_SOUND, 1.0f, 1.0f, 1, 0, 1.f);
    }

    public void playRestSound(){
        if (suoniCaricati && !REST_SOUND_NAME.equals(contex.getString(R.string.sound0))) soundPool.play(REST_SOUND, 1.0f, 1.0f, 1, 0, 1.f);
    }

    public void playEndSound(){
        if (suoniCaricati && !END_SOUND_NAME.equals(contex.getString(R.string.sound0))) soundPool.play(END_SOUND, 1.0f, 1.0f, 1, 0, 1.f);
    }

    public void playPreallarmSound(){
        if (suoniCaricati && !PREALLARM_SOUND_NAME.equals(contex.getString(R.string.sound0))) soundPool.play(PREALLARM_SOUND, 1.0f, 1.0f, 1, 0, 1.f);
    }

    /**
     * nome must be one of the names from getListaSuoni, because both map lookups are unboxed.
     */
    public void playSoundFromName(String nome){
        // Riproduce il suono che è assegnato a questo nome, usato quando il user sta variando i suoni per la preview
        if (suoniCaricati && !nome.equals(contex.getString(R.string.sound0))) soundPool.play(mappaSuoniInPool.get(fromNomeToIdSuono.get(nome)), 1.0f, 1.0f, 1, 0, 1.f);
    }

    public void speak(String testo){
        speakNonDeprecato(testo);
    }

    /**
     * lag is in milliseconds. Each call starts its own thread, so delayed phrases are ordered only
     * by their delays.
     */
    public void speakRitardato(final String testo, final long lag){
        // Utilizzato nel caso in cui si vuole far partire la voce dopo un tot di tempo per evitare sovrappposizioni
        Thread speakRitardato = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(lag);
                    speakNonDeprecato(testo);
                } catch (InterruptedException e) {
                    // When interrupted, the text is not spoken.
                    e.printStackTrace();
                }
            }
        });

        speakRitardato.start();
    }

    /**
     * nome must be a key of fromNomeToIdSuono. DataManager stores the raw resource id, while the
     * field gets the pool's sample id; until the sounds are loaded only the name is kept, and the
     * loader takes the sample id from it.
     */
    public synchronized void setWorkOutSound(String nome){
        // Riceve da UI il suono preferito dall'utente
        DataManager.getInstance(contex).setWorkoutSoundId(fromNomeToIdSuono.get(nome));
        if (suoniCaricati) WORKOUT_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(nome));
        WORKOUT_SOUND_NAME = nome;
    }

    public synchronized void setRestSound(String nome){
        // Riceve da UI il suono preferito dall'utente
        DataManager.getInstance(contex).setRestSoundId(fromNomeToIdSuono.get(nome));
        if (suoniCaricati) REST_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(nome));
        REST_SOUND_NAME = nome;
    }

    public synchronized void setEndSound(String nome){
        // Riceve da UI il suono preferito dall'utente
        DataManager.getInstance(contex).setEndSoundId(fromNomeToIdSuono.get(nome));
        if (suoniCaricati) END_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(nome));
        END_SOUND_NAME = nome;
    }

    public synchronized void setPreallarmSound(String nome){
        // Riceve da UI il suono preferito dall'utente
        DataManager.getInstance(contex).setPreallarmSoundId(fromNomeToIdSuono.get(nome));
        if (suoniCaricati) PREALLARM_SOUND = mappaSuoniInPool.get(fromNomeToIdSuono.get(nome));
        PREALLARM_SOUND_NAME = nome;
    }

    public ArrayList<String> getListaSuoni(){
        // Sorted alphabetically by the localized names, so sound0 has no fixed position in the
        // list.
        ArrayList<String> suoni = new ArrayList<>(fromNomeToIdSuono.keySet());
        Collections.sort(suoni);
        return suoni;
    }

}
